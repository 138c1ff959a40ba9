/*
 * Sizes the list to its rows when its height is not exact, so it can sit inside a scrolling
 * parent. onMeasure keeps the framework height for EXACTLY specs and otherwise adds up the
 * measured rows, capped by an AT_MOST limit. The view registers itself as its own scroll and touch
 * listener; both callbacks nudge the list by one pixel when it has more than 99 items and
 * scrollMode equals SCROLL_STATE_FLING.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 嵌套在scrollView里面使用的listView，按内容计算高度
 */
public class NestedListView extends ListView implements android.view.View.OnTouchListener ,AbsListView.OnScrollListener{

	/**
	 * Starts at -1, which matches none of the scroll-state constants.
	 */
	private int scrollMode = -1;

	public NestedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
		setOnTouchListener(this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int expandSpec;
		int mode = MeasureSpec.getMode(heightMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (mode == MeasureSpec.EXACTLY) {
			/*
			 * 如果布局使用NestedListView， match_parent或具体值，则一定是EXACTLY
			 */
			expandSpec = getMeasuredHeight();
		} else {// wrap_content只有到了这里
			// Each row is built fresh with getView(position, null, this) and measured with the
			// parent's specs. Example: 5 rows of 100px with a 2px divider give 500 + 2*5 = 510;
			// under AT_MOST 400 the height becomes 400.
			ListAdapter a = getAdapter();
			int listPosition = 0;
			int totalHeight = 0;
			if (a != null && !a.isEmpty()) {
				for (; listPosition < a.getCount(); listPosition++) {
					if (listPosition > 98) // 只计算前99条数据的高度
						break;
					View v = a.getView(listPosition, null, this);
					// Only rows that are ViewGroups get wrap_content params before measuring.
					if (v instanceof ViewGroup) {
						v.setLayoutParams(new LayoutParams(
								LayoutParams.WRAP_CONTENT,
								LayoutParams.WRAP_CONTENT));
					}
					v.measure(widthMeasureSpec, heightMeasureSpec);

					totalHeight += v.getMeasuredHeight();
				}
				// dividerHeight
				totalHeight += getDividerHeight() * listPosition;
			}
			if (mode == MeasureSpec.AT_MOST && totalHeight > height && totalHeight > height) {
				// listView的总高度>父元素给的高度，取父元素给的高度
				expandSpec = height;
			} else {
				// 测量值
				expandSpec = totalHeight;
			}
		}
		// The width from super.onMeasure is kept; only the height is replaced.
		setMeasuredDimension(getMeasuredWidth(), expandSpec);
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		if (this.getAdapter() != null && this.getAdapter().getCount() > 99
				) { // 超过99条数据时
			if (scrollMode == OnScrollListener.SCROLL_STATE_FLING) {// 如果是惯性滚动listView
				// Scrolls the list up by one pixel.
				scrollBy(0, -1);// listView滚一小步
			}
		}
		
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		
		
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		if (this.getAdapter() != null && this.getAdapter().getCount() > 99
				) { // 超过99条数据时
			if (scrollMode == OnScrollListener.SCROLL_STATE_FLING) {// 如果是惯性滚动listView
				scrollBy(0, 1);// listView滚一小步
			}
		}
		// Returning false leaves the event to the list's normal touch handling.
		return false;
	}

}
