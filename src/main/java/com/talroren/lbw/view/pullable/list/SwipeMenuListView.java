/*
 * The three constructors only call the matching ListView constructors and nothing is overridden,
 * so touch handling, scrolling and drawing are exactly those of ListView.
 */
package com.talroren.lbw.view.pullable.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可侧滑菜单的列表；当前页面未配置菜单，按普通ListView显示。
 */
public class SwipeMenuListView extends ListView {
    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
