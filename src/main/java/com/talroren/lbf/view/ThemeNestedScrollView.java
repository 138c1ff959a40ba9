/*
 * NestedScrollView that reports its new vertical scroll offset to an OnScrollListener whenever the
 * scroll position changes, after the superclass has handled the change. Only the top offset t is
 * passed on; the horizontal position and the previous positions are dropped.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 把纵向滚动位置交给OnScrollListener的NestedScrollView（主题基金页的标题栏随之渐变）
 */
public class ThemeNestedScrollView extends NestedScrollView {
    private OnScrollListener listener;

    public ThemeNestedScrollView(Context context) {
        super(context);
    }

    public ThemeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first so its own scroll bookkeeping is finished before the listener
        // reacts.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(t);
        }
    }

    public interface OnScrollListener {
        /**
         * y is the scroll offset of the content in pixels, measured from its top.
         */
        void onScrollChanged(int y);
    }
}
