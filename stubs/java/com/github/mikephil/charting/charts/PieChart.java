// Stands in for MPAndroidChart's PieChart in the v2/v3 and obfuscated names the callers use: a/g(ms, ms) =
// animateXY, a/t(highlights) = highlightValues. Draws the slices as a ring (or a full pie), the centre text, slice
// labels and values when asked, and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private float holeRadiusPercent = 50f;
    /**
     * Stored but never drawn here, whereas the library draws a translucent circle of this radius
     * around the hole.
     */
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private float rotationAngle = 270f;
    private String centerText;
    private float centerTextSizeDp = 12f;
    private int centerTextColor = 0xff000000;
    private boolean drawSliceText = true;
    /**
     * Kept and redrawn on, but onDraw never reads them, so no slice is pulled outward by the
     * selection shift as the library does for highlighted values.
     */
    private Highlight[] highlights;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /** The hole is left undrawn, so it always shows what is behind the chart. */
    public void setHoleColorTransparent(boolean transparent) {
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Rotating by gestures is not offered here. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSizeDp = sizeDp;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void a(int durationX, int durationY) {
        animateXY(durationX, durationY);
    }

    public void g(int durationX, int durationY) {
        animateXY(durationX, durationY);
    }

    public void a(Highlight[] highs) {
        highlights = highs;
        invalidate();
    }

    public void t(Highlight[] highs) {
        a(highs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas)) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        float legendWidth = 0f;
        Legend.LegendPosition pos = legend.getPosition();
        boolean side = pos != Legend.LegendPosition.BELOW_CHART_LEFT;
        textPaint.setTextSize(dp(legend.getTextSize()));
        if (legend.isEnabled() && side) {
            for (int i = 0; i < entries.size(); i++) {
                String label = data.getLabel(i);
                legendWidth = Math.max(legendWidth, dp(14) + (label != null ? textPaint.measureText(label) : 0f));
            }
            legendWidth += dp(8);
        }
        float legendHeight = legend.isEnabled() && !side ? entries.size() * (dp(legend.getTextSize()) + dp(legend.getYEntrySpace()) + dp(4)) : 0f;
        boolean legendLeft = pos == Legend.LegendPosition.LEFT_OF_CHART || pos == Legend.LegendPosition.LEFT_OF_CHART_CENTER;
        float areaLeft = legendLeft ? legendWidth : 0f;
        float areaWidth = getWidth() - legendWidth;
        float areaHeight = getHeight() - legendHeight;
        float cx = areaLeft + areaWidth / 2f;
        float cy = areaHeight / 2f;
        float radius = Math.max(Math.min(areaWidth, areaHeight) / 2f - set.getSelectionShift(), 0f);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = 0f;
        for (Entry e : entries) {
            total += Math.abs(e.getY());
        }
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float angle = rotationAngle;
        float gap = radius > 0 ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float sweep = Math.abs(entries.get(i).getY()) / total * 360f;
            if (Float.isNaN(sweep) || sweep <= 0f) {
                continue;
            }
            slicePaint.setColor(set.getColor(i));
            float drawn = Math.max(sweep - gap, 0.01f);
            if (holeRadius > 0) {
                float ring = radius - holeRadius;
                slicePaint.setStyle(Paint.Style.STROKE);
                slicePaint.setStrokeWidth(ring);
                float mid = holeRadius + ring / 2f;
                canvas.drawArc(new RectF(cx - mid, cy - mid, cx + mid, cy + mid), angle + gap / 2f, drawn, false, slicePaint);
            } else {
                slicePaint.setStyle(Paint.Style.FILL);
                canvas.drawArc(oval, angle + gap / 2f, drawn, true, slicePaint);
            }
            String label = drawSliceText ? data.getLabel(i) : null;
            String value = set.isDrawValuesEnabled() ? String.format("%.1f", entries.get(i).getY()) : null;
            if (label != null || value != null) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float r = holeRadius > 0 ? (radius + holeRadius) / 2f : radius * 0.65f;
                float tx = cx + (float) (r * Math.cos(middle));
                float ty = cy + (float) (r * Math.sin(middle));
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextSize(dp(10));
                textPaint.setTextAlign(Paint.Align.CENTER);
                if (label != null) {
                    canvas.drawText(label, tx, ty, textPaint);
                    ty += textPaint.getTextSize();
                }
                if (value != null) {
                    canvas.drawText(value, tx, ty, textPaint);
                }
                textPaint.setTextAlign(Paint.Align.LEFT);
            }
            angle += sweep;
        }

        if (drawCenterText && centerText != null && holeRadius > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextSize(dp(centerTextSizeDp));
            textPaint.setTextAlign(Paint.Align.CENTER);
            String[] lines = centerText.split("\n");
            float lineHeight = textPaint.getTextSize() * 1.2f;
            float y = cy - lineHeight * (lines.length - 1) / 2f + textPaint.getTextSize() / 3f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, textPaint);
                y += lineHeight;
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
        }

        if (legend.isEnabled()) {
            float textSize = dp(legend.getTextSize());
            float rowHeight = textSize + dp(legend.getYEntrySpace()) + dp(4);
            float x = side ? (legendLeft ? dp(4) : areaLeft + areaWidth + dp(4)) : dp(4);
            float y = side ? cy - rowHeight * entries.size() / 2f + rowHeight / 2f : areaHeight + rowHeight / 2f;
            textPaint.setTextSize(textSize);
            textPaint.setColor(legend.getTextColor());
            for (int i = 0; i < entries.size(); i++) {
                slicePaint.setStyle(Paint.Style.FILL);
                slicePaint.setColor(set.getColor(i));
                float form = dp(8);
                if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + form / 2f, y, form / 2f, slicePaint);
                } else {
                    canvas.drawRect(x, y - form / 2f, x + form, y + form / 2f, slicePaint);
                }
                String label = data.getLabel(i);
                if (label != null) {
                    canvas.drawText(label, x + dp(14), y + textSize / 3f, textPaint);
                }
                y += rowHeight;
            }
        }
        drawDescription(canvas);
    }
}
