// Stands in for MPAndroidChart's PieDataSet in the v2 names and the obfuscated names the callers use:
// c/Z0 = slice space, a/Q0/P0(boolean) = draw values, a/P0/O0(list) = colours, b/Y0/X0 = selection shift.
// (One obfuscation uses Y0 for slice space, always with 0, the default, before X0 sets the shift.)
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {

    float sliceSpace = 0f;
    float selectionShift = 18f;

    @SuppressWarnings("unchecked")
    public PieDataSet(List<? extends Entry> entries, String label) {
        super((List<Entry>) entries, label);
    }

    /**
     * Takes pixels as given, whereas the library caps the space at 20, floors it at 0 and converts
     * it from dp.
     */
    public void setSliceSpace(float px) {
        sliceSpace = px;
    }

    public void setColors(List<Integer> colors) {
        colors(colors);
    }

    /**
     * Stored as pixels, whereas the library converts the shift from dp.
     */
    public void setSelectionShift(float px) {
        selectionShift = px;
    }

    public void c(float px) {
        setSliceSpace(px);
    }

    public void Z0(float px) {
        setSliceSpace(px);
    }

    public void a(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void Q0(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void P0(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void a(List<Integer> colors) {
        colors(colors);
    }

    public void P0(List<Integer> colors) {
        colors(colors);
    }

    public void O0(List<Integer> colors) {
        colors(colors);
    }

    public void b(float px) {
        setSelectionShift(px);
    }

    public void Y0(float px) {
        setSelectionShift(px);
    }

    public void X0(float px) {
        setSelectionShift(px);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}
