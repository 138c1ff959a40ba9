/*
 * Moves its single content child vertically by offset, revealing a header above it while pulling
 * down and a footer below it while pulling up. A gesture becomes a drag once it passes the touch
 * slop and the content cannot scroll any further in that direction; from then on, offset follows
 * half the finger travel and the header and footer get progress calls. On release, offset either
 * settles at the trigger height, which sets refreshing or loading, or animates back to 0. The page
 * ends the work with finishRefresh, refreshFailed or finishLoadmore, and landing on 0 with nothing
 * pending resets the header and footer.
 */
package com.talroren.widgets.leadpullandrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.talroren.widgets.leadpullandrefreshlayout.footer.LeadLoadingView;
import com.talroren.widgets.leadpullandrefreshlayout.footer.SloganView;
import com.talroren.widgets.leadpullandrefreshlayout.header.LeadRefreshView;

/**
 * 下拉刷新、上拉加载的布局。布局中的唯一子View为内容，头部（RefreshHeader）与底部（PullIndicator）由本控件添加。
 */
public class PullAndRefreshLayout extends FrameLayout {
    private View contentView;
    private RefreshHeader headerView;
    private PullIndicator footerView;
    private SloganView sloganView;
    private FrameLayout footerLayout;
    private OnRefreshListener refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = false;
    private boolean noMoreData = false;
    // 滑到底部时不必上拉超过阈值，直接加载
    private boolean autoLoadMore = false;
    /**
     * Set by a successful release or by startRefresh, and cleared only by the finish methods or
     * initRefresh; while either is true, no new drag can start.
     */
    private boolean refreshing = false;
    private boolean loading = false;
    // 0 展开，1 收起，2 滑动中；只有展开时才能下拉刷新
    private int appBarStatue = 0;
    /**
     * These are both the trigger distances and the offsets the content rests at while refreshing
     * or loading: 70 dp and 50 dp, which is 210 px and 150 px at density 3.
     */
    private final float refreshHeight;
    private final float loadHeight;
    private final int touchSlop;
    private float downY;
    /**
     * Offset at the moment the current drag began, so a drag that catches a settling animation
     * continues from where it was.
     */
    private float lastOffset;
    // 1 下拉，-1 上拉，0 无
    private int dragging = 0;
    /**
     * Positive shows the header, negative shows the footer, and 0 is at rest; it reaches the views
     * only through applyOffset.
     */
    private float offset = 0;
    /**
     * The single animator that drives offset; each new animation or drag cancels the previous one
     * so two never write offset at once.
     */
    private ValueAnimator animator;

    public PullAndRefreshLayout(Context context) {
        this(context, null);
    }

