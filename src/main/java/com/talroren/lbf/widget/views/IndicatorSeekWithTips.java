/*
 * Wraps an inflated layout that holds an IndicatorSeekBar and two horizontal rows of labels, one
 * for tip texts and one for date texts. Callers set the two string lists, which are copied, and
 * then call refreshTips. refreshTips clears both rows and adds one equal-width TextView per
 * string. The lists change nothing on screen until refreshTips runs.
 */
package com.talroren.lbf.widget.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

import java.util.ArrayList;
import java.util.List;

public class IndicatorSeekWithTips extends LinearLayout {

    /**
     * Public so callers can set progress and tip text on the bar directly; it is looked up by id
     * after inflation.
     */
    public IndicatorSeekBar seekBar;
    private View rootView;
    private LinearLayout tipsContainer;
    private LinearLayout dateTipsContainer;
    private List<String> tipTexts = new ArrayList<>();
    private List<String> dateTexts = new ArrayList<>();

    public IndicatorSeekWithTips(Context context) {
        this(context, null);
    }

    public IndicatorSeekWithTips(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekWithTips(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateViews(context, attrs);
    }

    private void inflateViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the layout's views children of this LinearLayout, and inflate
        // then returns this view, so the lookups below search its children.
        this.rootView = inflater.inflate(R.layout.ui_indicatorseekbar_with_tips, this, true);

        this.tipsContainer = (LinearLayout) this.rootView.findViewById(R.id.id_progressBar_listTips);
        this.dateTipsContainer = (LinearLayout) this.rootView.findViewById(R.id.id_progressBar_listTips_date);

        this.seekBar = (IndicatorSeekBar) this.rootView.findViewById(R.id.id_indicatorSeekBar);
    }

    /**
     * Copies the strings, so later changes to the caller's list have no effect; a null list throws
     * from addAll.
     */
    public void setProgressListTips(List<String> tips) {
        tipTexts.clear();
        tipTexts.addAll(tips);

    }

    public void setProgressListDateTips(List<String> tips) {
        dateTexts.clear();
        dateTexts.addAll(tips);
    }

    public void refreshTips() {
        rebuildTipViews();
        invalidate();
    }

    private void rebuildTipViews() {
        // Both rows are emptied first, so repeated calls replace the labels rather than append to
        // them.
        tipsContainer.removeAllViews();
        dateTipsContainer.removeAllViews();
        for (int i = 0; i < tipTexts.size(); i++) {
            String tipText = tipTexts.get(i);
            // Tip labels and date labels differ only in their text colour resource.
            View tipView = createTipView(tipText, i, getResources().getColor(R.color.color_F99C0B));
            tipsContainer.addView(tipView);
        }

        for (int i = 0; i < dateTexts.size(); i++) {
            String tipText = dateTexts.get(i);
            View tipView = createTipView(tipText, i, getResources().getColor(R.color._ff666666));
            dateTipsContainer.addView(tipView);
        }
    }

    private View createTipView(String text, int index, int color) {
        TextView textView = new TextView(getContext());
        // setTextSize(float) takes scaled pixels, so this is 12 sp.
        textView.setTextSize(12);
        textView.setTextColor(color);
        // Width 0 with weight 1 gives each label an equal share of the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        // With three labels this aligns them left, centre and right; index 2 is right-aligned even
        // when more labels follow, and every other index is centred.
        if (index == 0)
            textView.setGravity(Gravity.LEFT);
        else if (index == 2)
            textView.setGravity(Gravity.RIGHT);
        else
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setLayoutParams(params);
        textView.setText(text);
        return textView;
    }

}
