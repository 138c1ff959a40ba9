/*
 * Scales and slides ViewPager pages so the centred page stays full size while its neighbours
 * shrink and tuck in behind it, giving an overlapping carousel. It reads the ViewPager's padding
 * to correct page positions. The position shift and the horizontal offset are computed on the
 * first call that finds them zero, then reused for every page.
 */
package com.talroren.widgets.customerbanner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class OverlapTransformer implements ViewPager.PageTransformer {

    private float offsetX = 0;              //偏移值
    private float viewWidth = 0;            //view的宽度
    private float pageOffset = 0;           //viewPager的偏移
    private float maxScale = 1;             //最大大小，不能超过1
    private float minScale = 0.9f;          //最小大小
    private int pageMargin;    //Margin值

    private ViewPager viewPager;

    public OverlapTransformer(ViewPager viewPager) {
        this.viewPager = viewPager;
    }


    @Override
    public void transformPage(View page, float position) {
        //初始化页面偏移量
        if (pageOffset == 0) {
            float paddingLeft = viewPager.getPaddingLeft();
            float paddingRight = viewPager.getPaddingRight();
            float width = viewPager.getMeasuredWidth();
            // ViewPager measures position against the width inside its padding, so a page centred
            // at the left padding reports paddingLeft / innerWidth instead of 0; e.g. width 1080
            // with 60 px padding per side gives 60 / 960 = 0.0625, subtracted below so the centred
            // page sits at 0.
            pageOffset = paddingLeft / (width - paddingLeft - paddingRight);
        }
        position = position - pageOffset;

        if (viewWidth == 0) {
            viewWidth = page.getWidth();
            // Half of a page's total shrink, e.g. a 960 px page with scales 1 and 0.9 gives 960 *
            // 0.1 / 2 = 48 px.
            offsetX = viewWidth * (2 - maxScale - minScale) / 2;
        }
        //此方法是说明动画要怎么样运行，大概思路是首先定义个常量值，然后根据view相对位置的改变来控制view的scle属性和偏移属性
        if (position <= -1) {            //左边隐藏页面
            page.setTranslationX(offsetX + pageMargin);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        } else if (position <= 1) {              //正在往前或者往后拖动
            // Scale falls linearly from 1 at position 0 to 0.95 at ±0.5 and minScale at ±1; at ±1
            // the translation equals the hidden-page branches, so pages do not jump.
            float scaleFactor = (maxScale - minScale) * Math.abs(1 - Math.abs(position));
            float translationFactory = -offsetX * position;
            if (position <= -0.5) {      //在[-1,-0.5] [0.5,1] 区间的时候，加上margin值，让view产生一部分前移量
                page.setTranslationX(translationFactory + pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            } else if (position <= 0) {  //在[-0.5,0] 区间的时候，正正常view正常偏移
                page.setTranslationX(translationFactory);
            } else if (position >= 0.5) { //同 [-1,-0.5] [0.5,1] 区间一样
                page.setTranslationX(translationFactory - pageMargin * Math.abs(Math.abs(position) - 0.5f) / 0.5f);
            } else {
                page.setTranslationX(translationFactory);   //同 [-0.5,0] 区间一样
            }
            page.setScaleX(minScale + scaleFactor);
            page.setScaleY(minScale + scaleFactor);
        } else {               //右边隐藏页面
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setTranslationX(-offsetX - pageMargin);
        }

    }
}
