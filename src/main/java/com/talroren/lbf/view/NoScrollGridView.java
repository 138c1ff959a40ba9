/*
 * A GridView that measures to the height of all its rows and draws cell borders over its children.
 * onMeasure asks for an AT_MOST height far beyond any screen, so every row is laid out.
 * dispatchDraw then derives the column count from the first child's width and draws right and
 * bottom lines per cell. Extra vertical lines are added to fill out an incomplete last row.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView {
	
	public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the size in its low 30 bits, so Integer.MAX_VALUE >> 2 is the largest
		// size that fits without touching the mode bits.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Lines are drawn after super.dispatchDraw so they appear on top of the cells.
		View firstView = getChildAt(0);
		if (firstView != null) {
			// 获取列数
			int col_num = getWidth() / firstView.getWidth();
			// 获取格子数，奇数时补为偶数
			int count = getChildCount();
			if (count % 2 == 1) {
				count += 1;
			}
			Paint paint = new Paint();
			paint.setStrokeWidth(2);
			paint.setStyle(Paint.Style.STROKE);
			// 分隔线颜色
			paint.setColor(getContext().getResources().getColor(2131100074));
			// 绘制每个格子的边框
			for (int i = 0; i < count; i++) {
				// When the child count was odd, the padded last index has no child, so getChildAt
				// returns null and it is skipped.
				View view = getChildAt(i);
				if (view == null) {
					continue;
				}
				// Example: 7 children in 3 columns give count 8; cells 2 and 5 get bottom lines,
				// cell 6 is in the partial row and gets only a right line, and cells 0, 1, 3 and 4
				// get both.
				if ((i + 1) % col_num == 0) { // 最后一列，只画底部横线
					if (i != count - 1) {
						canvas.drawLine(view.getLeft(), view.getBottom(),
								view.getRight(), view.getBottom(), paint);
					}

				} else if ((i + 1) > count - (count % col_num)) {
					// 最后一行未排满时只画竖线
					canvas.drawLine(view.getRight(), view.getTop(),
							view.getRight(), view.getBottom(), paint);
				} else {
					canvas.drawLine(view.getRight(), view.getTop(),
							view.getRight(), view.getBottom(), paint);
					// 倒数第二个和倒数第三个不画底部横线
					if (i != count - 2 && i != count - 3) {
						// Bottom lines start 40px in from the cell's left edge.
						canvas.drawLine(view.getLeft()+40, view.getBottom(),
								view.getRight(), view.getBottom(), paint);
					}
				}
			}
			// 补齐最后一行空缺格子的竖线
			if (count % col_num != 0) {
				// Lines are spaced one cell width apart, starting at the last child's right edge
				// and spanning its height; for 8 % 3 = 2 one line is drawn.
				for (int i = 0; i < col_num - count % col_num; i++) {
					View tagObject = getChildAt(getChildCount() - 1);
					canvas.drawLine(
							tagObject.getRight() + tagObject.getWidth() * i,
							tagObject.getTop(),
							tagObject.getRight() + tagObject.getWidth() * i,
							tagObject.getBottom(), paint);
				}
			}
		}
	}
}
