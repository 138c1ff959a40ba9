/*
 * Loading image indicator that grows with the drag. onPull takes a 30dp dead zone off the drag
 * distance, clamps the rest to a 34dp maximum, applies it as the layout height and records it for
 * getY. startRefreshing starts the frame animation, and onFinish sets the animation resource
 * again.
 */
package com.talroren.widgets.leadpullandrefreshlayout.footer;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talroren.lbf.util.DensityUtils;
import com.talroren.widgets.R;
import com.talroren.widgets.leadpullandrefreshlayout.PullIndicator;

public class LeadLoadingView extends AppCompatImageView implements PullIndicator {
    private Context context;
    /**
     * Last height applied by onPull, in pixels; getY returns it.
     */
    public int height = 0;
    private int maxHeight;

    public LeadLoadingView(Context context) {
        this(context, null);
    }

    public LeadLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeadLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        maxHeight = DensityUtils.dpToPx(context, 34);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maxHeight, maxHeight);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);

        setImageResource(R.drawable.anim_leadloading_view);
    }

    @Override
    public void startRefreshing(float y, float targetY) {
        // The cast needs the drawable from anim_leadloading_view to be an AnimationDrawable;
        // anything else throws ClassCastException.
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
        setImageResource(R.drawable.anim_leadloading_view);
    }

    @Override
    public float getY() {
        return height;
    }

    @Override
    public void onPull(float dragY) {
        int height = (int) dragY;
        // Example with dpToPx(30) giving 60 and maxHeight 68: dragY 50 becomes -10 and is set to
        // 0, dragY 100 gives 40, and dragY 200 gives 140, which is capped to 68.
        height -= DensityUtils.dpToPx(context, 30);
        if (height > 0) {
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = 0;
        }
        // Reuses the params object from the constructor, unless the parent replaced it, and sets
        // it again so the new height triggers a layout.
        ViewGroup.LayoutParams paramsLoading = getLayoutParams();
        paramsLoading.height = height;
        this.height = height;
        setLayoutParams(paramsLoading);
    }

    @Override
    public View getView() {
        return this;
    }
}
