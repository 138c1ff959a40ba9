/*
 * Replaces the given height spec with a very large AT_MOST limit, so the expandable list grows to
 * fit all its rows instead of scrolling inside its parent.
 */
package com.talroren.lbw.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 自定义ExpandableListView（ScrollView中嵌入ExpandableListView出现折叠时与ExpandableListView滚动条冲突）
 *
 */
public class LBWNoScrollExpandableListView extends ExpandableListView {

    public LBWNoScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
  
    @Override 
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
  
        // Shifting right by two keeps the size within the 30 bits MeasureSpec has for size,
        // leaving the top two bits for the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
