/*
 * Draws a pull-to-refresh header. As the pull grows, an arrow steps through sixteen image frames;
 * once refreshing starts, a frame animation replaces the arrow; on a network failure, an error
 * panel appears. Pull callbacks pick the status text from three configurable strings. The finish
 * and error callbacks post a message that calls the task's onAnimEnd one second later, and reset
 * brings every child back to the idle look. Each step also reports to the
 * HomeHeaderStatusListener, so setHomeHeaderStatue must be called before the first callback
 * arrives.
 */
package com.talroren.widgets.leadpullandrefreshlayout.header;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.widgets.R;
import com.talroren.widgets.leadpullandrefreshlayout.RefreshCompleteTask;
import com.talroren.widgets.leadpullandrefreshlayout.RefreshHeader;

import java.lang.ref.WeakReference;

/**
 * 刷新header
 */
public class LeadHomeRefreshView extends FrameLayout implements RefreshHeader {
    private static final String TAG = LeadHomeRefreshView.class.getSimpleName();
    private ImageView arrowView;
    private TextView statusText;
    private ImageView loadingView;
    private LinearLayout netErrorLayout;
    private LinearLayout contentLayout;


    private HomeHeaderStatusListener statusListener;
    private String pullDownStr = "下拉刷新";
    private String releaseStr = "释放刷新";
    private String refreshingStr = "正在刷新";


    /**
     * Frames are picked by tenths of the pull ratio with index (int) (progress / 0.1), so the
     * ratio must stay below 1.6 to land in 0..15.
     */
    private final int[] arrowFrames = new int[]{
            R.mipmap.ref_1,
            R.mipmap.ref_3,
            R.mipmap.ref_5,
            R.mipmap.ref_7,
            R.mipmap.ref_9,
            R.mipmap.ref_11,
            R.mipmap.ref_13,
            R.mipmap.ref_15,
            R.mipmap.ref_17,
            R.mipmap.ref_19,
            R.mipmap.ref_21,
            R.mipmap.ref_23,
            R.mipmap.ref_25,
            R.mipmap.ref_27,
            R.mipmap.ref_29,
            R.mipmap.ref_30,
    };

    public LeadHomeRefreshView(Context context) {
        this(context, null);
    }

    public LeadHomeRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeadHomeRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Inflates the layout with no parent and adds it as the single child, keeping the five views
     * that the callbacks change later.
     */
    private void initViews() {
        View headerView = View.inflate(getContext(), R.layout.view_lead_home_header, null);
        arrowView = (ImageView) headerView.findViewById(R.id.iv_arrow);
        statusText = (TextView) headerView.findViewById(R.id.tv);
        loadingView = (ImageView) headerView.findViewById(R.id.iv_loading);
        netErrorLayout = (LinearLayout) headerView.findViewById(R.id.netError);
        contentLayout = (LinearLayout) headerView.findViewById(R.id.content);
        addView(headerView);
    }

    @Override
    public void onPullReleasing(float progress, float all, float offSet) {
        // Only below the threshold does a release return the header to the pull look; at 1 or
        // above, the text and frame stay as they are.
        if (progress < 1) {
            statusText.setText(pullDownStr);
            // For example, progress 0.37 gives 3.7, which is cut to 3, so ref_7 is shown.
            arrowView.setImageResource(arrowFrames[(int) (progress / 0.1)]);
            // startAnim and onNetError hide the arrow, so a pull-back after either of them brings
            // it back and hides the spinner.
            if (arrowView.getVisibility() == View.GONE) {
                arrowView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
            statusListener.onPullBack();
        }
    }

    @Override
    public void startAnim(float offsetX, float offsetY) {
        statusText.setText(refreshingStr);
        arrowView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);

        statusListener.onRefreshTriggered();
        // The layout's loading image must be an AnimationDrawable; it keeps running until reset
        // stops it.
        AnimationDrawable animait = (AnimationDrawable) (loadingView.getDrawable());
        animait.start();
    }

