// Stands in for MPAndroidChart's LineChart under the obfuscated names the callers use: a(x, dataSetIndex) =
// highlightValue, a(ms) = animateX, e() = clear, m() = notifyDataSetChanged, a(axis) = getTransformer. Draws each data
// set as a plain line, the left axis labels and grid, and the marker at the highlighted value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class LineChart extends Chart<LineData> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private Highlight highlight;
    private Entry highlighted;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /** Scaling by gestures is not offered here. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void a(float x, int dataSetIndex) {
        // An index out of range, or an x with no entry, leaves the current highlight as it is; the
        // library clears the highlight in both cases.
        if (data == null || dataSetIndex < 0 || dataSetIndex >= data.getDataSets().size()) {
            return;
        }
        List<Entry> found = data.getDataSets().get(dataSetIndex).getEntriesForXValue(x);
        if (found.isEmpty()) {
            return;
        }
        select(found.get(0), dataSetIndex);
    }

    /** Values are drawn at once; no animation is run. */
    public void a(int durationMillis) {
        invalidate();
    }

    public void e() {
        data = null;
        highlight = null;
        highlighted = null;
        invalidate();
    }

    public void m() {
        invalidate();
    }

    /**
     * The axis argument is ignored, so the left axis range serves both sides; the library keeps a
     * separate transformer for the right axis.
     */
    public Transformer a(YAxis.AxisDependency axis) {
        layoutContent();
        return new Transformer(content, data.getXMin(), data.getXMax(), yMin(), yMax());
    }

    private void select(Entry e, int dataSetIndex) {
        highlighted = e;
        highlight = new Highlight(e.getX(), e.getY(), dataSetIndex);
        if (selectionListener != null) {
            selectionListener.onValueSelected(e, highlight);
        }
        invalidate();
    }

    private float yMax() {
        // Without a fixed maximum, the range ends at the data's own largest value, with none of
        // the extra top space the library's axis adds by default.
        return axisLeft.getAxisMaximum() != null ? axisLeft.getAxisMaximum() : data.getYMax();
    }

    private float yMin() {
        return axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : data.getYMin();
    }

    private void layoutContent() {
        float left = dp(8);
        if (axisLeft.isEnabled() && data != null) {
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            left += Math.max(textPaint.measureText(axisLeft.format(yMax())), textPaint.measureText(axisLeft.format(yMin())));
        }
        content.set(left, dp(10), getWidth() - dp(8), getHeight() - dp(10));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawNoData(canvas)) {
            return;
        }
        layoutContent();
        float yMin = yMin();
        float yMax = yMax();
        Transformer t = new Transformer(content, data.getXMin(), data.getXMax(), yMin, yMax);
        // Only the left axis gets labels and grid lines, spaced evenly from yMin to yMax. The
        // right axis and the x-axis labels are never drawn, unlike in the library.
        if (axisLeft.isEnabled()) {
            int count = Math.max(axisLeft.getLabelCount(), 2);
            textPaint.setColor(axisLeft.getTextColor());
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(0.5f));
            linePaint.setColor(axisLeft.getGridColor());
            for (int i = 0; i < count; i++) {
                float value = yMin + (yMax - yMin) * i / (count - 1);
                float y = (float) t.a(data.getXMin(), value).y;
                if (axisLeft.isDrawGridLines()) {
                    canvas.drawLine(content.left, y, content.right, y, linePaint);
                }
                canvas.drawText(axisLeft.format(value), dp(4), y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLine()) {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(1));
            linePaint.setColor(xAxis.getGridColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, linePaint);
        }
        for (ILineDataSet s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                MPPointD p = t.a(entries.get(i).getX(), entries.get(i).getY());
                if (i == 0) {
                    path.moveTo((float) p.x, (float) p.y);
                } else {
                    path.lineTo((float) p.x, (float) p.y);
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            linePaint.setColor(set.getColor(0));
            canvas.drawPath(path, linePaint);
            if (set.isDrawCirclesEnabled()) {
                linePaint.setStyle(Paint.Style.FILL);
                for (Entry e : entries) {
                    MPPointD p = t.a(e.getX(), e.getY());
                    canvas.drawCircle((float) p.x, (float) p.y, dp(3), linePaint);
                }
            }
        }
        if (highlighted != null && highlight.getDataSetIndex() < data.getDataSets().size()) {
            LineDataSet set = (LineDataSet) data.getDataSets().get(highlight.getDataSetIndex());
            MPPointD p = t.a(highlighted.getX(), highlighted.getY());
            if (set.isDrawHighlightLines()) {
                linePaint.setStyle(Paint.Style.STROKE);
                linePaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
                linePaint.setColor(set.getHighlightColor());
                canvas.drawLine((float) p.x, content.top, (float) p.x, content.bottom, linePaint);
            }
            if (marker != null) {
                marker.refreshContent(highlighted, highlight);
                marker.draw(canvas, (float) p.x, (float) p.y);
            }
        }
        drawDescription(canvas);
    }

    /** A touch selects the entry of the first data set nearest to it along x. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getDataSets().isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            layoutContent();
            Transformer t = new Transformer(content, data.getXMin(), data.getXMax(), yMin(), yMax());
            List<Entry> entries = ((LineDataSet) data.getDataSets().get(0)).getEntries();
            Entry nearest = null;
            double best = Double.MAX_VALUE;
            for (Entry e : entries) {
                double d = Math.abs(t.a(e.getX(), e.getY()).x - event.getX());
                if (d < best) {
                    best = d;
                    nearest = e;
                }
            }
            // Touching the value that is already highlighted keeps it and does not call the
            // listener again; in the library a tap on it removes the highlight.
            if (nearest != null && nearest != highlighted) {
                select(nearest, 0);
            }
        }
        return true;
    }
}
