/*
 * Slogan footer that appears only once the pull is long enough. It inflates load_more_lbf and
 * starts hidden at 200dp by 70dp. onPull sizes it to a third of the drag, capped at 70dp unless
 * unlimited is true. getY reports that height, and refresh, progress, reset and finish calls do
 * nothing.
 */
package com.talroren.widgets.leadpullandrefreshlayout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talroren.lbf.util.DensityUtils;
import com.talroren.widgets.R;
import com.talroren.widgets.leadpullandrefreshlayout.PullIndicator;

public class SloganView extends LinearLayout implements PullIndicator {
    private int maxHeight;
    private Context context;
    /**
     * Last height set by onPull, in pixels; a drag under 20 leaves it unchanged.
     */
    float height;
    private boolean unlimited;

    public SloganView(Context context) {
        this(context, null);
    }

    public SloganView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SloganView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        maxHeight = DensityUtils.dpToPx(context, 70);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.load_more_lbf, this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(context, 200), maxHeight);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setVisibility(GONE);
    }

    @Override
    public void startRefreshing(float y, float targetY) {

    }

    @Override
    public void updateProgress(float dragY, float y1, float targetY) {

    }

    @Override
    public void updateRelease(float dragY, float y1, float targetY) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void onFinish() {
    }

    @Override
    public float getY() {
        return height;
    }

    @Override
    public void onPull(float dragY) {
        // Hidden first, so a drag under 20 returns with the view gone.
        setVisibility(GONE);
        if (dragY < 20) {
            return;
        }
        setVisibility(VISIBLE);

        // dragY / 3 is converted as dp, so dragY 60 asks dpToPx for 20dp; a result above maxHeight
        // is cut back to it.
        int dp = DensityUtils.dpToPx(context, dragY / 3);
        if (!this.unlimited) {
            if ((dp > this.maxHeight)) {
                dp = this.maxHeight;
            }
        }

        this.height = dp;

        // These are the params set in initView unless the parent replaced them; setting them again
        // requests a layout with the new height.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();

        layoutParams.height = dp;
        setLayoutParams(layoutParams);
    }

    @Override
    public View getView() {
        return this;
    }
}
