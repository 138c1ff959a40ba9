/*
 * ViewPager that reports taps on the current page and can have swiping turned off.
 * dispatchTouchEvent records the down point and, on an up within the touch slop on both axes,
 * calls the listener with getCurrentItem before passing the event on. With scroll false,
 * interception and onTouchEvent keep the pager from paging while children still get events.
 */
package com.talroren.lbf.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 可点击的ViewPager（广告轮播）：轻点当前页时回调页码；setScroll(false)时不能滑动
 */
public class ViewPagerClick extends ViewPager {
    private PageItemClickListener listener;
    private boolean scroll = true;
    private float downX;
    private float downY;
    private final int touchSlop;

    public ViewPagerClick(Context context) {
        this(context, null);
    }

    public ViewPagerClick(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Platform distance a finger may move and still count as a tap, in px for this screen.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPageItemClickListener(PageItemClickListener listener) {
        this.listener = listener;
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Movement under touchSlop in both x and y counts as a tap; for example, with slop
                // 24 a 30 px horizontal swipe reports nothing. The check runs before the pager
                // handles the up, so the index is the page shown when the finger lifted.
                if (listener != null && Math.abs(ev.getX() - downX) < touchSlop
                        && Math.abs(ev.getY() - downY) < touchSlop) {
                    listener.onPageItemClick(getCurrentItem());
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming the event without passing it to ViewPager keeps the gesture here, so the pager
        // doesn't move.
        return scroll ? super.onTouchEvent(ev) : true;
    }

    /**
     * 页面点击回调；页面实现两个同义方法之一
     */
    public interface PageItemClickListener {
        /**
         * Forwards to onItemClick, so implementers can override either name; overriding neither
         * does nothing.
         */
        default void onPageItemClick(int position) {
            onItemClick(position);
        }

        default void onItemClick(int position) {
        }
    }

    public interface OnPageItemClickListener extends PageItemClickListener {
    }
}
