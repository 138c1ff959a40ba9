/*
 * Behaves as NoScrollListView and adds only the two-argument constructor, so it can be inflated
 * from XML.
 */
package com.talroren.lbf.view.InComeVoucher.InComeDetail;

import android.content.Context;
import android.util.AttributeSet;

import com.talroren.lbf.view.NoScrollListView;

/**
 * 放在滚动页面里、按内容全部展开的列表（同NoScrollListView）
 */
public class ScrollListView extends NoScrollListView {

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
