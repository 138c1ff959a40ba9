/*
 * Adapts a swipe-menu ListView to Pullable by checking whether the first or last adapter item is
 * fully inside the list bounds. An empty list reports both top and bottom, so either pull can
 * start.
 */
package com.talroren.lbw.view.pullable;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbw.view.pullable.list.SwipeMenuListView;

public class LBWPullableListView  extends SwipeMenuListView implements Pullable {
    public LBWPullableListView(Context context) {
        super(context);
    }

    public LBWPullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LBWPullableListView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    public boolean isAtBottom() {
        if (getCount() == 0) {
            return true;
        }
        // getChildAt indexes visible rows, so last − first selects the last item's row, whose
        // bottom must lie within the list height.
        if (getLastVisiblePosition() == getCount() - 1) {
            if (getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()) != null
                    && getChildAt(
                    getLastVisiblePosition() - getFirstVisiblePosition())
                    .getBottom() <= getMeasuredHeight())
                return true;
        }
        return false;
    }

    @Override
    public boolean isAtTop() {
        // getChildAt(0) may be null before any rows are laid out; any exception reports not at
        // top.
        try {
            if (getCount() == 0) {
                return true;
            }
            if (getFirstVisiblePosition() == 0) {
                if (getChildAt(0).getTop() >= 0)
                    return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
