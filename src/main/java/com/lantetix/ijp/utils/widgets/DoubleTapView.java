/*
 * Routes each touch through a GestureDetector and calls the listener when the detector sees a
 * double tap. Touches the detector leaves unhandled fall back to normal ImageView handling.
 */
package com.lantetix.ijp.utils.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that reports a double tap to its DoubleTabListener.
 */
public class DoubleTapView extends AppCompatImageView {

    public interface DoubleTabListener {
        void onDoubleTap();
    }

    private DoubleTabListener doubleTabListener;
    private GestureDetector gestureDetector;

    public DoubleTapView(Context context) {
        this(context, null);
    }

    public DoubleTapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the rest of the stream coming, which the detector
                // needs to see the second tap.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A view with no listener still consumes the double tap.
                if (doubleTabListener != null) {
                    doubleTabListener.onDoubleTap();
                }
                return true;
            }
        });
    }

    public void setDoubleTabListener(DoubleTabListener doubleTabListener) {
        this.doubleTabListener = doubleTabListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit: super runs only when the detector returns false.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
