/*
 * Draws a ring progress indicator: a full rim circle with an arc over it that sweeps clockwise
 * from the top. incrementProgress clamps the requested angle and starts the step runnable. Each
 * run moves the drawn angle toward the target by spinSpeed degrees and reposts itself every
 * delayMillis until the two match. onDraw reads the shared fields on every frame, so the paint and
 * width setters take effect on the next redraw.
 */
package com.framework.controlls.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度：底环上画出进度弧（角度0~360），弧以spinSpeed度/delayMillis毫秒的速度走到目标角度
 */
public class ProgressWheel extends View {
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int barWidth = 20;
    private int spinSpeed = 2;
    private int delayMillis = 0;
    /**
     * Angle currently drawn, in degrees; it moves toward target one step per run of step.
     */
    private int progress;
    private int target;
    private String text = "";

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Moves one step toward target without overshooting: from 0 to target 5 with spinSpeed
            // 2 the runs give 2, 4, then 5, and the chain stops. A lower target is reached the
            // same way, downward.
            progress = progress < target ? Math.min(target, progress + spinSpeed) : Math.max(target, progress - spinSpeed);
            invalidate();
            if (progress != target) {
                postDelayed(this, delayMillis);
            }
        }
    };

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (Paint paint : new Paint[]{rimPaint, barPaint, contourPaint}) {
            paint.setStyle(Paint.Style.STROKE);
        }
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setColor(Color.RED);
        circlePaint.setColor(Color.TRANSPARENT);
        contourPaint.setColor(Color.TRANSPARENT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 进度走到angle度
     */
    public void incrementProgress(int angle) {
        target = Math.max(0, Math.min(360, angle));
        // Any pending step is dropped first, so only one repost chain runs even if this is called
        // again mid-animation.
        removeCallbacks(step);
        post(step);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
    }

    public void setRimShader(Shader shader) {
        rimPaint.setShader(shader);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
    }

    public void setContourColor(int color) {
        contourPaint.setColor(color);
    }

    public void setBarWidth(int width) {
        barWidth = width;
    }

    public void setSpinSpeed(int speed) {
        // Kept at least 1 so every step moves and the chain always ends at target.
        spinSpeed = Math.max(1, speed);
    }

    public void setDelayMillis(int millis) {
        delayMillis = millis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = barWidth / 2f;
        // Insets the oval by half the stroke width so the stroke, which is centered on the path,
        // stays inside the padding.
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        rimPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeWidth(barWidth);
        canvas.drawOval(bounds, circlePaint);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // Starts at -90, the top, and sweeps progress degrees clockwise; 360 closes the ring.
        canvas.drawArc(bounds, -90, progress, false, barPaint);
        canvas.drawOval(bounds, contourPaint);
        // The baseline is shifted by half of ascent plus descent so the middle of the text sits on
        // the center point.
        canvas.drawText(text, bounds.centerX(), bounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
