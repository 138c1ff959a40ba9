package com.talroren.widgets.leadpullandrefreshlayout.footer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talroren.lbf.util.DensityUtils;
import com.talroren.widgets.R;
import com.talroren.widgets.leadpullandrefreshlayout.PullIndicator;

/**
 * Fixed 34dp square, centered in a FrameLayout parent, showing anim_loading_view. It reacts only
 * to startRefreshing, by starting the frame animation; every other indicator callback does
 * nothing.
 */
public class LoadingView extends ImageView implements PullIndicator {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int dp34 = DensityUtils.dpToPx(context, 34);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp34, dp34);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setImageResource(R.drawable.anim_loading_view);
    }

    @Override
    public void startRefreshing(float y, float targetY) {
        // Throws ClassCastException if the drawable is not an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) getDrawable();
        animationDrawable.start();
    }

    @Override
    public void updateProgress(float y, float y1, float targetY) {

    }

    @Override
    public void updateRelease(float y, float x, float targetY) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void onFinish() {
    }

    /**
     * Drag distance is ignored, so the size stays at 34dp.
     */
    @Override
    public void onPull(float dragY) {

    }

    /**
     * getY is not overridden, so PullIndicator.getY is met by View.getY, which gives the visual
     * top position, not a height.
     */
    @Override
    public View getView() {
        return this;
    }
}
