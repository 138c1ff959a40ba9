// Stands in for MPAndroidChart's AxisBase under the obfuscated names the callers use: b(boolean) = grid lines,
// c(boolean) = axis line, c(int) = grid colour, b(float) = axis maximum, c(float) = axis minimum.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class AxisBase extends ComponentBase {

    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    int gridColor = Color.GRAY;
    int labelCount = 6;
    boolean forceLabels = false;
    Float axisMaximum;
    Float axisMinimum;

    /**
     * Stores the count as given, whereas the library clamps it to between 2 and 25.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void b(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void c(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void c(int gridColor) {
        this.gridColor = gridColor;
    }

    public void b(float max) {
        axisMaximum = max;
    }

    public void c(float min) {
        axisMinimum = min;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public Float getAxisMinimum() {
        return axisMinimum;
    }
}
