/*
 * ScrollView that reports its edges to PullToRefreshLayoutLbf from the scroll position, and passes
 * each scroll change to an optional listener after the base class has handled it.
 */
package com.talroren.lbf.view.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullableScrollView extends ScrollView implements Pullable {
    private OnScrollChangedListener onScrollChangedListener;

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }

    @Override
    public boolean isAtTop() {
        return getScrollY() <= 0;
    }

    @Override
    public boolean isAtBottom() {
        // At the bottom once scrollY reaches the child's height minus the view's height. For
        // example, a 1500 px child in a 1000 px view is at the bottom from 500. A child shorter
        // than the view gives a negative limit, so it always counts as at the bottom, and no child
        // also counts.
        return getChildCount() == 0 || getScrollY() >= getChildAt(0).getHeight() - getMeasuredHeight();
    }

    public interface OnScrollChangedListener {
        void onScrollStateChanged(android.widget.ScrollView scrollView, int state);

        void onScrollChanged(android.widget.ScrollView scrollView, int x, int y, int oldX, int oldY);
    }
}
