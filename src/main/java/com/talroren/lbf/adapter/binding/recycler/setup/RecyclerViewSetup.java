/*
 * Binding helper that configures a RecyclerView once and afterwards only replaces its items. The
 * first call, made while the adapter is not yet a DataBindingAdapter, picks a grid or linear
 * layout, sets the fixed-size flag and adds an optional Divider. Later calls skip all of that.
 */
package com.talroren.lbf.adapter.binding.recycler.setup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.talroren.lbf.adapter.binding.DataBindingAdapter;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;

import java.util.List;

/**
 * 数据绑定用的列表设置：spanCount &gt; 1 为网格，否则线性；
 * 列表项按 ViewTypeItem.getViewType() 的布局绑定（DataBindingAdapter）
 */
public class RecyclerViewSetup {

    public static void setupList(RecyclerView view, List<? extends ViewTypeItem> items, int spanCount, boolean fixedSize,
                                 boolean divider, float dividerHeight, int dividerColor, boolean horizontal) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        // Acts as a first-call marker: later changes to spanCount, divider or orientation are
        // ignored, and the divider is never added twice.
        if (!(view.getAdapter() instanceof DataBindingAdapter)) {
            int orientation = horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
            // A spanCount of 3 gives a three-column grid; 1 or 0 gives a single list.
            view.setLayoutManager(spanCount > 1 ? new GridLayoutManager(context, spanCount, orientation, false)
                    : new LinearLayoutManager(context, orientation, false));
            view.setHasFixedSize(fixedSize);
            if (divider) {
                view.addItemDecoration(new Divider(context, dividerHeight, dividerColor, horizontal));
            }
            view.setAdapter(new DataBindingAdapter());
        }
        ((DataBindingAdapter) view.getAdapter()).setItems(items);
    }

    /** 列表项之间的分隔（高度 dp，颜色 0 为透明） */
    static class Divider extends RecyclerView.ItemDecoration {
        private final int size;
        private final boolean horizontal;
        private final Paint paint = new Paint();

        Divider(Context context, float heightDp, int color, boolean horizontal) {
            // A zero or negative height falls back to 0.5dp.
            float dp = heightDp > 0 ? heightDp : 0.5f;
            // At least 1px: 0.5dp at density 1.5 is 0.75px, which the cast cuts to 0 and Math.max
            // raises to 1.
            this.size = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
            this.horizontal = horizontal;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (horizontal) {
                // Every item, the last one included, reserves size pixels on its right or bottom.
                outRect.set(0, 0, size, 0);
            } else {
                outRect.set(0, 0, 0, size);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Color 0 is fully transparent, so nothing is drawn, yet the gaps from getItemOffsets
            // remain.
            if (paint.getColor() == 0) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (horizontal) {
                    // Fills the reserved gap just past each visible child's right or bottom edge.
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                } else {
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                }
            }
        }
    }
}
