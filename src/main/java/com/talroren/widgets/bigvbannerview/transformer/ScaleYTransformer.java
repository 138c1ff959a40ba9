/*
 * Squashes pages vertically as they move off centre, using 1 - |position| with a floor of
 * MIN_SCALE. So position 0.05 gives 0.95, while 0.3 and any page outside [-1, 1] give 0.9.
 */
package com.talroren.widgets.bigvbannerview.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 在ViewPager滑动切换页面时,对页面进行纵向缩放
 * */
public class ScaleYTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    /**
     *
     * @param page
     * @param position  页面相对当前位置

     *   -1 表示 左侧页面
     *   0 表示 正在显示的页面
     *   1  表示 右侧页面
     */
    @Override
    public void transformPage(View page, float position) {

        if (position < -1) {
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            // 缩放比例不小于 MIN_SCALE
            page.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
        } else {
            page.setScaleY(MIN_SCALE);
        }
    }
}
