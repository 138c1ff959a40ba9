/*
 * Draws a divider between the items of a linear RecyclerView list, either as a horizontal line
 * under each item or as a vertical line to its right. getItemOffsets reserves the divider's
 * intrinsic height or width after every item, and onDraw then paints the drawable into that gap
 * for each visible child except the last. In vertical mode a positive padding insets the drawable
 * from both sides and fills the inset margins with a solid paint colour. The orientation is
 * checked by setOrientation, which the constructor also calls.
 */
package com.talroren.lbf.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talroren.lbf.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int dividerPadding;
    private int orientation;
    /**
     * Solid fill drawn behind a padded vertical divider, coloured from a colour resource;
     * horizontal dividers never use it.
     */
    private Paint dividerPaint;

    public DividerDecoration(Context context, int orientation, int dividerId, int dividerPadding) {
        this.divider = context.getResources().getDrawable(dividerId);
        this.dividerPadding = dividerPadding;
        this.dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.FFDCDCDC));
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setAntiAlias(true);

        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws before
        // the field changes, so the previous orientation stays in effect.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Room is added below every item, including the last, even though no divider is drawn
            // there.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops one short of the child count, so no divider follows the last visible child; with
        // zero or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts where the child's bottom margin ends, which lines it up with the
            // space reserved in getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            // Example: a parent 400 px wide with no padding and dividerPadding 16 fills 0..400
            // with the paint, then draws the drawable over 16..384.
            if (dividerPadding > 0) {
                c.drawRect(left, top, right, bottom, dividerPaint);
                divider.setBounds(left + dividerPadding, top, right - dividerPadding, bottom);
            } else {
                divider.setBounds(left, top, right, bottom);
            }
            divider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // dividerPadding is not applied in this direction; the drawable spans the parent's
            // full inner height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
