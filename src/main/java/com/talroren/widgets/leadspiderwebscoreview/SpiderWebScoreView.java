/*
 * Draws a radar chart: setScores stores a maximum and one value per axis, then asks for a redraw.
 * onDraw traces four web rings, one spoke per axis and a filled score polygon. Every vertex comes
 * from point, which turns an axis index and a 0..1 fraction into coordinates around the view's
 * center.
 */
package com.talroren.widgets.leadspiderwebscoreview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 蜘蛛网评分图：每个维度一条轴（第一条朝上，顺时针），各维得分连成多边形
 */
public class SpiderWebScoreView extends View {
    private static final int LAYERS = 4;
    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxScore = 100f;
    /**
     * Starts empty, so nothing is drawn until scores arrive. setScores keeps the caller's array
     * itself, so later writes to that array show on the next redraw.
     */
    private float[] scores = new float[0];

    public SpiderWebScoreView(Context context) {
        this(context, null);
    }

    public SpiderWebScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.LTGRAY);
        scorePaint.setColor(Color.argb(0x88, 0xF7, 0x4C, 0x4C));
    }

    public void setScores(float maxScore, float[] scores) {
        this.maxScore = maxScore;
        this.scores = scores == null ? new float[0] : scores;
        invalidate();
    }

    private float[] point(int i, float fraction, float radius) {
        // Starting at -π/2 puts axis 0 straight up. Screen y grows downward, so rising angles run
        // clockwise: with 4 axes, axis 1 sits at angle 0 and points right.
        double angle = -Math.PI / 2 + 2 * Math.PI * i / scores.length;
        return new float[]{getWidth() / 2f + (float) (radius * fraction * Math.cos(angle)),
                getHeight() / 2f + (float) (radius * fraction * Math.sin(angle))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = scores.length;
        // A polygon needs at least three vertices, so fewer scores draw nothing. This also keeps
        // point from dividing by a zero axis count.
        if (n < 3) {
            return;
        }
        // 90% of half the shorter side leaves a margin around the outer ring.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        for (int layer = 1; layer <= LAYERS; layer++) {
            Path web = new Path();
            for (int i = 0; i < n; i++) {
                float[] p = point(i, layer / (float) LAYERS, radius);
                if (i == 0) {
                    web.moveTo(p[0], p[1]);
                } else {
                    web.lineTo(p[0], p[1]);
                }
            }
            web.close();
            canvas.drawPath(web, webPaint);
        }
        Path area = new Path();
        for (int i = 0; i < n; i++) {
            float[] edge = point(i, 1f, radius);
            canvas.drawLine(getWidth() / 2f, getHeight() / 2f, edge[0], edge[1], webPaint);
            // Clamped to 0..1, so a score of 120 out of 100 lands on the outer ring and a negative
            // score lands at the center.
            float[] p = point(i, Math.max(0f, Math.min(1f, scores[i] / maxScore)), radius);
            if (i == 0) {
                area.moveTo(p[0], p[1]);
            } else {
                area.lineTo(p[0], p[1]);
            }
        }
        area.close();
        canvas.drawPath(area, scorePaint);
    }
}
