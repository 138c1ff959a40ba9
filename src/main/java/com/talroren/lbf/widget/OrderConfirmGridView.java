/*
 * A GridView measured tall enough to show every row instead of scrolling, even inside a parent
 * that gives it no fixed height.
 */
package com.talroren.lbf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 *  购买确定：GridView
 *
 */
public class OrderConfirmGridView extends GridView {

    public OrderConfirmGridView(Context context) {
        super(context);
    }

    /**
     * 定制测量规则
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 高度不受限，展开显示全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, since its top two
        // bits hold the mode. AT_MOST with that size lets the grid report the full height of all
        // rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


    public OrderConfirmGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderConfirmGridView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }

}
