/*
 * A mutable pair of float pixel coordinates; the fields are public, and setPosition and set both
 * assign x and y together.
 */
package com.talroren.lbf.view;

/**
 * 图表上的一个点（像素坐标）
 */
public class ChartPoint {
    public float x;
    public float y;

    public ChartPoint() {
    }

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Alias of setPosition.
     */
    public void set(float x, float y) {
        setPosition(x, y);
    }
}
