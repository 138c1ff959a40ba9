/*
 * Compound view made of a seek bar and two rows of text labels, inflated from view_indicator_plus.
 * Callers pass both label lists through the setters, which only store copies. They then call
 * refresh, which clears both rows and rebuilds one TextView per string. The seekBar field is
 * public so callers can configure the bar directly.
 */
package com.talroren.lbf.widget.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Class: IndicatorSeekWithTipsPLus
 * Function：SeekBar 及其上下两行提示文字
 */
public class IndicatorSeekWithTipsPLus extends LinearLayout {
    private LinearLayout tipsContainer, dateTipsContainer;
    private View rootView;
    private List<String> progressTips = new ArrayList<>();
    private List<String> progressDateTips = new ArrayList<>();
    public IndicatorSeekBarLdbPlus seekBar;

    public IndicatorSeekWithTipsPLus(Context context) {
        this(context, null);
    }

    public IndicatorSeekWithTipsPLus(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekWithTipsPLus(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(final Context context, AttributeSet attrs) {
        // Inflated with attachToRoot set to true, so rootView is this layout and the child views
        // live inside it.
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_indicator_plus, this, true);
        tipsContainer = (LinearLayout) rootView.findViewById(R.id.qsb_tips);
        dateTipsContainer = (LinearLayout) rootView.findViewById(R.id.qsb_tips_date);
        seekBar = (IndicatorSeekBarLdbPlus) rootView.findViewById(R.id.seek_bar);
    }

    /**
     * 重置 tips
     */
    private void rebuildTips() {
        // Both rows are emptied first, so repeated refreshes replace the labels instead of adding
        // to them.
        tipsContainer.removeAllViews();
        dateTipsContainer.removeAllViews();
        // tips1
        for (int i = 0; i < progressTips.size(); i++) {
            View tipView = createTipView(progressTips.get(i), i);
            tipsContainer.addView(tipView);
        }
        // date
        for (int i = 0; i < progressDateTips.size(); i++) {
            View tipView = createTipView(progressDateTips.get(i), i);
            dateTipsContainer.addView(tipView);
        }
    }

    /**
     * Stores a copy only; nothing is drawn until refresh(). The list must not be null, because it
     * is passed straight to addAll.
     */
    public void setProgressListDateTips(List<String> progressDateTips) {
        this.progressDateTips.clear();
        this.progressDateTips.addAll(progressDateTips);
    }

    /**
     * Works like the date setter for the other row: it copies the list and waits for refresh().
     */
    public void setProgressListTips(List<String> progressList) {
        this.progressTips.clear();
        this.progressTips.addAll(progressList);
    }

    private View createTipView(String tips, int index) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(12);
        textView.setTextColor(getResources().getColor(R.color.textBlack));
        // Zero width with weight 1 gives every label in a row an equal share of the row's width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT
                , 1);
        // Index 0 aligns left and index 3 aligns right; every other index is centred. With four
        // labels, the outer two therefore sit at the ends.
        if (index == 0) {
            textView.setGravity(Gravity.LEFT);
        } else if (index == 3) {
            textView.setGravity(Gravity.RIGHT);
        } else {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        textView.setLayoutParams(layoutParams);
        textView.setText(tips);
        return textView;
    }

    /**
     *  刷新
     */
    public void refresh() {
        rebuildTips();
        this.invalidate();
    }
}
