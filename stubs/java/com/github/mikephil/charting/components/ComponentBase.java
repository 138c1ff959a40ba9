// Stands in for MPAndroidChart's ComponentBase: a(boolean) = enabled, a(int) = text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * getTextSize gives the plain 10 here, unlike MPAndroidChart, which converts its 10 dp default
 * text size to pixels.
 */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSizeDp = 10f;

    public void a(boolean enabled) {
        this.enabled = enabled;
    }

    public void a(int color) {
        textColor = color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSizeDp;
    }
}
