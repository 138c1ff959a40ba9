/*
 * Lays out a header, a content view and a footer as one column moved by the finger, and turns a
 * pull past a threshold into a refresh or load-more callback. dispatchTouchEvent sees each event
 * before the children, grows pullDownY or pullUpY by half the finger movement, and steps state
 * from INIT to RELEASE_TO_REFRESH or RELEASE_TO_LOAD, then on release to REFRESHING or LOADING.
 * onLayout places the children at that offset. The scrollBack runnable eases the offset back,
 * holding it at the threshold while busy until refreshFinish or loadMoreFinish sets DONE.
 */
package com.talroren.lbf.view.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 下拉刷新、上拉加载的控件。子View依次为：可选的头部、内容（实现Pullable，或可纵向滚动的View）、可选的底部。
 */
public class PullToRefreshLayoutLbf extends RelativeLayout {
    // 初始状态
    public static final int INIT = 0;
    // 释放刷新
    public static final int RELEASE_TO_REFRESH = 1;
    // 正在刷新
    public static final int REFRESHING = 2;
    // 释放加载
    public static final int RELEASE_TO_LOAD = 3;
    // 正在加载
    public static final int LOADING = 4;
    // 加载完毕或刷新完毕
    public static final int DONE = 5;

    // 各页面用来打开/关闭下拉的开关，全部为true时才可下拉
    public boolean canPullDown = true;
    /**
     * Every flag in this group is ANDed in pullDownAllowed, so any one set to false blocks pulling
     * down. They are checked only when a new pull starts, not while one is under way.
     */
    public boolean pullDownEnabled = true;
    public boolean canRefresh = true;
    public boolean refreshEnabled = true;
    public boolean pullRefreshEnabled = true;
    public boolean enableDraw = true;
    public boolean pullDownEnable = true;
    // 各页面用来打开/关闭上拉的开关，全部为true时才可上拉
    public boolean canPullUp = true;
    /**
     * ANDed in pullUpAllowed together with pullEnabled; like the pull-down flags, they gate only
     * the start of a pull.
     */
    public boolean pullUpEnabled = true;
    public boolean canLoadMore = true;
    public boolean loadMoreEnabled = true;
    public boolean pullLoadEnable = true;
    public boolean isPullUpEnable = true;
    public boolean enableBottomPull = true;
    public boolean loadmoreable = true;
    // 上下拉都可用
    public boolean pullEnabled = true;
    // 是否显示加载更多动画
    public boolean loadingShow = false;
    public boolean isLoadingShow = false;
    public boolean canPulldownTiple = false;
    public boolean isCustomMode = false;
    public boolean onlyTipWithNoNetWork = false;
    public boolean loadConfig = false;

    /**
     * Holds one of the constants above. Only a touch release moves it to REFRESHING or LOADING,
     * and only the finish methods or setState take it out of those two states.
     */
    private int state = INIT;
    private OnRefreshListener refreshListener;
    private boolean hideShowImage = false;
    // 下拉的距离
    private float pullDownY = 0;
    // 上拉的距离（负数）
    private float pullUpY = 0;
    /**
     * Distances in px that a pull must reach to arm refresh or load, and where the header or
     * footer is held while busy; set in init from scaledDensity.
     */
    private float refreshThreshold;
    private float loadThreshold;
    private float lastY;
    private int pointerState;
    /**
     * Moves the offset back by 8dp every 5 ms: toward refreshThreshold while REFRESHING, toward
     * -loadThreshold while LOADING, otherwise toward zero. For example, at density 2 with
     * pullDownY 100 and state DONE, it goes 84, 68, 52, 36, 20, 4, 0 over seven runs.
     */
    private final Runnable scrollBack = new Runnable() {
        @Override
        public void run() {
            float step = 8 * getResources().getDisplayMetrics().density;
            boolean keep = true;
            if (pullDownY > 0) {
                float stop = state == REFRESHING ? refreshThreshold : 0;
                pullDownY = Math.max(stop, pullDownY - step);
                keep = pullDownY > stop;
            } else if (pullUpY < 0) {
                float stop = state == LOADING ? -loadThreshold : 0;
                pullUpY = Math.min(stop, pullUpY + step);
                keep = pullUpY < stop;
            } else {
                keep = false;
            }
            // Once fully back and not busy, the state returns to INIT so the next pull can arm
            // again; DONE lasts until this point.
            if (pullDownY == 0 && pullUpY == 0 && state != REFRESHING && state != LOADING) {
                state = INIT;
            }
            requestLayout();
            if (keep) {
                // Reposts only while the offset is still beyond its stop. A new ACTION_DOWN
                // removes the callback, so the finger takes over mid-animation.
                postDelayed(this, 5);
            }
        }
    };

