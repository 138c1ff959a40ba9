// Stands in for MPAndroidChart's Legend in the names the callers use: a/I/setPosition = position, a/setForm = form,
// a(int)/h/setTextColor = text colour, a(float)/i = text size, b/J = space between rows.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendPosition { RIGHT_OF_CHART, RIGHT_OF_CHART_CENTER, LEFT_OF_CHART, LEFT_OF_CHART_CENTER, BELOW_CHART_LEFT }

    public enum LegendForm { SQUARE, CIRCLE, LINE }

    LegendPosition position = LegendPosition.BELOW_CHART_LEFT;
    LegendForm form = LegendForm.SQUARE;
    float yEntrySpaceDp = 0f;

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    public void a(LegendPosition position) {
        setPosition(position);
    }

    public void I(LegendPosition position) {
        setPosition(position);
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void a(LegendForm form) {
        setForm(form);
    }

    public void setTextColor(int color) {
        a(color);
    }

    public void h(int color) {
        a(color);
    }

    /**
     * Stores the size as given, whereas the library's setTextSize clamps it to between 6 and 24
     * dp.
     */
    public void a(float textSizeDp) {
        this.textSizeDp = textSizeDp;
    }

    public void i(float textSizeDp) {
        a(textSizeDp);
    }

    public void b(float yEntrySpaceDp) {
        this.yEntrySpaceDp = yEntrySpaceDp;
    }

    public void J(float yEntrySpaceDp) {
        b(yEntrySpaceDp);
    }

    public LegendPosition getPosition() {
        return position;
    }

    public LegendForm getForm() {
        return form;
    }

    public float getYEntrySpace() {
        return yEntrySpaceDp;
    }
}
