/*
 * Draws one bar for each pair of rate and period strings, scaled so the largest rate reaches the
 * chart's full height. setData stores the two lists and triggers a redraw. onDraw parses every
 * rate to find the maximum, then draws each bar with its rate label above it and its period label
 * below. Only as many bars as the shorter list holds are drawn.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶梯收益率图：每个持有期一级台阶，高度按收益率，台阶上标收益率，下方标持有期
 */
public class StaircaseChartViewNew extends View {
    private final Paint stepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both lists start empty, so onDraw can run safely before setData is called.
     */
    private List<String> rates = new ArrayList<>();
    private List<String> periods = new ArrayList<>();

    public StaircaseChartViewNew(Context context) {
        this(context, null);
    }

    public StaircaseChartViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        stepPaint.setColor(Color.rgb(0xF7, 0x4C, 0x4C));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * @param rates   各级收益率（第一级一般为0）
     * @param periods 各级的持有期文字
     */
    public void setData(List<String> rates, List<String> periods) {
        this.rates = rates;
        this.periods = periods;
        invalidate();
    }

    /**
     * Strips any percent sign before parsing; unparseable or null text counts as 0, so a bad value
     * draws a flat step instead of breaking the draw.
     */
    private static float parse(String value) {
        try {
            return Float.parseFloat(value.replace("%", ""));
        } catch (Exception e) {
            return 0f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = Math.min(rates.size(), periods.size());
        if (n == 0) {
            return;
        }
        // Starting at 0 means negative rates never raise the maximum, so all-zero or all-negative
        // data leaves max at 0.
        float max = 0f;
        for (int i = 0; i < n; i++) {
            max = Math.max(max, parse(rates.get(i)));
        }
        // One label band is 1.5 times the text size; one band is reserved at the bottom for period
        // labels and one at the top for the tallest bar's rate label.
        float textHeight = textPaint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - textHeight * 2;
        float stepWidth = getWidth() / (float) n;
        for (int i = 0; i < n; i++) {
            float rate = parse(rates.get(i));
            // For example, rates 0, 2 and 4 in a 200 px chart give heights 0, 100 and 200; when
            // max is 0, every step is flat, which also avoids a division by zero.
            float height = max > 0 ? chartHeight * rate / max : 0;
            float left = i * stepWidth;
            float bottom = getHeight() - textHeight;
            canvas.drawRect(left, bottom - height, left + stepWidth, bottom, stepPaint);
            // The rate label sits one third of a band above the top of its step.
            canvas.drawText(rates.get(i) + "%", left + stepWidth / 2, bottom - height - textHeight / 3, textPaint);
            // The period label's baseline is a quarter band above the view's bottom edge.
            canvas.drawText(periods.get(i), left + stepWidth / 2, getHeight() - textHeight / 4, textPaint);
        }
    }
}
