/*
 * Measures each child at its natural size and places its centre on a circle around the view's
 * centre, spaced evenly by index and starting at the top.
 */
package com.talroren.widgets.leadspiderwebscoreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 把子View均匀摆在一个圆周上（第一个在正上方，顺时针），用于蜘蛛网评分图的维度标签
 */
public class CircularLayout extends ViewGroup {

    public CircularLayout(Context context) {
        super(context);
    }

    public CircularLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED lets each child take its natural size, which onLayout uses to pick its
        // radius.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        float cx = (r - l) / 2f;
        float cy = (b - t) / 2f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The radius is chosen per child to keep that child inside the bounds: in a 400 × 400
            // view, a 100 × 40 child gets min(150, 180) = 150, and child 1 of 4 lands at (300,
            // 180).
            float radius = Math.min(cx - w / 2f, cy - h / 2f);
            // Screen y grows downward, so increasing the angle from -π/2 moves clockwise.
            double angle = -Math.PI / 2 + 2 * Math.PI * i / count;
            int x = (int) (cx + radius * Math.cos(angle) - w / 2f);
            int y = (int) (cy + radius * Math.sin(angle) - h / 2f);
            child.layout(x, y, x + w, y + h);
        }
    }
}
