// Stands in for MPAndroidChart's LineDataSet under the obfuscated names the callers use: c(float) = line width,
// f = colour, a(boolean) = draw circles, c(boolean) = draw values, a(Mode) = mode, g = highlight colour,
// b(boolean) = draw highlight lines, b(float) = highlight line width.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    /**
     * Defaults to 1 here, whereas the library's line width defaults to 2.5.
     */
    float lineWidthDp = 1f;
    boolean drawCircles = true;
    Mode mode = Mode.LINEAR;
    int highlightColor = Color.rgb(255, 187, 115);
    boolean drawHighlightLines = true;
    float highlightLineWidthDp = 0.5f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * Stored as given, whereas the library clamps the line width to between 0.2 and 10.
     */
    public void c(float lineWidthDp) {
        this.lineWidthDp = lineWidthDp;
    }

    public void f(int color) {
        List<Integer> one = new ArrayList<>();
        one.add(color);
        colors(one);
    }

    public void a(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void c(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void a(Mode mode) {
        this.mode = mode;
    }

    public void g(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public void b(boolean drawHighlightLines) {
        this.drawHighlightLines = drawHighlightLines;
    }

    public void b(float highlightLineWidthDp) {
        this.highlightLineWidthDp = highlightLineWidthDp;
    }

    public float getLineWidth() {
        return lineWidthDp;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public boolean isDrawHighlightLines() {
        return drawHighlightLines;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidthDp;
    }

    @Override
    public List<Entry> getEntriesForXValue(float xValue) {
        List<Entry> found = new ArrayList<>();
        for (Entry e : entries) {
            if (e.getX() == xValue) {
                found.add(e);
            }
        }
        return found;
    }

    @Override
    public YAxis.AxisDependency o() {
        // Always LEFT here, whereas the library returns the set's own axis dependency, which
        // defaults to LEFT but can be changed.
        return YAxis.AxisDependency.LEFT;
    }
}
