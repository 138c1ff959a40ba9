/*
 * Reports when a scroll has settled after the finger lifts. On up or cancel it records scrollX and
 * posts stopChecker on the supplied Handler. stopChecker polls every 50 ms until scrollX stops
 * changing, then reports that position. Every scroll change is also passed to the scroll listener.
 * setHandler must be called before any stop check can be posted.
 */
package com.talroren.lbf.activity.tabpage.home.viewhelps;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * 横向滚动视图：手指抬起后滚动停止时回调当前 scrollX，便于按列对齐；滚动过程中回调 onScroll。
 */
public class ScrollHorizontalScrollView extends HorizontalScrollView {
    private static final int CHECK_DELAY = 50;
    private Handler handler;
    private OnScrollStateChangedListener stateListener;
    private OnScrollListener scrollListener;
    /**
     * -1 marks that no stop check is pending.
     */
    private int lastScrollX = -1;

    private final Runnable stopChecker = new Runnable() {
        @Override
        public void run() {
            // scrollX 不再变化即视为停止
            if (getScrollX() == lastScrollX) {
                lastScrollX = -1;
                if (stateListener != null) {
                    stateListener.onScrollStateChanged(getScrollX());
                }
            } else {
                // For example, scrollX is 120 at release and 180 after 50 ms, so the check
                // repeats, and at 100 ms it is still 180, so 180 is reported.
                lastScrollX = getScrollX();
                handler.postDelayed(this, CHECK_DELAY);
            }
        }
    };

    public ScrollHorizontalScrollView(Context context) {
        super(context);
    }

    public ScrollHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (handler != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
            // Removing the pending check first keeps only one check running when the finger lifts
            // again during a scroll.
            handler.removeCallbacks(stopChecker);
            lastScrollX = getScrollX();
            handler.postDelayed(stopChecker, CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Called for every change, including changes from fling and scrollTo, not only for
            // touches.
            scrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(int scrollX);
    }

    public interface OnScrollListener {
        void onScroll(int scrollX, int t, int oldScrollX, int oldScrollY);
    }
}
