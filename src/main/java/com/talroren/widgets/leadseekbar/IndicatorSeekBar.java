/*
 * Draws a horizontal progress line along the bottom of the view: a grey track across the padded
 * width and a red segment up to the current progress, with optional text centred above the end of
 * the segment. The setters store a value and invalidate, and onDraw recomputes all geometry from
 * the current size on every frame.
 */
package com.talroren.widgets.leadseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度条（0~100）：可在进度位置上方显示指示文字，格式中的${PROGRESS}换成进度，格式为空时不显示文字
 */
public class IndicatorSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private boolean indicatorShown;
    private String indicatorFormat = "${PROGRESS}%";

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0xF7, 0x4C, 0x4C));
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(float progress) {
        // Clamped to the range 0 to 100: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public void showIndicator(boolean show) {
        indicatorShown = show;
        invalidate();
    }

    public void setIndicatorTextFormat(String format) {
        indicatorFormat = format;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both ends and the bottom are inset by the stroke width so the round caps stay inside the
        // padding.
        float half = progressPaint.getStrokeWidth();
        float left = getPaddingLeft() + half;
        float right = getWidth() - getPaddingRight() - half;
        float y = getHeight() - getPaddingBottom() - half;
        // With left 10, right 310 and progress 25, x is 85.
        float x = left + (right - left) * progress / 100f;
        canvas.drawLine(left, y, right, y, trackPaint);
        canvas.drawLine(left, y, x, y, progressPaint);
        if (indicatorShown && indicatorFormat != null && indicatorFormat.length() > 0) {
            // The progress is rounded to a whole number, so 42.6 with the default format shows
            // "43%".
            String text = indicatorFormat.replace("${PROGRESS}", String.valueOf(Math.round(progress)));
            canvas.drawText(text, x, y - half * 2, textPaint);
        }
    }
}
