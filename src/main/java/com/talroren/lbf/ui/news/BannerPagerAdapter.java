/*
 * Pages through a fixed list of banner ImageViews as an endless carousel. getCount reports
 * Integer.MAX_VALUE, and instantiateItem maps each page position onto the list with position
 * modulo size, so the same few views are reused as the pager advances. A view still attached to a
 * parent is removed before it is added again. destroyItem leaves views attached, and they are
 * detached again on the next instantiate.
 */
package com.talroren.lbf.ui.news;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talroren.lbf.util.CommonUtils;

import java.util.ArrayList;

/**
 * Banner 适配
 */
public class BannerPagerAdapter extends PagerAdapter {

    private ArrayList<ImageView> images = null;
    private Context context;
    private int height = 0;
    private int width = 0;

    public BannerPagerAdapter(ArrayList<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        // An effectively unbounded count keeps the pager from reaching an end while scrolling
        // forward.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, Object object) {
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // With no images, no page is added and null is returned.
        if (images == null || images.size() == 0) {
            return null;
        }
        // With 3 images, position 7 maps to index 1.
        ImageView view = images.get(position % images.size());
        // A View can have only one parent; adding it again without detaching would throw
        // IllegalStateException.
        if (view.getParent() != null) {
            ((ViewPager) container).removeView(view);
        }
        ((ViewPager) container).addView(view, 0);

        if (height != 0 && width != 0 && view != null && view.getLayoutParams() != null) {
            CommonUtils.setViewWidthRatio(context, view, width, height);
        }
        // Returns the same view that was added, which isViewFromObject then matches by identity.
        return images.get(position % images.size());
    }
}
