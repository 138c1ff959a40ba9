/*
 * Endless banner pager over a fixed list of ImageViews. The reported count is Integer.MAX_VALUE
 * and each position maps to image index position % size, so swiping keeps cycling through the same
 * views.
 */
package com.talroren.lbf.adapter.information.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talroren.lbf.util.ClickUtils;

import java.util.ArrayList;

/**
 * view适配器
 */
public class BannerAdapter extends PagerAdapter {

    private ArrayList<ImageView> images = null;//图片控件
    private Context context;
    /*
     * 广告栏高度
     */
    private int heightPx = 0;
    /*
     * 广告栏宽度
     */
    private int widthPx = 0;

    public BannerAdapter(ArrayList<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no images there is no view to add, and null is returned as the page key.
        if (images == null || images.size() == 0) {
            return null;
        }
        // With 3 images, positions 1, 4 and 7 all use images.get(1). Because one view backs many
        // positions, it is detached from any parent before being added again, and destroyItem
        // leaves views in place.
        ImageView v = images.get(position % images.size());
        if (v.getParent() != null) {
            ((ViewPager) container).removeView(v);
        }
        ((ViewPager) container).addView(v, 0);
        // Resizing happens only when both heightPx and widthPx are nonzero and the view has layout
        // params.
        if (heightPx != 0 && widthPx != 0 && v != null && v.getLayoutParams() != null) {
            ClickUtils.resizeView(context, v, widthPx, heightPx);
        }
        // The view itself is the page key, which isViewFromObject matches by identity.
        return images.get(position % images.size());
    }
}
