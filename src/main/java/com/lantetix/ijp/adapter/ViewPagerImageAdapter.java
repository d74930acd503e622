/*
 * Feeds a ViewPager with banner pages, one per BannerResponseModel in the list given to the
 * constructor. getCount reads that list's size on every call. instantiateItem inflates the banner
 * layout, loads the model's image URL into its DoubleTapView and adds the page to the container.
 * destroyItem removes it again. The inflated view is also the page key checked by
 * isViewFromObject.
 */
package com.lantetix.ijp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.lantetix.ijp.R;
import com.lantetix.ijp.response.model.BannerResponseModel;
import com.lantetix.ijp.utils.Utility;
import com.lantetix.ijp.utils.widgets.DoubleTapView;

import java.util.List;

public class ViewPagerImageAdapter extends PagerAdapter {
    private List<BannerResponseModel> imagePaths;
    private LayoutInflater inflater;
    Context context;

    public ViewPagerImageAdapter(Context context, List<BannerResponseModel> imagePaths) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check suffices.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.list_item_banner_image, container, false);
        String url = imagePaths.get(position).getImageUrl();
        DoubleTapView imgDisplay = viewLayout.findViewById(R.id.advertisement_image_view);
        Utility.loadBannerImage(url, imgDisplay);
        // The double-tap callback is registered with an empty body, so a double tap has no effect
        // here.
        imgDisplay.setDoubleTabListener(new DoubleTapView.DoubleTabListener() {
            @Override
            public void onDoubleTap() {
            }
        });

        // PagerAdapter expects instantiateItem to add the page itself, since inflate was called
        // with attachToRoot false.
        container.addView(viewLayout);
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem; the cast expects the banner layout's root to
        // be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
