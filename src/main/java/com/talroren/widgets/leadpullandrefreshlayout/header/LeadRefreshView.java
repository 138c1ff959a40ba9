/*
 * Draws a pull-to-refresh header. While pulling, an arrow steps through sixteen frames chosen by
 * the pull ratio. Once refreshing starts, a frame animation takes the arrow's place, and on a
 * network error a panel is shown. onFinish and onNetError both post a message that calls the
 * task's onAnimEnd one second later, and reset brings the children back to the idle look. The
 * status text comes from three strings that setters can replace.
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

public class LeadRefreshView extends FrameLayout implements RefreshHeader{
    private static final String TAG =  LeadRefreshView.class.getSimpleName();
    private ImageView arrowView;
    private TextView statusText;
    private ImageView loadingView;
    private String pullDownStr="下拉刷新";
    private String releaseStr="释放刷新";
    private String refreshingStr="正在刷新";
    private LinearLayout netErrorLayout;
    private LinearLayout contentLayout;
    /**
     * The index is (int) (ratio / 0.1), so the ratio must stay below 1.6 to fall within these
     * sixteen entries.
     */
    private final int[] arrowFrames = new int[]{
            R.mipmap.ref1,
            R.mipmap.ref3,
            R.mipmap.ref5,
            R.mipmap.ref7,
            R.mipmap.ref9,
            R.mipmap.ref11,
            R.mipmap.ref13,
            R.mipmap.ref15,
            R.mipmap.ref17,
            R.mipmap.ref19,
            R.mipmap.ref21,
            R.mipmap.ref23,
            R.mipmap.ref25,
            R.mipmap.ref27,
            R.mipmap.ref29,
            R.mipmap.ref30,

    };

    public LeadRefreshView(Context context) {
        this(context, null);
    }

    public LeadRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeadRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout with no parent and adds it as the only child, keeping the views that the
     * callbacks change.
     */
    private void initViews() {
        View headerView = View.inflate(getContext(), R.layout.view_leadheader, null);
        arrowView = (ImageView) headerView.findViewById(R.id.iv_arrow);
        statusText = (TextView) headerView.findViewById(R.id.tv);
        loadingView = (ImageView) headerView.findViewById(R.id.iv_loading);
        netErrorLayout = (LinearLayout) headerView.findViewById(R.id.netError);
        contentLayout = (LinearLayout) headerView.findViewById(R.id.content);
        addView(headerView);
    }


    @Override
    public void onFinish(RefreshCompleteTask finishTask) {
        // The task is carried in msg.obj, because handleMessage takes it from there and not from
        // the constructor.
        Message message=new Message();
        message.obj=finishTask;
        // A new handler on the calling thread's Looper delivers the message after 1000 ms, so the
        // finished look stays visible for one second.
        new AnimEndHandler(this,finishTask).sendMessageDelayed(message,1000);
    }

    @Override
    public void onNetError(RefreshCompleteTask finishTask) {
        // The error panel stays up until the next onPullingDown or reset hides it.
        netErrorLayout.setVisibility(View.VISIBLE);
        arrowView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        Message message=new Message();
        message.obj=finishTask;
        new AnimEndHandler(this,finishTask).sendMessageDelayed(message,1000);
    }

    @Override
    public void onPullingDown(float canRefreshRatio, float all, float offSet) {
        netErrorLayout.setVisibility(View.GONE);
        // Below 1.0 the pull is short of the refresh point and above 1.0 a release refreshes;
        // exactly 1.0 leaves the text unchanged.
        if (canRefreshRatio < 1.0) {
            statusText.setText(pullDownStr);
        }
        if (canRefreshRatio > 1.0) {
            statusText.setText(releaseStr);
        }
        // For example, a ratio of 1.25 gives 12.5, which is cut to 12, so ref25 is shown.
        arrowView.setImageResource(arrowFrames[(int) (canRefreshRatio / 0.1)]);
    }

    @Override
       public void startAnim(float current, float target) {
        // Both offsets are ignored; only the text and visibility change, and the animation starts.
        statusText.setText(refreshingStr);
        arrowView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        // The loading image must be an AnimationDrawable, and it runs until reset stops it.
        AnimationDrawable animait = (AnimationDrawable) (loadingView.getDrawable());
        animait.start();
    }

    @Override
    public void onPullReleasing(float canRefreshRatio, float all, float offSet) {
        // At a ratio of 1 or more, a release leaves the header as it is.
        if (canRefreshRatio < 1) {
            statusText.setText(pullDownStr);
            arrowView.setImageResource(arrowFrames[(int) (canRefreshRatio / 0.1)]);
            // The arrow is hidden by startAnim and onNetError, so this brings it back when the
            // pull shrinks afterwards.
            if (arrowView.getVisibility() == View.GONE) {
                arrowView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public View getView() {
        return LeadRefreshView.this;
    }


    /**
     * Holding the view weakly means a delayed message does not keep the header in memory.
     */
    private static class AnimEndHandler extends Handler {
        private WeakReference<LeadRefreshView> viewRef;
        public AnimEndHandler(LeadRefreshView view, RefreshCompleteTask finishTask) {
            viewRef=new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            final LeadRefreshView view=viewRef.get();
            // onFinish and onNetError put the task in obj before sending.
            RefreshCompleteTask task=(RefreshCompleteTask) msg.obj;
            if (viewRef!=null){
                Log.e(TAG, "=====AnimEnd======" );
                task.onAnimEnd();
            }

        }
    };
    @Override
    public void reset() {
        // Stops the animation and shows the idle look; the arrow keeps whatever frame it last
        // displayed.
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
     * New strings appear only at the next callback that sets text.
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

    /**
     * The value goes to setBackgroundColor, so it must be a color int.
     */
    public void setContentBackground(int background){
        contentLayout.setBackgroundColor(background);
    }
}
