/*
 * Reserves a gap after each item in getItemOffsets and paints the divider into that gap in onDraw;
 * both steps branch on orientation. In a vertical list the gap is the divider's intrinsic height
 * below each item, painted as a strip across the list's padded width. In a horizontal list the gap
 * is the intrinsic width to the right of each item, painted as a strip down the padded height.
 */
package com.talroren.lbf.activity.lianghuafiltrate;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider after each child of a linear RecyclerView. divider and orientation are never
 * assigned in this class, so they must be set before the decoration is used. A null divider reserves
 * no space and draws nothing.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int orientation;

    /**
     * Despite its name, this serves vertical lists: it paints one horizontal strip under each
     * attached child. For example, a child bottom of 200, a bottomMargin of 4 and an intrinsic
     * height of 2 give bounds from top 204 to bottom 206.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state){


        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++){
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams)child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left,top,right,bottom);
            divider.draw(c);
        }
    }

    /**
     * Serves horizontal lists: it paints one vertical strip to the right of each attached child,
     * from right edge plus rightMargin, across the parent's padded height.
     */
    public void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state){

        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++){
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams)child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left,top,right,bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        // Any value other than VERTICAL is treated as horizontal. An unassigned field is 0, which
        // equals LinearLayoutManager.HORIZONTAL.
        if(orientation == LinearLayoutManager.VERTICAL) {
            //这里是间距的显示部分，制定了方向
            //outRect就是item的四周，我们把它分别设置了区域，比如说左上右，关键看各自给了多少值
            //这里如果不出这四个值，会发现item占用了整个的位置
            outRect.set(0,0,0,divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // This check matches getItemOffsets, so no space is reserved when nothing will be drawn.
        if (divider == null) return;

        if (orientation == LinearLayoutManager.HORIZONTAL){
            drawVertical(c,parent,state);
        }else {
            drawHorizontal(c,parent,state);
        }
    }
}
