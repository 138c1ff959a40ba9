/*
 * Orders ChartPoint objects by ascending x, for sorting points from left to right.
 */
package com.talroren.lbf.view.charpad.support;

import com.talroren.lbf.view.ChartPoint;

import java.util.Comparator;

/**
 * 按横坐标从左到右排列图表上的点
 */
public class PointComparator implements Comparator<ChartPoint> {
    @Override
    public int compare(ChartPoint a, ChartPoint b) {
        // Float.compare gives a total order, which places NaN after every other value.
        return Float.compare(a.x, b.x);
    }
}
