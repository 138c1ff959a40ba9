/*
 * Ignores the height it is given and measures with a very large AT_MOST limit, so the ListView
 * grows to the height of all its rows.
 */
package com.talroren.lbw.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ScrollView中嵌入带滚动条的列表，出现折叠时与ExpandableListView滚动条冲突
 */
public class LbwListViewNoScroll extends ListView {
    public LbwListViewNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LbwListViewNoScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The >> 2 keeps the size inside the 30-bit size field of MeasureSpec.
        int mm = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, mm);
    }
}
