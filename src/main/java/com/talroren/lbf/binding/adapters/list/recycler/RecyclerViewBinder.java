/*
 * Sets up a RecyclerView for data binding once and afterwards only feeds it new items. The first
 * call is detected by the adapter not yet being a BindingAdapter. On that call it picks a grid or
 * linear layout, sets fixed size, optionally adds a Divider and installs a BindingAdapter. Every
 * call then hands the items to that adapter.
 */
package com.talroren.lbf.binding.adapters.list.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.adapter.base.AdapterItem;
import com.talroren.lbf.adapter.base.BindingAdapter;

import java.util.List;

/**
 * 数据绑定用的列表设置（androidx）：spanCount &gt; 1 为网格，否则线性；
 * 列表项按 AdapterItem.getViewType() 的布局绑定（BindingAdapter）
 */
public class RecyclerViewBinder {

    /**
     * A null view is ignored. Later calls with different spanCount, divider or orientation
     * arguments leave the first setup untouched and only replace the items.
     */
    public static void bind(RecyclerView view, List<? extends AdapterItem> items, int spanCount, boolean fixedSize,
                            boolean divider, float dividerHeight, int dividerColor, boolean horizontal) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        // The adapter-type check makes the setup run once, so rebinding never stacks a second
        // Divider onto the list.
        if (!(view.getAdapter() instanceof BindingAdapter)) {
            int orientation = horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
            // A spanCount of 1, 0 or below gives a linear list. For example, 3 gives three
            // columns, or three rows when horizontal.
            view.setLayoutManager(spanCount > 1 ? new GridLayoutManager(context, spanCount, orientation, false)
                    : new LinearLayoutManager(context, orientation, false));
            view.setHasFixedSize(fixedSize);
            if (divider) {
                view.addItemDecoration(new Divider(context, dividerHeight, dividerColor, horizontal));
            }
            view.setAdapter(new BindingAdapter());
        }
        ((BindingAdapter) view.getAdapter()).setItems((List<AdapterItem>) items);
    }

    /** 列表项之间的分隔（高度 dp，颜色 0 为透明） */
    static class Divider extends RecyclerView.ItemDecoration {
        private final int size;
        private final boolean horizontal;
        private final Paint paint = new Paint();

        Divider(Context context, float heightDp, int color, boolean horizontal) {
            // A height of 0 or below falls back to 0.5dp.
            float dp = heightDp > 0 ? heightDp : 0.5f;
            // Converts dp to pixels and keeps at least 1px. At density 1.5, 0.5dp is 0.75px, which
            // truncates to 0 and is raised to 1; at density 3 it is 1.5px, which truncates to 1.
            this.size = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
            this.horizontal = horizontal;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (horizontal) {
                // The gap goes only after each item along the scroll direction, including the last
                // item. Nothing is added on the cross axis, so grid columns get no gap.
                outRect.set(0, 0, size, 0);
            } else {
                outRect.set(0, 0, 0, size);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Colour 0 skips painting, but getItemOffsets still reserves the gap, which is left
            // transparent.
            if (paint.getColor() == 0) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (horizontal) {
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
                } else {
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
                }
            }
        }
    }
}
