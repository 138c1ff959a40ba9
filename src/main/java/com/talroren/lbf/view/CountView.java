/*
 * Animates the displayed number from the value currently shown to a new value over one second,
 * formatting each frame with the caller's format string. The single animator field lets a new call
 * cancel an animation that is still running.
 */
package com.talroren.lbf.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 数字从当前值滚动到新值的文本
 */
public class CountView extends TextView {
    private ValueAnimator animator;

    public CountView(Context context) {
        super(context);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param value  目标值
     * @param format 显示格式，如"%1$01.4f"；目标值不是数字时直接显示
     */
    public void animateTo(String value, final String format) {
        final float target;
        float start;
        try {
            // A non-numeric target is shown as plain text without animating.
            target = Float.parseFloat(value);
        } catch (Exception e) {
            setText(value);
            return;
        }
        try {
            // The start is the current text; if it does not parse, e.g. "--", the count starts
            // from 0.
            start = Float.parseFloat(getText().toString());
        } catch (Exception e) {
            start = 0;
        }
        if (animator != null) {
            // Cancelling first stops the old animator from writing its frames over the new ones.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(start, target);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // format must accept one float argument; e.g. "%1$01.4f" at 1.23456 shows
                // "1.2346".
                setText(String.format(format, (Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    /**
     * 直接按格式显示，不滚动；目标值不是数字时直接显示
     */
    public void setFormattedText(String value, String format) {
        try {
            // A bad format or a non-numeric value falls back to the raw text.
            setText(String.format(format, Float.parseFloat(value)));
        } catch (Exception e) {
            setText(value);
        }
    }
}
