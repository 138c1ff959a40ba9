/*
 * FrameLayout whose measured height is its content height scaled by expansion, a 0 to 1 fraction
 * animated over 300 ms with deceleration. state moves through COLLAPSING or EXPANDING to COLLAPSED
 * or EXPANDED, and the layout starts collapsed.
 */
package com.talroren.widgets.leadexpandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

/**
 * 可展开/收起的容器：高度在0和内容高度之间动画过渡，初始为收起
 */
public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private float expansion = 0f;
    private int state = COLLAPSED;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        // A layout that is still opening already counts as expanded, so a toggle during expansion
        // collapses it.
        return state == EXPANDING || state == EXPANDED;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        animateTo(1f, EXPANDING, EXPANDED);
    }

    public void collapse() {
        animateTo(0f, COLLAPSING, COLLAPSED);
    }

    public void setExpanded(boolean expanded) {
        updateExpanded(expanded, true);
    }

    public void updateExpanded(boolean expanded, boolean animate) {
        if (animate) {
            if (expanded) {
                expand();
            } else {
                collapse();
            }
            return;
        }
        // Cancelled first so a running animation cannot overwrite the jump that follows.
        if (animator != null) {
            animator.cancel();
        }
        expansion = expanded ? 1f : 0f;
        state = expanded ? EXPANDED : COLLAPSED;
        requestLayout();
    }

    private void animateTo(float target, int moving, final int done) {
        if (animator != null) {
            animator.cancel();
        }
        state = moving;
        // Starting from the current expansion lets a reversal in mid-animation continue from the
        // present height.
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                expansion = (Float) animation.getAnimatedValue();
                // The final state is set on the last frame; a cancelled animation never gets here
                // and leaves state to the call that cancelled it.
                if (animation.getAnimatedFraction() >= 1f) {
                    state = done;
                }
                requestLayout();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content measuring 400 px at expansion 0.25 gives a height of 100.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
