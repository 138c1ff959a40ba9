/*
 * ListView that tells PullToRefreshLayoutLbf whether its first row is fully at the top or its last
 * row is fully inside the bottom edge. An empty list counts as both, so an empty page can still be
 * pulled either way.
 */
package com.talroren.lbf.view.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullableListView extends ListView implements Pullable {
    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isAtTop() {
        if (getCount() == 0) {
            return true;
        }
        // Also checks the first child's top, since position 0 can be visible yet partly scrolled
        // off.
        return getFirstVisiblePosition() == 0 && getChildAt(0) != null && getChildAt(0).getTop() >= 0;
    }

    @Override
    public boolean isAtBottom() {
        if (getCount() == 0) {
            return true;
        }
        if (getLastVisiblePosition() == getCount() - 1) {
            android.view.View last = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
            // Child indexes count from the first visible row, so the last adapter position maps to
            // child last minus first.
            return last != null && last.getBottom() <= getMeasuredHeight();
        }
        return false;
    }
}