    public PullToRefreshLayoutLbf(Context context) {
        super(context);
        init(context);
    }

    public PullToRefreshLayoutLbf(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullToRefreshLayoutLbf(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // With scaledDensity 3, refresh arms at 240 px of pull, which needs 480 px of finger
        // travel because moves are halved; load arms at 120 px.
        refreshThreshold = 80 * scaledDensity;
        loadThreshold = 40 * scaledDensity;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setEnablePullRefresh(boolean enable) {
        pullRefreshEnabled = enable;
    }

    public void setEnablePullLoad(boolean enable) {
        pullLoadEnable = enable;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * INVISIBLE keeps the footer's space in layout, so positions and pull-up distances stay the
     * same.
     */
    public void setHideShowImge(boolean b) {
        hideShowImage = b;
        View footer = getFooter();
        if (footer != null) {
            footer.setVisibility(b ? INVISIBLE : VISIBLE);
        }
    }

    private boolean pullDownAllowed() {
        return canPullDown && pullDownEnabled && pullDownEnable && canRefresh && refreshEnabled && pullRefreshEnabled && enableDraw
                && pullEnabled;
    }

    private boolean pullUpAllowed() {
        return canPullUp && pullUpEnabled && loadmoreable && canLoadMore && loadMoreEnabled && pullLoadEnable && isPullUpEnable
                && enableBottomPull && pullEnabled;
    }

    /**
     * 完成刷新操作
     */
    public void refreshFinish(int refreshResult) {
        // Ignored unless a refresh is running, so a late or repeated call does nothing. DONE then
        // lets scrollBack run the offset to zero instead of holding it at refreshThreshold.
        if (state == REFRESHING) {
            state = DONE;
            startScrollBack();
        }
    }

    public void finishRefresh(int refreshResult) {
        refreshFinish(refreshResult);
    }

    /**
     * 完成加载操作
     */
    public void loadMoreFinish(int refreshResult) {
        // Same pattern as refreshFinish, for a running load; the footer then scrolls back to zero.
        if (state == LOADING) {
            state = DONE;
            startScrollBack();
        }
    }

    public void finishLoadMore(int refreshResult) {
        loadMoreFinish(refreshResult);
    }

    public void loadmoreFinish(int refreshResult) {
        loadMoreFinish(refreshResult);
    }

    public void stopLoadMore(int refreshResult) {
        loadMoreFinish(refreshResult);
    }

    private void startScrollBack() {
        // Removing the callback first keeps a single animation chain, so two finish calls or a
        // release during scroll-back don't double the speed.
        removeCallbacks(scrollBack);
        post(scrollBack);
    }

    private int contentIndex() {
        // The first Pullable child is the content. Without one, a layout with three or more
        // children uses the second child as content with the header before it; otherwise the first
        // child is content. For example, two plain children give content 0, footer 1 and no
        // header.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Pullable) {
                return i;
            }
        }
        return getChildCount() >= 3 ? 1 : 0;
    }

    private View getContent() {
        return getChildCount() == 0 ? null : getChildAt(contentIndex());
    }

    private View getHeader() {
        int i = contentIndex();
        return i > 0 ? getChildAt(i - 1) : null;
    }

    private View getFooter() {
        int i = contentIndex();
        return i + 1 < getChildCount() ? getChildAt(i + 1) : null;
    }

    private boolean isAtTop() {
        View content = getContent();
        if (content instanceof Pullable) {
            return ((Pullable) content).isAtTop();
        }
        // canScrollVertically(-1) returns false when the view can't scroll further up, which means
        // it shows its top. Missing content never counts as at the top.
        return content != null && !content.canScrollVertically(-1);
    }

    private boolean isAtBottom() {
        View content = getContent();
        if (content instanceof Pullable) {
            return ((Pullable) content).isAtBottom();
        }
        return content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Everything here runs before the children see the event, so the layout tracks the finger
        // even when the content consumes it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                removeCallbacks(scrollBack);
                // pointerState 0 means a single finger. A second finger going down or up sets -1,
                // so the next move only resyncs lastY and the offset doesn't jump when the tracked
                // pointer changes.
                pointerState = 0;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                pointerState = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pointerState == 0) {
                    // Halved for resistance: a 100 px finger move adds 50 px of pull.
                    float dy = (event.getY() - lastY) / 2f;
                    // An active pull keeps following the finger in both directions, clamped
                    // between 0 and the view height. A new pull starts only at the top, when
                    // allowed, not while loading, and only on a downward move.
                    if (pullDownY > 0 || (isAtTop() && pullDownAllowed() && state != LOADING && dy > 0)) {
                        pullDownY = Math.min(Math.max(0, pullDownY + dy), getMeasuredHeight());
                    } else if (pullUpY < 0 || (isAtBottom() && pullUpAllowed() && state != REFRESHING && dy < 0)) {
                        pullUpY = Math.max(Math.min(0, pullUpY + dy), -getMeasuredHeight());
                    }
                } else {
                    pointerState = 0;
                }
                lastY = event.getY();
                // Layout is requested only while displaced; onLayout reads the offsets.
                if (pullDownY > 0 || pullUpY < 0) {
                    requestLayout();
                }
                if (pullDownY > 0) {
                    // Sliding back under the threshold disarms the pull, and a new pull after DONE
                    // restarts from INIT. REFRESHING and LOADING are never changed here.
                    if (pullDownY < refreshThreshold && (state == RELEASE_TO_REFRESH || state == DONE)) {
                        state = INIT;
                    }
                    if (pullDownY >= refreshThreshold && state == INIT) {
                        state = RELEASE_TO_REFRESH;
                    }
                } else if (pullUpY < 0) {
                    // Same arming rule for pull-up, using the magnitude of the negative pullUpY.
                    if (-pullUpY < loadThreshold && (state == RELEASE_TO_LOAD || state == DONE)) {
                        state = INIT;
                    }
                    if (-pullUpY >= loadThreshold && state == INIT) {
                        state = RELEASE_TO_LOAD;
                    }
                }
                // 下拉或上拉时子View不再处理滑动
                if (pullDownY + Math.abs(pullUpY) > 8) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release is where an armed pull becomes busy. The listener is called
                // synchronously, before scrollBack starts holding the header at the threshold; a
                // release below the threshold just scrolls back.
                if (state == RELEASE_TO_REFRESH) {
                    state = REFRESHING;
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    state = LOADING;
                    if (refreshListener != null) {
                        refreshListener.onLoadMore(this);
                    }
                }
                startScrollBack();
                break;
        }
        super.dispatchTouchEvent(event);
        // Always returns true so this layout keeps receiving the whole gesture, whatever the
        // children return.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout lays out first, and then the three tracked children are repositioned; any
        // other children keep RelativeLayout's placement.
        super.onLayout(changed, l, t, r, b);
        View content = getContent();
        if (content == null) {
            return;
        }
        // pullUpY is negative, so the sum shifts everything down for a pull-down and up for a
        // pull-up. For example, pullDownY 50 puts the content top at 50 and the header directly
        // above it, with its bottom at 50.
        int offset = (int) (pullDownY + pullUpY);
        View header = getHeader();
        View footer = getFooter();
        if (header != null) {
            // At offset 0 the header sits just above the visible area and the footer just below
            // the content.
            header.layout(0, offset - header.getMeasuredHeight(), header.getMeasuredWidth(), offset);
        }
        content.layout(0, offset, content.getMeasuredWidth(), offset + content.getMeasuredHeight());
        if (footer != null) {
            footer.layout(0, offset + content.getMeasuredHeight(), footer.getMeasuredWidth(),
                    offset + content.getMeasuredHeight() + footer.getMeasuredHeight());
        }
    }

    /**
     * 刷新加载回调接口；页面实现各自的同义方法，未实现的默认方法交给下一个同义方法
     */
    public interface OnRefreshListener {
        /**
         * 刷新操作
         */
        default void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Each default forwards to the next synonym, so a listener that overrides any one of
            // onRefresh, onPullDownRefresh or onRefreshStarted receives refresh events. Overriding
            // none makes them no-ops.
            onPullDownRefresh(pullToRefreshLayout);
        }

        default void onPullDownRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            onRefreshStarted(pullToRefreshLayout);
        }

        default void onRefreshStarted(PullToRefreshLayoutLbf pullToRefreshLayout) {
        }

        /**
         * 加载操作
         */
        default void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Load-more falls through to onRefreshComplete, so a page that overrides that method
            // receives load-more events under that name.
            onRefreshComplete(pullToRefreshLayout);
        }

        default void onRefreshComplete(PullToRefreshLayoutLbf pullToRefreshLayout) {
        }
    }
}
