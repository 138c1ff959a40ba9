// Stands in for MPAndroidChart's PieData: one PieDataSet, optionally with v2 x labels; b/t = value text colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class PieData {

    private final PieDataSet dataSet;
    private final List<String> xVals;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        this(null, dataSet);
    }

    /** The v2 form: slice labels given separately, by entry index. */
    public PieData(List<String> xVals, PieDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public String getLabel(int index) {
        Entry e = dataSet.getEntries().get(index);
        if (e instanceof PieEntry) {
            return ((PieEntry) e).getLabel();
        }
        int x = (int) e.getX();
        return xVals != null && x >= 0 && x < xVals.size() ? xVals.get(x) : null;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void b(int color) {
        valueTextColor = color;
    }

    public void t(int color) {
        valueTextColor = color;
    }
}
