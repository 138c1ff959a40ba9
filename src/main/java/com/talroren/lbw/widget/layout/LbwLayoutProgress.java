/*
 * Five-step level meter: a progress bar filled in 20-percent steps, five level labels selected up
 * to the current level, and two tag views, current and base, placed horizontally under a chosen
 * label. setProgressLevel is the entry point; it calls setTextState for the labels and
 * setTagPosition for each tag. Tag placement reads measured widths, so it only lines up once the
 * labels and tags have been measured. Label texts and tag names are set separately, through
 * setLevelTextContent and the two tag-name setters.
 */
package com.talroren.lbw.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.talroren.library.util.log.Logger;
import com.talroren.lbwealth.R;

import java.util.List;

public class LbwLayoutProgress extends RelativeLayout {

    private View contentView;
    private ProgressBar progressBar;
    private TextView lowLevelView, middleLowLevelView, middleLevelView;
    private TextView middleHighLevelView, highLevelView;
    private TextView currentLevelView, baseLevelView;

    public LbwLayoutProgress(Context context) {
        super(context);
        initView(context);
    }

    public LbwLayoutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LbwLayoutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.lbw_view_commo_evaluate_progress, this);
        progressBar = contentView.findViewById(R.id.lbw_progress_bar);
        lowLevelView = contentView.findViewById(R.id.lbw_level_low);
        middleLowLevelView = contentView.findViewById(R.id.lbw_level_middle_low);
        middleLevelView = contentView.findViewById(R.id.lbw_level_middle);
        middleHighLevelView = contentView.findViewById(R.id.lbw_level_middle_high);
        highLevelView = contentView.findViewById(R.id.lbw_level_high);
        currentLevelView = contentView.findViewById(R.id.lbw_product_current_level);
        baseLevelView = contentView.findViewById(R.id.lbw_product_base_level);

        // The bar starts empty until setProgressLevel is given a level from 1 to 5.
        progressBar.setProgress(0);
    }

    /**
     * 根据进度，设置文字的颜色状态
     */
    private void setTextState(int progress) {
        // The thresholds are cumulative: progress 3 selects the low, middle-low and middle labels.
        if (progress >= 1)
            lowLevelView.setSelected(true);
        if (progress >= 2)
            middleLowLevelView.setSelected(true);
        if (progress >= 3)
            middleLevelView.setSelected(true);
        if (progress >= 4)
            middleHighLevelView.setSelected(true);
        if (progress >= 5)
            highLevelView.setSelected(true);
    }

    /**
     * 设置基准等级名称
     */
    public void setBaseTagName(String baseTag) {
        // Null or empty input keeps the text already shown.
        if (AppUtils.isEmpty((Object) baseTag)) {
            return;
        }
        baseLevelView.setText(baseTag);
    }

    /**
     * 设置当前等级名称
     */
    public void setCurrentTagName(String currentTag) {
        if (AppUtils.isEmpty((Object) currentTag)) {
            return;
        }
        currentLevelView.setText(currentTag);
    }

    /**
     * 设置等级名称
     */
    public void setLevelTextContent(List<String> levelTextList) {
        // Lists shorter than five change nothing; entries after the fifth are ignored.
        if (levelTextList.size() >= 5) {
            if (lowLevelView != null) {
                lowLevelView.setText(AppUtils.toSafeString((Object) levelTextList.get(0)));
            }
            if (middleLowLevelView != null) {
                middleLowLevelView.setText(AppUtils.toSafeString((Object) levelTextList.get(1)));
            }
            if (middleLevelView != null) {
                middleLevelView.setText(AppUtils.toSafeString((Object) levelTextList.get(2)));
            }
            if (middleHighLevelView != null) {
                middleHighLevelView.setText(AppUtils.toSafeString((Object) levelTextList.get(3)));
            }
            if (highLevelView != null) {
                highLevelView.setText(AppUtils.toSafeString((Object) levelTextList.get(4)));
            }
        }
    }

    /**
     * 设置当前等级进度
     */
    public void setProgressLevel(int currentLevel, int baseLevel, boolean isCurrentLevel) {
        // 设置当前进度
        if (currentLevel > 0 && currentLevel < 6) {
            // Each level is 20 points, so level 3 gives 60 and level 5 gives 100. Levels outside 1
            // to 5 leave the bar and labels unchanged.
            int progress = 20 * currentLevel;
            progressBar.setProgress(progress);
            setTextState(currentLevel);
        }
        // 设置基准结果
        if (baseLevel > 0 && baseLevel < 6) {
            setTagPosition(baseLevelView, baseLevel);
        }
        // 设置当前结果
        if (isCurrentLevel) {
            // The current tag is placed even when currentLevel is outside 1 to 5; level 0, for
            // example, yields a negative margin, and setTagPosition falls back to the first label.
            setTagPosition(currentLevelView, currentLevel);
        } else {
            currentLevelView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * 设置当前等级和基准等级的位置
     */
    private void setTagPosition(View view, int level) {
        view.setVisibility(View.VISIBLE);
        // The current tag gets fresh wrap-content params, which drop any rules from XML, so BELOW
        // the progress bar is added back further down. The base tag reuses its own params, so its
        // parent must be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = view.getId() == R.id.lbw_product_current_level
                ? new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                : (RelativeLayout.LayoutParams) view.getLayoutParams();
        // 计算箭头应该偏移的长度
        int textWidth = lowLevelView.getMeasuredWidth();
        int halfTextWidth = textWidth / 2;
        int tagWidth = view.getMeasuredWidth();
        int tagHalfWidth = tagWidth / 2;
        // Centres the tag under the level-th label, treating all five labels as the same width as
        // the first and starting at the left edge. For example, label width 100 and tag width 40
        // at level 3 give 300 − 50 − 20 = 230, which puts the tag's centre at 250, the middle of
        // the third label.
        int leftMargin = level / 1 * textWidth - halfTextWidth - tagHalfWidth;
        Logger.log(LbwLayoutProgress.class.getName(), "setTagPosition: textWidth = " + textWidth + ", textHalfWidth = " + halfTextWidth + ", textTagHalfWidth = " + tagHalfWidth + ", leftMargin = " + leftMargin);
        // A non-positive result falls back to centring under the first label: with the same
        // widths, 100 − 50 − 20 = 30. Before measurement all widths are 0, so the margin stays 0.
        if (leftMargin <= 0) {
            leftMargin = textWidth - halfTextWidth - tagHalfWidth;
        }
        if (view.getId() == R.id.lbw_product_current_level) {
            layoutParams.addRule(RelativeLayout.BELOW, R.id.lbw_progress_bar);
        }
        layoutParams.setMargins(leftMargin, 0, 0, 0);
        view.setLayoutParams(layoutParams);
    }
}
