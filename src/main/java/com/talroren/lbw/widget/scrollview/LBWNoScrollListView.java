/*
 * Measures the list with an AT_MOST height so it takes the full height of its items instead of a
 * fixed, scrollable height, ignoring the height spec passed in.
 */
package com.talroren.lbw.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView中嵌套ListView，会导致只能显示一行数据的问题
 * 这个时候设置MeasureSpec.AT_MOST属性即可
 * 解决：可以强制子ListView根据其包含的Item测量确切的高度，以便能够完全显示。这时候，自定义ListView控件
 *
 */
public class LBWNoScrollListView extends ListView {

  public LBWNoScrollListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LBWNoScrollListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Shifting MAX_VALUE right by two fits the size into the 30 size bits of MeasureSpec, leaving
    // the two mode bits free.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);//这个表示设置成可以按内容自己撑开
  }
}