    public PullAndRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullAndRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        refreshHeight = 70 * density;
        loadHeight = 50 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setup();
    }

    /**
     * 取第一个子View为内容，并加上默认的头部和底部
     */
    public void setup() {
        // The content is child 0 at the first call, so it must already be inflated or added; the
        // header and footer are added after it and draw on top.
        if (contentView == null && getChildCount() > 0) {
            contentView = getChildAt(0);
        }
        if (headerView == null) {
            setHeaderView(new LeadRefreshView(getContext()));
        }
        if (footerLayout == null) {
            footerLayout = new FrameLayout(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            addView(footerLayout, params);
            footerView = new LeadLoadingView(getContext());
            footerLayout.addView(footerView.getView());
            sloganView = new SloganView(getContext());
            footerLayout.addView(sloganView);
            // INVISIBLE rather than GONE keeps the footer measured, which applyOffset needs in
            // order to park it just below the bottom edge.
            footerLayout.setVisibility(INVISIBLE);
        }
    }

    public void setHeaderView(RefreshHeader header) {
        if (headerView != null) {
            // The old header view is removed so only one is attached.
            removeView(headerView.getView());
        }
        headerView = header;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP;
        addView(header.getView(), params);
        // Places the new header for the current offset straight away.
        applyOffset();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        if (enable) {
            // Turning load-more back on clears an earlier no-more-data state.
            noMoreData = false;
        }
    }

    public boolean isEnableLoadmore() {
        return enableLoadmore;
    }

    public void disableLoadmore() {
        setEnableLoadmore(false);
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    public void setAppBarStatue(int statue) {
        appBarStatue = statue;
    }

    /**
     * 没有更多数据：不再加载，上拉只显示底部标语
     */
    public void setNoMoreData() {
        noMoreData = true;
    }

    public void showNoMoreData() {
        setNoMoreData();
    }

    private boolean canPullDown() {
        // A false canScrollVertically(-1) means the content is at its top; pulling down is also
        // refused unless the app bar state is 0.
        return enableRefresh && !refreshing && !loading && appBarStatue == 0 && contentView != null
                && !contentView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableLoadmore && !refreshing && !loading && contentView != null && !contentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The gesture is taken from the child only after the finger passes the slop; with
                // a slop of 8 px, moving 10 px down at the top starts a pull-down.
                if (dy > touchSlop && canPullDown()) {
                    startDrag(1, ev);
                } else if (dy < -touchSlop && canPullUp()) {
                    startDrag(-1, ev);
                }
                break;
        }
        // Returning true once dragging makes the rest of the gesture arrive at onTouchEvent.
        return dragging != 0;
    }

    private void startDrag(int direction, MotionEvent ev) {
        dragging = direction;
        // Re-anchoring here makes the offset count from the slop point, so the content does not
        // jump by the slop distance.
        downY = ev.getY();
        lastOffset = offset;
        if (animator != null) {
            animator.cancel();
        }
        if (refreshListener != null) {
            refreshListener.onPullStart();
        }
        if (direction < 0) {
            footerLayout.setVisibility(VISIBLE);
            footerView.getView().setVisibility(noMoreData ? GONE : VISIBLE);
            sloganView.setVisibility(noMoreData ? VISIBLE : GONE);
            // Auto load-more skips the pull: offset jumps to the load height and release runs with
            // dragging still -1, so the load branch is taken. Dragging is then cleared, and
            // because loading is now true, the rest of the gesture starts nothing.
            if (autoLoadMore && !noMoreData) {
                offset = -loadHeight;
                release();
                dragging = 0;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Claiming the down event keeps a gesture that no child consumed coming here, so a
                // drag can also start from onTouchEvent.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    float dy = ev.getY() - downY;
                    if (dy > touchSlop && canPullDown()) {
                        startDrag(1, ev);
                    } else if (dy < -touchSlop && canPullUp()) {
                        startDrag(-1, ev);
                    }
                    return true;
                }
                // Finger travel is halved to give resistance: with lastOffset 0, moving 300 px
                // down gives an offset of 150.
                float pulled = (ev.getY() - downY) / 2f + lastOffset;
                // Clamping stops a pull-down from crossing into footer range and a pull-up from
                // crossing into header range.
                offset = dragging > 0 ? Math.max(0, pulled) : Math.min(0, pulled);
                applyOffset();
                if (dragging > 0) {
                    // Progress is offset divided by the trigger height, so 150 / 210 is about
                    // 0.71; values of 1 or more mean the release will refresh.
                    headerView.onPullingDown(offset / refreshHeight, refreshHeight, offset);
                    if (refreshListener != null) {
                        refreshListener.onPullProgress(this, offset / refreshHeight);
                        refreshListener.onHeaderProgress(this, offset);
                    }
                } else {
                    // The footer views receive the pulled distance as a positive number.
                    footerView.onPull(-offset);
                    sloganView.onPull(-offset);
                    if (refreshListener != null) {
                        refreshListener.onPullProgress(this, -offset / loadHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    release();
                }
                // Cleared on every up or cancel so the next gesture starts again from the slop
                // check.
                dragging = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void release() {
        if (refreshListener != null) {
            refreshListener.onPullEnd();
        }
        if (dragging > 0) {
            // Reaching the trigger height commits a refresh, and the content settles at
            // refreshHeight instead of 0.
            if (offset >= refreshHeight) {
                refreshing = true;
                animateTo(refreshHeight);
                headerView.startAnim(offset, refreshHeight);
                if (refreshListener != null) {
                    refreshListener.onRefreshStart(this);
                }
            } else {
                headerView.onPullReleasing(offset / refreshHeight, refreshHeight, offset);
                if (refreshListener != null) {
                    refreshListener.onPullCancel();
                }
                animateTo(0);
            }
        } else {
            // With noMoreData set, even a long pull only shows the slogan and springs back to 0.
            if (-offset >= loadHeight && !noMoreData) {
                loading = true;
                animateTo(-loadHeight);
                footerView.startRefreshing(-offset, loadHeight);
                if (refreshListener != null) {
                    refreshListener.onRefreshEnd(this);
                }
            } else {
                footerView.updateRelease(-offset, -offset, loadHeight);
                if (refreshListener != null) {
                    refreshListener.onPullCancel();
                }
                animateTo(0);
            }
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation runs 200 ms from the current offset, so a short pull still takes the full
        // duration to return.
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                applyOffset();
                if (refreshListener != null) {
                    refreshListener.onReleaseProgress(PullAndRefreshLayout.this, offset);
                }
                // The header and footer are reset and the footer hidden only when the animation
                // lands on 0 with nothing pending; the finish methods clear their flag before
                // animating so that this fires.
                if (offset == 0 && !refreshing && !loading) {
                    headerView.reset();
                    footerView.reset();
                    footerLayout.setVisibility(INVISIBLE);
                    if (refreshListener != null) {
                        refreshListener.onStateReset();
                    }
                }
            }
        });
        animator.start();
    }

    private void applyOffset() {
        if (contentView != null) {
            contentView.setTranslationY(offset);
        }
        if (headerView != null) {
            View header = headerView.getView();
            // Keeps the header's bottom edge on the content's top edge: a 210 px header at offset
            // 150 moves to -60.
            header.setTranslationY(offset - header.getMeasuredHeight());
        }
        if (footerLayout != null) {
            // Mirrors the header: a 150 px footer at offset -100 moves down 50, showing 100 px
            // under the raised content.
            footerLayout.setTranslationY(footerLayout.getMeasuredHeight() + offset);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Measured heights are known only after layout, so the header and footer are placed again
        // here.
        applyOffset();
    }

    /**
     * 直接进入刷新状态，并回调刷新
     */
    public void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        // Set before posting so that repeated calls and new drags are refused at once.
        refreshing = true;
        // 下一帧再开始：页面在 startRefresh 之后才给头部设置监听
        post(() -> {
            headerView.startAnim(offset, refreshHeight);
            animateTo(refreshHeight);
            if (refreshListener != null) {
                refreshListener.onRefreshStart(this);
            }
        });
    }

    public void autoRefresh() {
        startRefresh();
    }

    /**
     * 重置刷新和加载状态
     */
    public void initRefresh() {
        // Jumps straight to rest without animating or notifying the listener.
        refreshing = false;
        loading = false;
        noMoreData = false;
        offset = 0;
        applyOffset();
        headerView.reset();
    }

    public void finishRefresh() {
        // Does nothing when no refresh is running; endRefresh runs only after the header reports
        // the end of its finish animation.
        if (!refreshing) {
            return;
        }
        headerView.onFinish(new RefreshCompleteTask() {
            @Override
            public void onAnimEnd() {
                endRefresh();
            }
        });
    }

    public void finishRefreshing() {
        finishRefresh();
    }

    /**
     * 刷新失败：头部显示网络错误后收起
     */
    public void refreshFailed() {
        if (!refreshing) {
            return;
        }
        headerView.onNetError(new RefreshCompleteTask() {
            @Override
            public void onAnimEnd() {
                endRefresh();
            }
        });
    }

    private void endRefresh() {
        // Cleared before animating so the reset at 0 in animateTo takes place.
        refreshing = false;
        if (refreshListener != null) {
            refreshListener.onComplete();
        }
        animateTo(0);
    }

    public void finishLoadmore() {
        if (!loading) {
            return;
        }
        // Cleared before animateTo for the same reason as in endRefresh; footerView.onFinish takes
        // no callback, so the return to 0 starts at once.
        loading = false;
        footerView.onFinish();
        if (refreshListener != null) {
            refreshListener.onComplete();
        }
        animateTo(0);
    }

    public void finishLoadMore() {
        finishLoadmore();
    }

    public void finishLoadmoreWithNoMoreData() {
        finishLoadmore();
        // noMoreData is set even when no load was running, because finishLoadmore returning early
        // does not skip this line.
        setNoMoreData();
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadmoreWithNoMoreData();
    }
}
