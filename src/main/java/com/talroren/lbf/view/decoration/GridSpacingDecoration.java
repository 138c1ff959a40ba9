/*
 * Puts equal spacing between the cells of a grid RecyclerView and paints that spacing in one
 * colour. getItemOffsets finds each item's column from its adapter position and the layout
 * manager's span count. It then splits the spacing over left and right offsets so that every gap
 * between neighbours adds up to the full spacing, and includeEdge decides whether the outer edges
 * also get spacing. onDraw fills strips of the spacing width around each visible child with the
 * paint. Layout managers other than the two grid ones count as a single column.
 */
package com.talroren.lbf.view.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private boolean includeEdge;
    private Paint paint;

    public GridSpacingDecoration(int spacing,@ColorInt int color, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        int spanCount = spanCount(parent);
        // The column comes only from the position; for example, position 7 with 3 spans gives
        // column 1.
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spacing 30 and 3 spans: columns 0, 1, 2 get left 30, 20, 10 and right
            // 10, 20, 30, so each inner gap is 10+20 or 20+10 = 30 and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets top space here, while every row gets bottom space, so rows
            // also end up 30 apart.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {

            // The same example without edges gives left 0, 10, 20 and right 20, 10, 0, so inner
            // gaps are still 30 and the grid touches the outer edges.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get top space instead, which leaves nothing above the first row
            // or below the last.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawSpacing(c, parent);
    }

    private void drawSpacing(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Space from Bottom
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getLeft();
            final int right = child.getRight();
            // This is a strip of height spacing just below the child's bottom margin, across the
            // child's width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = child.getBottom() + params.bottomMargin + spacing;
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }

            // Space from Right
            RecyclerView.LayoutParams params1 =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            // The names are swapped here: left1 and right1 hold vertical positions and top1 and
            // bottom1 hold horizontal ones. The drawRect call below passes them in left, top,
            // right, bottom order, which paints a strip of width spacing to the right of the child
            // that reaches down over the strip below.
            final int left1 = child.getTop();
            final int right1 = child.getBottom() + spacing;
            final int top1 = child.getRight() + params1.rightMargin;
            final int bottom1 = child.getRight() + params1.rightMargin + spacing;
            if (paint != null) {
                c.drawRect(top1, left1, bottom1, right1, paint);
            }

            // With edges included, strips of the same size are also painted above and to the left
            // of each child, with the same swapped naming for the left strip.
            if (includeEdge) {
                // Space from Top
                RecyclerView.LayoutParams params2 =
                        (RecyclerView.LayoutParams) child.getLayoutParams();

                final int left2 = child.getLeft() - spacing;
                final int right2 = child.getRight() + spacing;
                final int top2 = child.getTop() - params2.bottomMargin - spacing;
                final int bottom2 = child.getTop() - params2.bottomMargin - spacing + spacing;
                if (paint != null) {
                    c.drawRect(left2, top2, right2, bottom2, paint);
                }

                // Space from Left
                RecyclerView.LayoutParams params3 =
                        (RecyclerView.LayoutParams) child.getLayoutParams();

                final int left3 = child.getTop();
                final int right3 = child.getBottom() + spacing;
                final int top3 = child.getLeft() - params3.rightMargin - spacing;
                final int bottom3 = child.getLeft() - params3.rightMargin - spacing + spacing;
                if (paint != null) {
                    c.drawRect(top3, left3, bottom3, right3, paint);
                }
            }
        }
    }

    private int spanCount(RecyclerView parent) {
        // Any other or missing layout manager gives 1, so every item falls in column 0.
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }
}
