/*
 * Draws group headers over a RecyclerView, pinning the top visible group's header to the top and
 * letting the next group's header push it up. A TabProvider supplies each position's group title
 * and header view. getItemOffsets reserves headerHeight pixels above each group's first item.
 * onDrawOver renders the header view to a bitmap and draws it above the first visible item of each
 * group. Instances are made only through Builder, which takes the provider and optionally a header
 * height before build returns the decoration.
 */
package com.talroren.lbf.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.tab.TabProvider;

/**
 * 列表分组悬浮头部
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    private TabProvider provider;
    /**
     * Default 80 px. It is used both as the reserved top offset and as the header view's laid-out
     * height, so both follow setHeaderHeight.
     */
    private int headerHeight = 80;
    private boolean alignLeft = true;

    private StickyHeaderDecoration(TabProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Positions with no title, including every position when the provider is null, get no top
        // offset.
        String text = getHeaderText(position);
        if (text == null) {
            return;
        }

        /** 对第一条数据和与其前一条分组数据不同对数据设上边距 */
        if (position == 0 || isGroupStart(position)) {
            outRect.top = headerHeight;
        }
    }

    private boolean isGroupStart(int position) {
        if (position == 0) {
            return true;
        }

        String lastText = getHeaderText(position - 1);
        String currentText = getHeaderText(position);
        // Neighbouring positions are in the same group when their titles match; TextUtils.equals
        // treats two nulls as equal.
        return !TextUtils.equals(lastText, currentText);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        /** 边距 */
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        String preTabName = null; // 前一个标签名
        // Children are walked top to bottom. Only the first visible child of each group draws a
        // header, because later children with the same title are skipped through preTabName.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            String tabName = getHeaderText(position);

            if (tabName == null || TextUtils.equals(tabName, preTabName)) { // 无标签或与前一条数据的标签名相同
                preTabName = tabName;
                continue;
            }
            preTabName = tabName;

            /** 获取分组头部起始与结束位置，实现分组头悬浮顶部 */
            int viewBottom = view.getBottom();
            // Clamping to headerHeight keeps the header pinned. An item whose top has scrolled to
            // -30, with headerHeight 80, still gets textY 80, so the header is drawn from 0 to 80.
            int textY = Math.max(headerHeight, view.getTop());

            /** 下一分组头部将替换掉本分组头位置 */
            if (position + 1 < itemCount) {
                String nextText = getHeaderText(position + 1);
                // When the group's item ends above the pinned header's bottom, the header follows
                // it. A bottom of 50 gives textY 50, so the header is drawn from -30 to 50 as the
                // next group's header pushes it up.
                if (!tabName.equals(nextText) && viewBottom < textY) {
                    textY = viewBottom;
                }
            }

            /** 获取头部布局 */
            View headerView = getHeaderView(position);
            if (headerView == null) {
                // A missing header view ends the whole pass, so headers for groups further down
                // are not drawn either.
                return;
            }

            /** 利用DrawingCache生成头部位图 */
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, headerHeight);
            headerView.setLayoutParams(layoutParams);
            headerView.setDrawingCacheEnabled(true);
            // The view is measured without limits, then laid out at the list's right edge width
            // and headerHeight before its drawing cache supplies the bitmap.
            headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            headerView.layout(0, 0, right, headerHeight);
            headerView.buildDrawingCache();
            Bitmap bitmap = headerView.getDrawingCache();

            /** 绘制悬浮头部 */
            int xOffset = alignLeft ? 0 : right - headerView.getMeasuredWidth();
            canvas.drawBitmap(bitmap, left + xOffset, textY - headerHeight, null);
        }
    }

    /**
     * 查找分组标题
     */
    private String getHeaderText(int position) {
        if (provider != null) {
            return provider.getTitle(position);
        }

        return null;
    }

    /**
     * 查找布局
     */
    private View getHeaderView(int position) {
        if (provider != null) {
            return provider.getView(position);
        }

        return null;
    }

    public static class Builder {
        StickyHeaderDecoration decoration;

        private Builder(TabProvider provider) {
            decoration = new StickyHeaderDecoration(provider);
        }

        /**
         * Creates the decoration at once with the default header height; setHeaderHeight changes
         * it before build hands it out.
         */
        public static Builder create(TabProvider provider) {
            return new Builder(provider);
        }

        public Builder setHeaderHeight(int height) {
            decoration.headerHeight = height;
            return this;
        }

        public StickyHeaderDecoration build() {
            return decoration;
        }
    }

}
