/*
 * Shrinks only the vertical scale of ViewPager pages as they leave the centre, never below 0.9.
 */
package com.talroren.widgets.customerbanner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleYTransformer implements ViewPager.PageTransformer {

    // 定义Y轴缩放率
    private static final float MIN_SCALE_Y = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1f) {
            page.setScaleY (MIN_SCALE_Y);
        } else if (position <= 1f) {
            // 实现缩放效果
            float scaleFactor = Math.max (MIN_SCALE_Y, 1f - Math.abs (position));
            // E.g. position 0.05 gives 0.95, but anything beyond ±0.1 is clamped to 0.9.
            page.setScaleY (scaleFactor);
        } else {
            page.setScaleY (MIN_SCALE_Y);
        }

    }
}
