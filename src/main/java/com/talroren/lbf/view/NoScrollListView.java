/*
 * A ListView that measures to the full height of all its rows, for use inside a scrolling parent.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NoScrollListView extends ListView {
	public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 以最大高度测量，使列表完全展开
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
				MeasureSpec.AT_MOST);
		
		// MeasureSpec holds sizes in 30 bits, so MAX_VALUE >> 2 is the largest size it can carry.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
