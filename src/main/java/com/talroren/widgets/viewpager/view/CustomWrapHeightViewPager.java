/*
 * ViewPager that sizes its own height to the page registered for the current position. Callers
 * register pages with addPageView and report page changes through setCurrentPosition. Both write
 * the last measured height into the LinearLayout params, which requests a new layout. onMeasure
 * then measures the current page with unbounded height and forces that height on the pager, and
 * touch paging is skipped while swipeEnabled is false.
 */
package com.talroren.widgets.viewpager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import android.support.v4.view.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 换不同页之后的高度计算<br>
 * 1、更换页后，刷新高度 {@code refreshHeight()}<br>
 * 2、监听当前页的更换 {@code setCurrentPosition(position)}<br>
 */
public class CustomWrapHeightViewPager extends ViewPager {
    /**
     * Last measured page height. It is 0 before any measure and is kept when the current position
     * has no registered page.
     */
    private int wrapHeight = 0;

    private int currentPosition;

    /**
     * wrap_content属性并不是系统感知到子view的大小就可以自适应的，必须为viewpager重写onmeasure方法
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = views.get(currentPosition);
        if(child != null) {
            // An unspecified height lets the page report its full content height instead of one
            // limited by the pager's own spec.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            wrapHeight = child.getMeasuredHeight();

        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(wrapHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private HashMap<Integer, View> views = new LinkedHashMap<Integer, View>();

    public void refreshHeight() {
        // Only position 0 updates the params here, and other positions rely on setCurrentPosition;
        // the size check just requires at least one registered page.
        if(currentPosition==0){
            if (views.size() > currentPosition) {
                // The cast assumes the pager's parent is a LinearLayout; params from another
                // parent type would throw ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                if (null == layoutParams) {
                    layoutParams = new LinearLayout.LayoutParams((LinearLayout.LayoutParams.MATCH_PARENT), wrapHeight);
                } else {
                    layoutParams.height = wrapHeight;
                }
                setLayoutParams(layoutParams);
            }
        }
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        if (views.containsKey(position)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (null == layoutParams) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, wrapHeight);
            } else {
                // wrapHeight is still the previous page's height here; setLayoutParams requests a
                // layout whose onMeasure then remeasures the new current page.
                layoutParams.height = wrapHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

    public void addPageView(View view, int position) {
        views.put(position, view);
        refreshHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the event without passing it on stops drag paging while swiping is disabled.
        if (!swipeEnabled) {
            return true;
        }
        return super.onTouchEvent(event);
    }
    private boolean swipeEnabled = true;

    public CustomWrapHeightViewPager(Context context) {
        super(context);
    }

    public CustomWrapHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
