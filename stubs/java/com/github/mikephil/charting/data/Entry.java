// Stands in for MPAndroidChart's Entry, in its v3 form (x, y) and its v2 form (value, x index); c() is getX().
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The v2 form: the value and the index of its x label. */
    public Entry(float value, int xIndex) {
        this.x = xIndex;
        this.y = value;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float c() {
        return x;
    }
}
