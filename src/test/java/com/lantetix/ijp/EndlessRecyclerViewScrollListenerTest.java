/*
 * Tests when EndlessRecyclerViewScrollListener asks for more pages. A layout manager reports the
 * item count and last visible position held in two fields. onLoadMore records each page number it
 * is given. Calls run in sequence, so the listener's remembered state carries from one scroll to
 * the next.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.ijp.utils.EndlessRecyclerViewScrollListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerViewScrollListenerTest {

    /**
     * Page numbers passed to onLoadMore, in call order.
     */
    private final List<Integer> pages = new ArrayList<>();
    private int count;
    private int last;

    /** A list of count items scrolled down to the item last. */
    private final LinearLayoutManager rows = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return last;
        }
    };

    private final EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(rows) {
        @Override
        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            pages.add(page);
        }
    };

    /**
     * Sets the list size and last visible row, then reports a downward scroll of 10 pixels. No
     * real RecyclerView is passed.
     */
    private void scroll(int count, int last) {
        this.count = count;
        this.last = last;
        listener.onScrolled(null, 0, 10);
    }

    @Test
    public void asksForEachNextPageWithinFiveItemsOfTheEndAndStartsOverAfterAShrink() {
        // Row 5 of 10 is not close enough to the end to ask for anything.
        scroll(10, 5);
        assertEquals(List.of(), pages);
        // Row 6 of 10 asks for page 1.
        scroll(10, 6);
        scroll(10, 9); // that page has not come yet
        assertEquals(List.of(1), pages);
        // Once the list has grown to 20 rows, row 16 asks for page 2.
        scroll(20, 16);
        assertEquals(List.of(1, 2), pages);

        // Row 10 of 30 is far from the end and asks nothing.
        scroll(30, 10);
        scroll(10, 6); // the list shrank: paging counts from the start
        assertEquals(List.of(1, 2, 1), pages);
        // Row 6 of 20 asks nothing, because page 1 is still awaited.
        scroll(20, 6);
        scroll(0, RecyclerView.NO_POSITION); // emptied: waits for a first page
        assertEquals(List.of(1, 2, 1), pages);
        // After the list emptied, ten rows with row 6 shown ask for page 1 again.
        scroll(10, 6);
        assertEquals(List.of(1, 2, 1, 1), pages);

        // resetState lets the same position ask for page 1 once more.
        listener.resetState();
        scroll(10, 6);
        assertEquals(List.of(1, 2, 1, 1, 1), pages);
    }
}
