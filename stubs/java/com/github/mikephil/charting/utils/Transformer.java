// Stands in for MPAndroidChart's Transformer: maps values to pixels; a(x, y) is getPixelForValues.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Maps values straight into the content rectangle with no zoom, pan or offset, unlike
 * MPAndroidChart's matrix-based Transformer; a zero range counts as 1.
 */
public class Transformer {

    private final RectF content;
    private final float xMin, xMax, yMin, yMax;

    public Transformer(RectF content, float xMin, float xMax, float yMin, float yMax) {
        this.content = content;
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    public MPPointD a(float x, float y) {
        float xRange = xMax - xMin == 0 ? 1 : xMax - xMin;
        float yRange = yMax - yMin == 0 ? 1 : yMax - yMin;
        double px = content.left + (x - xMin) / xRange * content.width();
        double py = content.bottom - (y - yMin) / yRange * content.height();
        return new MPPointD(px, py);
    }
}
