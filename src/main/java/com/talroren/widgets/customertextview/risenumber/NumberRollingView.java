/*
 * TextView that, when given numeric text, animates from 0 to that value over 800 ms and formats
 * each frame with thousands separators and two decimals; other text is shown unchanged.
 */
package com.talroren.widgets.customertextview.risenumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 金额文本：设置新的数值时从0滚动到该值（保留两位小数、千分位）；非数值直接显示
 */
public class NumberRollingView extends TextView {
    private ValueAnimator animator;
    private boolean rolling;

    public NumberRollingView(Context context) {
        super(context);
    }

    public NumberRollingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRollingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 设置金额并从0滚动到该值 */
    public void setContent(String content) {
        setText(content);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Frames set from the animator come back through here with rolling set, so they are shown
        // directly instead of starting a new animation; null text also skips parsing.
        if (rolling || text == null) {
            super.setText(text, type);
            return;
        }
        final double target;
        try {
            // Commas are removed first, so "1,234.5" parses to 1234.5, and halfway through the
            // animation the frame shows 617.25.
            target = Double.parseDouble(text.toString().replace(",", ""));
        } catch (NumberFormatException e) {
            super.setText(text, type);
            return;
        }
        // A new value cancels any animation still running, so two animations never write the text
        // at the same time.
        if (animator != null) {
            animator.cancel();
        }
        final DecimalFormat format = new DecimalFormat("#,##0.00");
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rolling = true;
                setText(format.format(target * animation.getAnimatedFraction()));
                rolling = false;
            }
        });
        animator.start();
    }
}
