/*
 * Text-and-arrow indicator that inflates view_lead_header into this FrameLayout and swaps the
 * label between the pull, release and refreshing texts as progress and refresh calls arrive.
 * Refreshing hides the arrow, and reset shows it again with the pull text. Drag calls and onFinish
 * change nothing, and getY reports offsetY rather than a measured height.
 */
package com.talroren.widgets.leadpullandrefreshlayout.footer;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.util.DensityUtils;
import com.talroren.widgets.R;
import com.talroren.widgets.leadpullandrefreshlayout.PullIndicator;

public class LeadLoadMoreView extends FrameLayout implements PullIndicator {
    private Context context;
    private ImageView arrowView;
    private TextView textView;
    /**
     * Returned by getY as the indicator's height; it starts at 0.
     */
    public int offsetY = 0;
    private String pullDownText = "上拉查看更多";
    private String releaseText = "释放刷新";
    /**
     * Label strings; the setters change them, but new text only appears on the next setText call
     * that uses it.
     */
    private String refreshingText = "正在刷新";

    public LeadLoadMoreView(Context context) {
        this(context, null);
    }

    public LeadLoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeadLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = inflate(getContext(), R.layout.view_lead_header, null);
        arrowView = view.findViewById(R.id.iv_arrow);
        textView = view.findViewById(R.id.tv);

        DensityUtils.dpToPx(context, 20);

        addView(view);
    }

    @Override
    public void startRefreshing(float y, float targetY) {
        textView.setText(refreshingText);
        arrowView.setVisibility(GONE);
    }

    @Override
    public void updateProgress(float y, float y1, float targetY) {
        // The first argument is compared with 1: 0.5 gives the pull text, 1.5 gives the release
        // text, and exactly 1 matches neither branch, so the current text stays.
        if(y < 1 ) {
            textView.setText(pullDownText);
        }
        if(y > 1 ) {
            textView.setText(releaseText);
        }
    }

    @Override
    public void updateRelease(float y, float y1, float t) {
        // Same thresholds as updateProgress, applied while the release animation runs.
        if(y < 1 ) {
            textView.setText(pullDownText);
        }
        if(y > 1 ) {
            textView.setText(releaseText);
        }
    }

    @Override
    public void reset() {
        // Restores the arrow that startRefreshing hid.
        arrowView.setVisibility(VISIBLE);
        textView.setText(pullDownText);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public float getY() {
        return offsetY;
    }

    @Override
    public void onPull(float dragY) {

    }

    @Override
    public View getView() {
        return this;
    }

    public void setArrowResource(@DrawableRes int resource) {
        arrowView.setImageResource(resource);
    }

    public void setPullDownStr(String pullDownStr) {
        this.pullDownText = pullDownStr;
    }

    public void setRefreshingStr(String refreshingStr) {
        this.refreshingText = refreshingStr;
    }

    public void setReleaseRefreshStr(String releaseRefreshStr) {
        this.releaseText = releaseRefreshStr;
    }

    public void setTextColor(@ColorInt int textColor) {
        textView.setTextColor(textColor);
    }
}
