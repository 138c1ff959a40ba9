/*
 * Makes a GridLayoutManager report a RecyclerView size that fits all of its items. onMeasure walks
 * every item position and calls measureItem, which measures the first adapter item into the shared
 * itemSize array. It then adds one item size per row (vertical) or per column (horizontal), and an
 * EXACTLY spec replaces the summed value.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletionone;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 根据item尺寸测量RecyclerView的宽高
 */


public class FullyGridLayoutManager extends GridLayoutManager {

	/**
	 * Shared across calls, so if a measurement fails, the previous values stay and are added
	 * again.
	 */
	private int[] itemSize = new int[2];      //第一个参数为宽度，第2个参数为高度
	/**
	 * This State is never updated, so its item count stays at its default; measureItem uses
	 * the adapter's item count instead.
	 */
	final RecyclerView.State state = new RecyclerView.State();        //给个默认的

	public FullyGridLayoutManager(Context context, int spanCount, int orientátion, boolean reverseLayout) {
		super(context, spanCount, orientátion, reverseLayout);
	}

	/**
	 * Measures adapter item 0 for any position below getItemCount(), so every cell is taken to be
	 * the size of the first one; margins are included and the view is recycled afterwards.
	 */
	private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] itemSize) {
		if (position < getItemCount()) {
			try {
				View view = recycler.getViewForPosition(0);   //始终取第一个item测量
				if (view != null) {
					RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
					int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
							getPaddingLeft() + getPaddingRight(), p.width);
					int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
							getPaddingTop() + getPaddingBottom(), p.height);
					view.measure(childWidthSpec, childHeightSpec);
					itemSize[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
					itemSize[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
					recycler.recycleView(view);
				}

			}catch (Exception e){
				e.printStackTrace();
			}

		}
	}

	/*
	* 测量RecyclerView宽高的过程
	* */
	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		int widthMode = View.MeasureSpec.getMode(widthSpec);
		int heightMode = View.MeasureSpec.getMode(heightSpec);
		int widthSize = View.MeasureSpec.getSize(widthSpec);
		int heightSize = View.MeasureSpec.getSize(heightSpec);
		int width = 0;
		int height = 0;
		int count = getItemCount();
		int span = getSpanCount();
		// Example: vertical, 3 spans, 5 items of 100x80 with no margins; rows start at i=0 and
		// i=3, so height is 160 and width is 100. With no items the result is 0x0 unless a spec is
		// EXACTLY.
		for (int i = 0; i < count; i++) {
			measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSize);
			if (getOrientation() == HORIZONTAL) {
				if (i % span == 0) {
					width = width + itemSize[0];
				}
				if (i == 0) {
					height = itemSize[1];
				}
			} else {
				if (i % span == 0) {
					height = height + itemSize[1];
				}
				if (i == 0) {
					width = itemSize[0];
				}
			}
		}
		// Only EXACTLY overrides; under AT_MOST or UNSPECIFIED the summed size is used as is.
		if (widthMode == View.MeasureSpec.EXACTLY) width = widthSize;
		if (heightMode == View.MeasureSpec.EXACTLY) height = heightSize;

		setMeasuredDimension(width, height);
	}
}
