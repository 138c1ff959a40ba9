/*
 * Page transformer that shrinks pages beside the current one and slides them toward it so they sit
 * partly under it. On the first call it caches the padding ratio and the page width. It then
 * shifts each position by that ratio, scales pages between minScale and maxScale by their distance
 * from centre, and translates them by translationOffset.
 */
package com.talroren.widgets.bigvbannerview.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager覆盖模式
 */
public class CoverModeTransformer implements ViewPager.PageTransformer {
    private ViewPager viewPager;
    private float translationOffset = 0;//偏移量
    private float pageWidth = 0;
    private float paddingRatio = 0;//padding边框占比
    private int pageMargin;//页面边距

    //最大最小缩放比例
    private float maxScale = 1f;
    private float minScale = 0.9f;

    public CoverModeTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View view, float positionOffsetPx) {
        //第一次变换时计算viewPager左右padding占比
        //step 1
        if (paddingRatio == 0) {
            float pl = viewPager.getPaddingLeft();
            float pr = viewPager.getPaddingRight();
            // Left padding over content width; for example padding 60 on both sides of 1080 gives
            // 60/960 = 0.0625. With zero left padding the ratio stays 0 and is recomputed on every
            // call.
            paddingRatio = pl / (viewPager.getMeasuredWidth() - pl - pr);
        }
        // ViewPager measures position from its left edge without taking padding off, so the page
        // centred in the padded area would read paddingRatio; subtracting makes it read 0.
        float position = positionOffsetPx - paddingRatio;

        if (pageWidth == 0) {
            pageWidth = view.getWidth();
            // This is half the width lost by scaling, so the gap on one side closes: (2 - 1 - 0.9)
            // * 1000 / 2 = 50 px for a 1000 px page.
            translationOffset = (2 - maxScale - minScale) * pageWidth / 2;
        }
        //进行页面变化
        //step 2
        if (position <= -1) { // (-Infinity,-1]
            view.setTranslationX(translationOffset + pageMargin);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        } else if (position <= 1) { // (-1,1]  由(左)-1 --> 0 --> 1(右) 偏移量是从1到-1
            // Scale grows linearly toward the centre: at position 0.5, (1 - 0.5) * 0.1 = 0.05,
            // giving a scale of 0.95.
            float scale = Math.abs(1 - Math.abs(position)) * (maxScale - minScale);
            // With a 1000 px page at position 0.5, this gives -25 px, pulling the right-hand page
            // toward the centre.
            float translationX = -translationOffset * position;
            if (position <= -0.5) {
                translationX += pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f;
            } else if (position <= 0) {
                translationX += 0;
            } else if (position >= 0.5) {
                translationX -= pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f;
            } else {
                translationX += 0;
            }
            view.setTranslationX(translationX);
            view.setScaleX(minScale + scale);
            view.setScaleY(minScale + scale);
        } else { // (1,+Infinity)  即(1到正无穷)
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            view.setTranslationX(-translationOffset - pageMargin);
        }
    }
}
