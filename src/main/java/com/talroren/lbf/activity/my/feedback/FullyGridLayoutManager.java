/*
 * Grid layout manager whose onMeasure sizes the RecyclerView to fit its content instead of the
 * space the parent offers. onMeasure walks every item and calls measureItem, which writes a
 * measured child's width and height, margins included, into the shared childSize array. In
 * vertical orientation it adds one child height at the start of each row and takes the width from
 * the first item; horizontal orientation swaps those roles. A dimension whose spec is EXACTLY
 * keeps the given size instead.
 */
package com.talroren.lbf.activity.my.feedback;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyGridLayoutManager extends GridLayoutManager {
    final RecyclerView.State dummyState = new RecyclerView.State();
    /**
     * Reused output buffer for measureItem: index 0 is width and index 1 is height, margins
     * included. It keeps its previous values when measureItem skips a position or fails.
     */
    private int[] childSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount, int orientation,
                                  boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    private void measureItem(RecyclerView.Recycler recycler, int index, int widthSpec,
                             int heightSpec, int[] result) {
        // Positions at or past the item count leave result untouched.
        if (index < getItemCount()) {
            try {
                View child = recycler.getViewForPosition(0);
                if (child != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // Child specs subtract this layout manager's padding and follow the child's
                    // layout-param width and height.
                    int childWidthSpec =
                            ViewGroup.getChildMeasureSpec(
                                    widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec =
                            ViewGroup.getChildMeasureSpec(
                                    heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    child.measure(childWidthSpec, childHeightSpec);
                    result[0] = child.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    result[1] = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // The measured view goes back to the recycler so it can be reused.
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                // A failure is printed and swallowed, so childSize keeps whatever it held before.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(
            RecyclerView.Recycler recycler,
            RecyclerView.State state,
            int widthSpec,
            int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureItem(
                    recycler,
                    i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    childSize);
            if (getOrientation() == GridLayoutManager.HORIZONTAL) {
                // Each new column adds one width. With span 3 and 7 items, i = 0, 3 and 6 add,
                // giving three column widths.
                if (i % span == 0) {
                    width = width + childSize[0];
                }
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                // Each new row adds one height. With span 3 and 7 items, i = 0, 3 and 6 add,
                // giving three row heights.
                if (i % span == 0) {
                    height = height + childSize[1];
                }
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }
        // For AT_MOST and UNSPECIFIED the summed content size is used as is, without being limited
        // to widthSize or heightSize.
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;

        setMeasuredDimension(width, height);
    }
}
