/*
 * Gesture state lives in downY, the y position where the pull started or -1 while no pull is
 * tracked, and in refreshing, which blocks further onRefresh calls until onRefreshComplete clears
 * it. onTouchEvent only observes events and always hands them on to ListView. Normal scrolling is
 * therefore unchanged, and no header or animation is drawn.
 */
package com.framework.baseactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 下拉刷新的列表：在顶部下拉超过一定距离后松手，回调 OnRefreshListener.onRefresh；
 * 刷新结束后调用 onRefreshComplete。
 */
public class PullToRefreshListView extends ListView {

    /** 触发刷新的下拉距离（dp） */
    private static final int PULL_DISTANCE_DP = 60;

    private OnRefreshListener onRefreshListener;
    /**
     * Set before onRefresh runs, so the listener may call onRefreshComplete inside the callback.
     */
    private boolean refreshing;
    private float downY = -1;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * With a null listener, gestures are still tracked but nothing fires.
     */
    public void setonRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    private boolean atTop() {
        // At the top means item 0 is first and its top edge has not scrolled above the top
        // padding; an empty list counts as at the top.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that starts while the list is scrolled down is not tracked.
                downY = atTop() ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Starts tracking when a scroll reaches the top partway through a gesture,
                // measuring from that point rather than from the first touch.
                if (downY < 0 && atTop()) {
                    downY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Threshold in pixels: at density 3.0, 60 dp is 180 px, so the finger must lift
                // more than 180 px below downY.
                float distance = getResources().getDisplayMetrics().density * PULL_DISTANCE_DP;
                // Only the release point counts, so a pull that goes down and comes back up is
                // judged by where it ends.
                if (downY >= 0 && event.getY() - downY > distance && !refreshing && onRefreshListener != null) {
                    refreshing = true;
                    onRefreshListener.onRefresh();
                }
                // Reset so the next gesture starts untracked.
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