    @Override
    public void onFinish(RefreshCompleteTask refreshCompleteTask) {
        // The task travels in msg.obj, and handleMessage reads it from there rather than from the
        // constructor argument.
        Message message = new Message();
        message.obj = refreshCompleteTask;
        // Each call makes a new handler on the calling thread's Looper, which keeps the finished
        // look on screen for 1000 ms before onAnimEnd runs.
        new HomeAnimEndHandler(this, refreshCompleteTask).sendMessageDelayed(message, 1000);
    }

    @Override
    public void onNetError(RefreshCompleteTask refreshCompleteTask) {
        netErrorLayout.setVisibility(View.VISIBLE);
        arrowView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        Message message = new Message();
        message.obj = refreshCompleteTask;
        new HomeAnimEndHandler(this, refreshCompleteTask).sendMessageDelayed(message, 1000);
    }

    @Override
    public void onPullingDown(float progress, float all, float offSet) {
        // Any new pull hides the error panel that onNetError left.
        netErrorLayout.setVisibility(View.GONE);
        // Exactly 1 matches neither branch, so the previous text stays.
        if (progress < 1) {
            statusText.setText(pullDownStr);
        }
        if (progress > 1) {
            statusText.setText(releaseStr);
        }
        arrowView.setImageResource(arrowFrames[(int) (progress / 0.1)]);
        // The listener hears onRefreshTriggered on every pull move, not only when startAnim runs.
        statusListener.onRefreshTriggered();
    }

    @Override
    public View getView() {
        return LeadHomeRefreshView.this;
    }


    /**
     * The view is held weakly so that a pending delayed message does not keep the header alive; if
     * the view is gone, neither onAnimEnd nor the listener runs.
     */
    private static class HomeAnimEndHandler extends Handler {
        private WeakReference<LeadHomeRefreshView> viewRef;

        public HomeAnimEndHandler(LeadHomeRefreshView view, RefreshCompleteTask refreshCompleteTask) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            final LeadHomeRefreshView view = viewRef.get();
            RefreshCompleteTask task = (RefreshCompleteTask) msg.obj;
            if (view != null) {
                Log.e(TAG, "=====AnimEnd======");
                task.onAnimEnd();
                // The listener hears onPullBack only after the task's onAnimEnd has returned.
                view.statusListener.onPullBack();
            }
        }
    }

    @Override
    public void reset() {
        // The arrow image is not reset here, so it keeps the last frame or resource until the next
        // pull callback sets one.
        AnimationDrawable animationDrawable = (AnimationDrawable) (loadingView.getDrawable());
        animationDrawable.stop();
        arrowView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        netErrorLayout.setVisibility(GONE);
        statusText.setText(pullDownStr);
    }

    public void setArrowResource(@DrawableRes int resId) {
        arrowView.setImageResource(resId);
    }

    public void setTextColor(@ColorInt int color) {
        statusText.setTextColor(color);
    }

    /**
     * Changed strings show up only at the next callback that sets text, because the visible text
     * is left as it is.
     */
    public void setPullDownStr(String pullDownStr) {
        this.pullDownStr = pullDownStr;
    }

    public void setReleaseRefreshStr(String releaseStr) {
        this.releaseStr = releaseStr;
    }

    public void setRefreshingStr(String refreshingStr) {
        this.refreshingStr = refreshingStr;
    }

    public void setHomeHeaderStatue(HomeHeaderStatusListener statue) {
        this.statusListener = statue;
    }

    /**
     * 正在刷新
     * 错误  关闭
     */
    public interface HomeHeaderStatusListener {
        /**
         * Called from startAnim and from every onPullingDown.
         */
        void onRefreshTriggered();

        /**
         * Called on each release move below the threshold and after the delayed finish or error
         * message.
         */
        void onPullBack();
    }

    /**
     * The value is passed to setBackgroundColor, so it must be a color int, not a drawable
     * resource.
     */
    public void setContentBackground(int background) {
        contentLayout.setBackgroundColor(background);
    }
}
