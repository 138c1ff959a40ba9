/*
 * Lays out three children (header, content, footer) stacked vertically and shifts all of them by
 * pullDownDistance + pullUpDistance, so dragging past the content's top or bottom reveals the
 * header or footer. dispatchTouchEvent turns steep vertical finger movement into those distances,
 * using a resistance ratio, and moves the state machine from INIT to RELEASE_TO_REFRESH or
 * RELEASE_TO_LOAD, then to REFRESHING or LOADING on release, where it calls OnRefreshListener.
 * ScrollTimer ticks every 5 ms on a java.util.Timer thread and posts to scrollHandler, which
 * shrinks the distances and requests layout until they reach zero, or holds at a threshold while
 * an operation runs. Callers end an operation with finishRefresh or finishLoadMore, which switch
 * to DONE and restart the bounce. The content child, or its first child, is cast to Pullable.
 */
package com.talroren.lbw.view.pullable;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talroren.lbwealth.R;
import com.talroren.library.util.log.Logger;

import java.util.Timer;
import java.util.TimerTask;

import pl.droidsonroids.gif.GifImageView;

/**
 * 下拉刷新、上拉加载的控件
 */
public class LBWPullToRefreshLayoutLbf extends RelativeLayout {
    //反弹回顶部所使用的计时器
    private ScrollTimer scrollTimer;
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
    // 当前状态
    private int state = INIT;
    //刷新回调接口
    private OnRefreshListener refreshListener;
    // 刷新成功
    private static final int REFRESH_SUCCEED = 0;
    // 正在刷新的图标
    private GifImageView refreshingIcon;
    /**
     * Footer gif; applyState swaps its resource between the default and scrolling animation.
     */
    private GifImageView loadingIcon;
    //下拉刷新容器
    private RelativeLayout refreshContainer;
    //下拉刷新时显示的图片
    private ImageView refreshDownIcon;
    /**
     * Shown instead of showImageView when loadMode is true; the top margin grows with the pull
     * past loadThreshold.
     */
    private View loadView;
    private ImageView showImageView;
    /**
     * Pixels the children are shifted down; zero when not pulled down, and clamped to the measured
     * height while dragging.
     */
    public float pullDownDistance = 0;
    //记录进行中的是刷新还是加载
    private int refreshState = 0;
    // 上拉的距离
    private float pullUpDistance = 0;
    // 刷新距离 pullDownDistance》refreshThreshold 开始刷新
    private float refreshThreshold = 200;
    // 加载距离 -pullUpDistance》loadThreshold 执行加载
    private float loadThreshold = 200;
    // 手指按下的Y坐标
    private float startY;
    // 上一次移动的Y坐标
    private float lastY;
    // 回滚时每次移动的距离
    public float scrollStep = 8;
    // 第一次执行布局
    private boolean initialized = false;
    // 在刷新以及回滚时禁止再次触发按下操作
    private boolean scrollLocked = false;
    // 顶部header
    private View headerView;
    // 要显示的内容view
    private View contentView;
    // 底部footer
    private View footerView;
    // 实现了Pullable接口的View
    private View scrollableView;
    // 下拉的比率
    private float dragRatio = 2f;
    // 多点触控
    private int pointerState;
    /**
     * Receives pullDownDistance on every move event and when a downward bounce finishes.
     */
    private OnPullListener pullListener;
    private boolean hideShowImage = false;
    //是否可以下拉
    public boolean canPullDown = true;
    //是否可以上拉，这个和是否下拉无关
    public boolean canPullUp = true;
    //是否显示加载更多动画，false时显示底部提示图片
    public boolean loadMode = false;
    /**
     * When true, each new gesture may start a pull down (see resetPullFlags), and the header is
     * made visible while pulled.
     */
    public boolean keepHeaderOnPull = false;
    // 执行自动回滚的handler
    Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The step grows with the total pull. f1 maps the distance over the layout height onto
            // 0..π/2; for a height of 1000 and a distance of 500, f1 = π/4, tan = 1 and the step
            // is 13 px, while at distance 0 the step is 8 px.
            float mHeaderH = getMeasuredHeight();
            //Math.tan 中参数是弧度 ，所以先要将距离换成弧度
            double f1 = Math.PI / 2.0 / mHeaderH * (pullDownDistance + Math.abs(pullUpDistance));
            scrollStep = (float) (8f + 5f * Math.tan(f1));
            // 正在刷新或加载时回滚到阈值处停住
            if (!scrollLocked) {
                if (state == REFRESHING && pullDownDistance <= refreshThreshold) {
                    pullDownDistance = refreshThreshold;
                    scrollTimer.stop();
                } else if (state == LOADING && -pullUpDistance <= loadThreshold) {
                    pullUpDistance = -loadThreshold;
                    scrollTimer.stop();
                }
            }
            // Only one direction moves per tick, and the downward pull takes priority.
            if (pullDownDistance > 0) {
                pullDownDistance -= scrollStep;
            } else if (pullUpDistance < 0) {
                pullUpDistance += scrollStep;
            }
            // 已完成回弹
            if (pullDownDistance < 0) {
                pullDownDistance = 0;
                if (state != REFRESHING && state != LOADING) {
                    applyState(INIT);
                }
                scrollTimer.stop();
                requestLayout();
                if (pullListener != null) {
                    pullListener.onPull(pullDownDistance);
                }
            }
            // 已完成回弹
            if (pullUpDistance > 0) {
                pullUpDistance = 0;
                if (state != REFRESHING && state != LOADING) {
                    applyState(INIT);
                }
                scrollTimer.stop();
                requestLayout();
            }
            Logger.log("handle", "handle");
            // 刷新布局,进行回弹
            requestLayout();
            // 没有拖拉或者回弹完成
            if (pullDownDistance + Math.abs(pullUpDistance) == 0) {
                scrollTimer.stop();
            }
        }
    };

    public void setHideShowImge(boolean b) {
        hideShowImage = b;
    }

    public interface OnPullListener {
        void onPull(float deltaTopMargin);
    }

    public void setOnPullListener(OnPullListener pullListener) {
        this.pullListener = pullListener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /**
     * Sets the raw state without updating any icons, unlike applyState.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * First tick runs immediately, then every 5 ms.
     */
    private void startScrollTimer() {
        scrollTimer.start(5);
    }

    public LBWPullToRefreshLayoutLbf(Context context) {
        super(context);
        initScroller(context);
    }

    public LBWPullToRefreshLayoutLbf(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);
    }

    public LBWPullToRefreshLayoutLbf(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        initScroller(context);
    }

    private void initScroller(Context context) {
        scrollTimer = new ScrollTimer(scrollHandler);
    }

    /**
     * Cleared on ACTION_UP; onLayout uses it to choose between drag-time and settle-time margin
     * updates.
     */
    boolean isTouching = true;

    float gestureStartX = 0;
    float gestureStartY = 0;

    /**
     * Set false when a move looks diagonal; a diagonal gesture then finishes any running refresh
     * or load on ACTION_UP.
     */
    boolean dragVertical = true;
    /**
     * Set true by onLayout while touching and cleared by applyState; while true, the direction
     * filter in dispatchTouchEvent is skipped.
     */
    boolean ignoreGesture = false;

    /**
     * 切换状态并更新对应的视图
     */
    private void applyState(int newState) {
        // Every state change clears ignoreGesture, so the direction filter applies again on the
        // next event.
        state = newState;
        ignoreGesture = false;
        switch (state) {
            case INIT://下拉状态
                refreshingIcon.setVisibility(View.INVISIBLE);
                refreshDownIcon.setVisibility(View.VISIBLE);
                loadingIcon.setImageResource(R.drawable.lbw_gif_scoll_default);
                break;
            case RELEASE_TO_REFRESH:
                break;
            case REFRESHING://开始刷新
                refreshState = REFRESHING;
                refreshingIcon.setVisibility(View.VISIBLE);
                refreshDownIcon.setVisibility(View.INVISIBLE);
                refreshingIcon.setImageResource(R.drawable.lbw_gif_refresh_3);
                break;
            case RELEASE_TO_LOAD:
                break;
            case LOADING://开始加载状态
                loadingIcon.setImageResource(R.drawable.lbw_gif_scoll);
                refreshState = LOADING;
                //不显示加载动画时直接结束
                if (!loadMode && !isHideShowImage()) {
                    applyState(DONE);
                    startScrollTimer();
                }
                break;
            case DONE:
                ignoreGesture = false;
                break;
        }
    }

    /**
     * Runs on each ACTION_DOWN and whenever neither pull direction is possible. A pull down may
     * start only if keepHeaderOnPull is true; a pull up is blocked only in tip-image mode with the
     * image hidden.
     */
    private void resetPullFlags() {
        if (keepHeaderOnPull) {
            canPullDown = true;
        } else {
            canPullDown = false;
        }
        if (!loadMode && isHideShowImage()) {
            canPullUp = false;
        } else {
            canPullUp = true;
        }
    }

    /**
     * 完成刷新操作，显示刷新结果
     */
    public void finishRefresh(int refreshResult) {
        // Acts only after applyState(REFRESHING) has set refreshState, and only once bindViews has
        // run. It shows the final animation, then, if more than 5 px of header is visible, waits
        // one second before switching to DONE and bouncing back.
        if (refreshingIcon != null && refreshState == REFRESHING) {
            refreshingIcon.setVisibility(View.VISIBLE);
            refreshDownIcon.setVisibility(View.INVISIBLE);
            refreshingIcon.setImageResource(R.drawable.lbw_gif_refresh_4);
            if (pullDownDistance > 5) {
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        applyState(DONE);
                        startScrollTimer();
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            } else {
                applyState(DONE);
                startScrollTimer();
            }
        }
    }

    public void finishLoadMore(int refreshResult) {
        if (loadingIcon != null && refreshState == LOADING) {
            // pullUpDistance is kept at or below zero, so this branch is taken and DONE follows
            // after 50 ms.
            if (pullUpDistance < 5) {
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        applyState(DONE);
                        startScrollTimer();
                    }
                }.sendEmptyMessageDelayed(0, 50);
            } else {
                applyState(DONE);
                startScrollTimer();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Direction filter on dy/dx measured from the last accepted point. Ratios between 0.5 and
        // 1.5 count as diagonal, and ratios below 3 go to the children untouched. For example, dx
        // 10 with dy 40 gives 4 and reaches the pull logic, while dy 20 gives 2 and does not. When
        // dx is 0, the ratio is Infinity, or NaN if dy is also 0; both fall through to the pull
        // logic.
        if (!ignoreGesture) {
            // 记录手指位置
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isTouching = false;
                    dragVertical = true;
                    gestureStartX = event.getX();
                    gestureStartY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (!dragVertical) {
                        finishRefresh(REFRESH_SUCCEED);
                        finishLoadMore(REFRESH_SUCCEED);
                        return super.dispatchTouchEvent(event);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs((event.getY() - gestureStartY) / (event.getX() - gestureStartX)) < 1.5 && Math.abs((event.getY() - gestureStartY) / (event.getX() - gestureStartX)) > 0.5) {
                        dragVertical = false;
                        return super.dispatchTouchEvent(event);
                    } else if (Math.abs((event.getY() - gestureStartY) / (event.getX() - gestureStartX)) < 3) {
                        return super.dispatchTouchEvent(event);
                    }
                    gestureStartX = event.getX();
                    gestureStartY = event.getY();
                    break;
            }
        }
        // Footer visibility is re-synced from loadMode and hideShowImage on every event.
        if (loadMode) {
            showImageView.setVisibility(View.INVISIBLE);
            loadView.setVisibility(View.VISIBLE);
        } else {
            showImageView.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.INVISIBLE);
        }
        if (isHideShowImage()) {
            showImageView.setVisibility(View.INVISIBLE);
        }

        // Masked actions are needed here so the pointer cases match whatever pointer index they
        // carry.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                startY = event.getY();
                lastY = startY;
                // 按下时停止滚动
                scrollTimer.stop();
                pointerState = 0;
                resetPullFlags();
                break;
            // A second pointer changes which pointer getY reports, so the next move only refreshes
            // lastY instead of adding a jump to the pull.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                pointerState = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullListener != null) {
                    pullListener.onPull(pullDownDistance);
                }
                // 设置标识
                if (pointerState == 0) {
                    // 可以下拉
                    if (pullDownDistance > 0
                            || (((Pullable) scrollableView).isAtTop()
                            && canPullDown && state != LOADING)) {
                        // A move back up past zero clamps to zero and disables pull down for the
                        // rest of the gesture, so the same drag can turn into a pull up.
                        pullDownDistance += (event.getY() - lastY) / dragRatio;
                        if (pullDownDistance < 0) {
                            pullDownDistance = 0;
                            canPullDown = false;
                            if ((loadMode || !isHideShowImage())) {
                                canPullUp = true;
                            } else {
                                canPullUp = false;
                            }
                        }
                        if (pullDownDistance > getMeasuredHeight()) {
                            pullDownDistance = getMeasuredHeight();
                        }
                        // Dragging during a refresh pins the layout so scrollHandler will not snap
                        // it to the threshold.
                        if (state == REFRESHING) {
                            scrollLocked = true;
                        }
                    }
                    // 可以上拉
                    else if (pullUpDistance < 0
                            || (((Pullable) scrollableView).isAtBottom()
                            && canPullUp && state != REFRESHING)) {
                        // Mirror of the pull-down branch, with negative distances.
                        pullUpDistance += (event.getY() - lastY) / dragRatio;
                        if (pullUpDistance > 0) {
                            pullUpDistance = 0;
                            if (keepHeaderOnPull) {
                                canPullDown = true;
                            }
                            canPullUp = false;
                        }
                        if (pullUpDistance < -getMeasuredHeight()) {
                            pullUpDistance = -getMeasuredHeight();
                        }
                        if (state == LOADING) {
                            // 正在加载的时候不允许在滑动
                            scrollLocked = true;
                        }
                    } else {
                        resetPullFlags();
                    }
                } else {
                    pointerState = 0;
                }

                lastY = event.getY();
                // 根据下拉距离改变比例
                dragRatio = (float) (2f + 2f * Math.tan(Math.PI / 2 / getMeasuredHeight() * (pullDownDistance + Math.abs(pullUpDistance))));
                if (pullDownDistance > 0 || pullUpDistance < 0) {
                    requestLayout();
                }

                // Crossing refreshThreshold either way toggles between INIT and
                // RELEASE_TO_REFRESH; with scaledDensity 3, the threshold is 240 px.
                if (pullDownDistance > 0) {
                    if (pullDownDistance <= refreshThreshold
                            && (state == RELEASE_TO_REFRESH || state == DONE)) {
                        // 回到刷新距离以内，恢复初始状态
                        applyState(INIT);
                    }

                    if (pullDownDistance >= refreshThreshold && state == INIT) {
                        // 超过刷新距离，转为释放刷新状态
                        applyState(RELEASE_TO_REFRESH);
                    }
                }
                // 上拉操作
                else if (pullUpDistance < 0) {
                    if (-pullUpDistance <= loadThreshold
                            && (state == RELEASE_TO_LOAD || state == DONE)) {
                        // 回到加载距离以内，恢复初始状态
                        applyState(INIT);
                    }

                    if (-pullUpDistance >= loadThreshold && state == INIT) {
                        // 超过加载距离，转为释放加载状态
                        applyState(RELEASE_TO_LOAD);
                    }
                }
                // 因为刷新或加载操作不能移动过多距离
                if (pullDownDistance + Math.abs(pullUpDistance) > 8) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                // Releasing beyond a threshold unpins the layout so the bounce can settle on the
                // threshold.
                if (pullDownDistance > refreshThreshold
                        || -pullUpDistance > loadThreshold) {
                    // 正在刷新时往下拉或者正在加载时往上拉，释放后下拉刷新滚动条位置仍然保持在释放的地方
                    scrollLocked = false;
                }
                if (state == RELEASE_TO_REFRESH) {
                    applyState(REFRESHING);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(LBWPullToRefreshLayoutLbf.this);
                    }
                } else if (state == RELEASE_TO_LOAD) {
                    applyState(LOADING);
                    if (refreshListener != null) {
                        refreshListener.onLoadMore(LBWPullToRefreshLayoutLbf.this);
                    }
                }
                // Starts the bounce after every release; start replaces any running task, so the
                // second call below does not double the speed.
                startScrollTimer();
                // Tip-image mode keeps no loading state; the footer is dismissed at once.
                if (!loadMode && !isHideShowImage() && (state == INIT || state == LOADING || state == RELEASE_TO_LOAD)) {
                    applyState(DONE);
                    startScrollTimer();
                }
                break;
        }
        // Children still receive the event, possibly cancelled, and on this path the layout
        // reports it consumed so it keeps getting the rest of the gesture.
        super.dispatchTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only on the first layout: children are taken by index and the content child is cast to
        // ViewGroup; if the content is not itself Pullable and has children, its first child is
        // the one asked for isAtTop and isAtBottom.
        if (!initialized) {
            // 初始化headerView和contentView
            headerView = getChildAt(0);
            contentView = getChildAt(1);
            if (((ViewGroup) contentView).getChildCount() > 0 && !(contentView instanceof Pullable)) {
                scrollableView = ((ViewGroup) contentView).getChildAt(0);
            } else {
                scrollableView = contentView;
            }
            footerView = getChildAt(2);

            initialized = true;
            bindViews();
            // Thresholds scale with the font density: scaledDensity 3 gives 120 px for load and
            // 240 px for refresh, replacing the field defaults.
            loadThreshold = 40 * getResources().getDisplayMetrics().scaledDensity;
            refreshThreshold = 80 * getResources().getDisplayMetrics().scaledDensity;
        }

        // headerView放置到contentView之上
        headerView.layout(0,
                (int) (pullDownDistance + pullUpDistance)
                        - headerView.getMeasuredHeight(), headerView.getMeasuredWidth(),
                (int) (pullDownDistance + pullUpDistance));

        // contentView在垂直方向跟随手指移动
        contentView.layout(0,
                (int) (pullDownDistance + pullUpDistance), contentView.getMeasuredWidth(),
                (int) (pullDownDistance + pullUpDistance)
                        + contentView.getMeasuredHeight());

        // footerView直接放在contentView下面
        footerView.layout(0,
                (int) (pullDownDistance + pullUpDistance) + contentView.getMeasuredHeight(),
                footerView.getMeasuredWidth(),
                (int) (pullDownDistance + pullUpDistance)
                        + contentView.getMeasuredHeight()
                        + footerView.getMeasuredHeight());

        // Marks that a layout happened during a touch, which disables the direction filter until
        // the next state change.
        if (isTouching) {
            ignoreGesture = true;
            if (Math.abs(pullDownDistance) > 0) {
                RelativeLayout.LayoutParams layoutParams0 = (LayoutParams) refreshContainer.getLayoutParams();
                //超过刷新距离时调整刷新容器的下边距
                if ((int) Math.abs(pullDownDistance) > refreshThreshold) {
                    // The bottom margin equals the excess over the threshold, for example 300 −
                    // 240 = 60 px.
                    layoutParams0.setMargins(0, 0, 0, (int) (pullDownDistance - refreshThreshold));
                    refreshContainer.setLayoutParams(layoutParams0);
                }
            }
            if (pullDownDistance > 0 && keepHeaderOnPull) {
                headerView.setVisibility(VISIBLE);
            }
            if (Math.abs(pullUpDistance) > 0) {
                LayoutParams layoutParams1 = (LayoutParams) loadView.getLayoutParams();
                //超过加载距离时调整加载view的上边距
                if ((int) Math.abs(pullUpDistance) > loadThreshold) {
                    // The footer's load view gets a top margin equal to the excess pull beyond
                    // loadThreshold.
                    layoutParams1.setMargins(0, (int) (Math.abs(pullUpDistance) - loadThreshold), 0, 0);
                    loadView.setLayoutParams(layoutParams1);

                }
            }
            //底部提示图片的高度随上拉距离变化
            if (isHideShowImage()) {
                showImageView.setVisibility(View.INVISIBLE);
            } else if (showImageView != null && showImageView.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams layoutParams2 = showImageView.getLayoutParams();
                // The tip image height follows the pull once it reaches 20 scaled px: with
                // scaledDensity 3, a pull of 90 px gives height 90, pulls of 3 to 59 px give 60,
                // and 2 px or less leaves it unchanged.
                if (Math.abs(pullUpDistance) >= 20 * getResources().getDisplayMetrics().scaledDensity) {
                    layoutParams2.height = (int) Math.abs(pullUpDistance);
                    showImageView.setLayoutParams(layoutParams2);
                } else if (Math.abs(pullUpDistance) > 2) {
                    layoutParams2.height = (int) Math.abs(20 * getResources().getDisplayMetrics().scaledDensity);
                    showImageView.setLayoutParams(layoutParams2);
                }
            }
        } else {
            // 抬起手指，刷新容器回归原位
            RelativeLayout.LayoutParams layoutParams0 = (LayoutParams) refreshContainer.getLayoutParams();
            //正在刷新时，按下拉距离调整刷新容器的下边距
            if (state == REFRESHING) {
                if ((int) Math.abs(pullDownDistance) > refreshThreshold) {
                    layoutParams0.setMargins(0, 0, 0, (int) (pullDownDistance - refreshThreshold));
                } else {
                    layoutParams0.setMargins(0, 0, 0, 0);
                }
                refreshContainer.setLayoutParams(layoutParams0);
            }
            LayoutParams layoutParams1 = (LayoutParams) loadView.getLayoutParams();
            //正在加载时，按上拉距离调整加载view的上边距
            if (state == LOADING&&loadMode) {
                if ((int) Math.abs(pullUpDistance) > loadThreshold) {
                    layoutParams1.setMargins(0, (int) (Math.abs(pullUpDistance) - loadThreshold), 0, 0);
                } else {
                    layoutParams1.setMargins(0, 0, 0, 0);

                }
                loadView.setLayoutParams(layoutParams1);
            }
        }
    }

    public boolean isHideShowImage() {
        return hideShowImage;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the tick task and the Timer thread; start creates a new Timer if the view is
        // used again.
        scrollTimer.release();
        super.onDetachedFromWindow();
    }


    /**
     * Wraps java.util.Timer so each tick becomes a message on the handler's thread, where the
     * distances and layout are changed. Only one tick task exists at a time, since start cancels
     * the previous one.
     */
    class ScrollTimer {
        private Handler handler;
        private Timer timer;
        private TickTask task;

        public ScrollTimer(Handler handler) {
            this.handler = handler;
        }

        private void release() {
            stop();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }

        public void start(long fromDelay) {
            if (task != null) {
                task.cancel();
                task = null;
            }
            task = new TickTask(handler);
            if (timer == null) {
                timer = new Timer();
            }
            // No initial delay; fromDelay is the repeat period in milliseconds.
            timer.schedule(task, 0, fromDelay);
        }

        public void stop() {
            if (task != null) {
                task.cancel();
                task = null;
            }
        }

        class TickTask extends TimerTask {
            private Handler handler;

            public TickTask(Handler handler) {
                this.handler = handler;
            }

            @Override
            public void run() {
                handler.obtainMessage().sendToTarget();
            }
        }

    }

    /**
     * Looks up the header and footer parts by id, so the inflated children must contain them. It
     * runs only from the first onLayout, and before that these fields are null.
     */
    private void bindViews() {
        refreshContainer = (RelativeLayout) headerView.findViewById(R.id.refreshLayout);
        refreshingIcon = (GifImageView) headerView.findViewById(R.id.refreshing_icon);
        refreshDownIcon = (ImageView) headerView.findViewById(R.id.refreshLine);
        //下拉刷新
        refreshingIcon.setVisibility(View.INVISIBLE);
        refreshDownIcon.setVisibility(View.VISIBLE);

        //上拉加载更多
        loadView = footerView.findViewById(R.id.showLoad);
        loadingIcon = (GifImageView) footerView.findViewById(R.id.loading_icon);
        loadingIcon.setImageResource(R.drawable.lbw_gif_scoll_default);
        showImageView = (ImageView) footerView.findViewById(R.id.showImge);
        if (loadMode) {
            showImageView.setVisibility(View.INVISIBLE);
            loadView.setVisibility(View.VISIBLE);
        } else {
            showImageView.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.INVISIBLE);
        }
        if (isHideShowImage()) {
            showImageView.setVisibility(View.INVISIBLE);
        } else {
            showImageView.setScaleX(1f);
            showImageView.setScaleY(1f);
        }

    }

    /**
     * 刷新加载回调接口
     */
    public interface OnRefreshListener {
        /**
         * 刷新操作
         */
        void onRefresh(LBWPullToRefreshLayoutLbf pullToRefreshLayout);
        /**
         * 加载操作
         */
        void onLoadMore(LBWPullToRefreshLayoutLbf pullToRefreshLayout);
    }

}
