/*
 * Draws a 3×3 pattern-lock grid and turns the points a finger passes over into a string of point
 * indices. onMeasure forces a square size and calls initPoints, which scales the two icons and
 * lays out the nine PointInfo cells row by row. onTouchEvent adds each newly touched cell to path
 * and redraws; on lift, touchFinish reports the indices in touch order to the onDrawFinish
 * callback and resets every point. onDraw joins the path centres with lines, adds a trailing
 * segment to the current finger position, then draws each cell's normal or selected icon.
 */
package com.framework.controlls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 9点连线
 * 
 */
public class NinePointLineView extends View {

	int width = 0;
	int height = 0;
	int hSize = 3;//列数
	int vSize = 3;//行数
	int blockWidth;
	int blockHeight;
	/**
	 * Last touch position; the trailing segment drawn from the final path point ends here.
	 */
	float ctx = 0;
	float cty = 0;
	Paint pathPaint = new Paint();
	Paint pointPaint = new Paint();
	/**
	 * Centres of the selected cells in the order they were touched; their ids form the reported
	 * string.
	 */
	List<PointInfo> path = new ArrayList<NinePointLineView.PointInfo>();
	/**
	 * Filled by initPoints during measure; onDraw reads every entry, so a measure pass must come
	 * first.
	 */
	PointInfo points[] = new PointInfo[9];
	
	onDrawFinish ondrawFinish;//回调
	
	public NinePointLineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Log.i(this.getClass().toString(), "NineLock");
		this.initPaint();
	}

	public NinePointLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Log.i(this.getClass().toString(), "NineLock");
		this.initPaint();
	}

	public NinePointLineView(Context context) {
		super(context);
		Log.i(this.getClass().toString(), "NineLock");
		this.initPaint();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Log.i(this.getClass().toString(), "onDraw");
		super.onDraw(canvas);
		// Each path point is joined to the next one, and the last is joined to the finger, so the
		// line follows the drag.
		for (int i = 0; i < path.size(); i++) {
			PointInfo tpoint = path.get(i);
			if (i + 1 < path.size()) {
				PointInfo point = path.get(i + 1);
				canvas.drawLine(tpoint.x, tpoint.y, point.x, point.y, pathPaint);
			} else {
				canvas.drawLine(tpoint.x, tpoint.y, ctx, cty, pathPaint);
			}
		}
		for (int i = 0; i < points.length; i++) {
			PointInfo point = points[i];
			if (point.selected) {
				canvas.drawBitmap(point.sicon, point.sx, point.sy, pointPaint);
			} else {
				canvas.drawBitmap(point.icon, point.x, point.y, pointPaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		// Stored on every event so the trailing segment in onDraw tracks the finger.
		ctx = evt.getX();
		cty = evt.getY();
		switch (evt.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.addTouchPoint(ctx, cty);
			break;
		case MotionEvent.ACTION_MOVE:
			this.addTouchPoint(ctx, cty);
			break;
		case MotionEvent.ACTION_UP:
			this.touchFinish();
			break;
		}
		this.invalidate();
		// Returning true keeps the MOVE and UP events of the gesture coming to this view.
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Log.i(this.getClass().toString(), "onMeasure");
		// The width spec is passed for both dimensions, so the view is measured square.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		// Each measure pass rebuilds the points and decodes the icons again, which also clears
		// their selected flags.
		initPoints();
	}

	public void initPoints() {
		width = getMeasuredWidth();
		height = getMeasuredHeight();
		// 分块。
		int blockWidth = width / hSize;
		int blockHeight = height / vSize;
		// 计算正常和选中的图标。
		int awidth = (int) (blockWidth * 0.45f);// 图标的宽度
		int aheight = (int) (blockHeight * 0.45f);
		int spaceX = 0;// 当前块的偏移
		int spaceY = 0;
		pathPaint.setStrokeWidth(6);
		// 图标在块内的边距。
		int controlx = (blockWidth - awidth) / 2;
		int controly = (blockHeight - aheight) / 2;
		// 装载图标。
		Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.drawable.lock);
		Bitmap sicon = BitmapFactory.decodeResource(this.getResources(), R.drawable.indicator_lock_area);
		// 按图标计算像素。
		Bitmap convert_icon = zoomImg(icon, awidth, aheight);
		Bitmap convert_sicon = zoomImg(sicon, awidth, aheight);
		// 计算各点位置。
		for (int i = 0; i < points.length; i++) {
			this.points[i] = new PointInfo(spaceX + controlx, spaceY + controly, awidth, aheight, convert_icon, convert_sicon);
			this.points[i].id = i;
			// After every third point the column resets to zero and the row moves down one block.
			if ((i + 1) % hSize == 0) {
				spaceX = 0;
				spaceY += blockHeight;
			} else {
				spaceX += blockWidth;
			}
		}
	}

	public void touchFinish() {
		StringBuffer str = new StringBuffer();
		for (int i = 0; i < path.size(); i++) {
			PointInfo point = path.get(i);
			// Ids 0 to 8 count left to right, then top to bottom, so a swipe across the top row
			// yields "012".
			str.append(point.id);
		}
		// The callback runs before the reset, so it sees the full sequence; a release with no
		// point touched reports an empty string.
		ondrawFinish.onDrawFinish(str.toString());
		path.clear();
		for (int i = 0; i < this.points.length; i++) {
			this.points[i].selected = false;
		}
	}

	public void initPaint() {
		
		pathPaint.setColor(ZApplication.getInstance().getApplicationContext().getResources().getColor(R.color.white));
		pathPaint.setAntiAlias(true);
		// Alpha is set after setColor because setColor also sets the alpha from the colour value.
		pathPaint.setAlpha(122);
		pathPaint.setStrokeCap(Paint.Cap.ROUND);
	}

	public boolean addTouchPoint(float x, float y) {
		boolean isselect = false;
		for (int i = 0; i < points.length; i++) {
			PointInfo point = points[i];
			// A cell that is already selected is skipped, so each point appears in the path at
			// most once; returning on the first new hit adds at most one point per event.
			if (point.contain(x, y) && !point.selected) {
				point.selected = true;
				// 计算中心点。
				PointInfo p = new PointInfo(point.sx + point.swidth / 2, point.sy + point.height / 2);
				p.id = point.id;
				path.add(p);
				isselect = true;
				return isselect;
			}
		}
		return isselect;
	}

	class PointInfo {
		int id = 0;
		float x = 0;
		float y = 0;
		float sx = 0;
		float sy = 0;
		int width = 0;
		int height = 0;
		int swidth = 0;
		int sheight = 0;
		Bitmap icon = null;
		Bitmap sicon = null;
		boolean selected;

		public PointInfo(float x, float y) {
			super();
			this.x = x;
			this.y = y;
		}

		public PointInfo(float x, float y, float sx, float sy, int width, int height, int swidth, int sheight, Bitmap icon, Bitmap sicon) {
			super();
			this.x = x;
			this.y = y;
			this.sx = sx;
			this.sy = sy;
			this.width = width;
			this.height = height;
			this.swidth = swidth;
			this.sheight = sheight;
			this.icon = icon;
			this.sicon = sicon;
		}

		public PointInfo(float x, float y, int width, int height, Bitmap icon, Bitmap sicon) {
			super();
			this.x = x;
			this.y = y;
			this.sx = x;
			this.sy = y;
			this.width = width;
			this.height = height;
			this.swidth = width;
			this.sheight = height;
			this.icon = icon;
			this.sicon = sicon;
		}

		public boolean contain(float xx, float yy) {
			// The bounds are strict, so a touch exactly on a cell edge does not count.
			return (this.x < xx && this.y < yy && this.x + width > xx && this.y + height > yy);
		}
	}

	/**
	 * 改变图片尺寸
	 * 
	 * @param bm
	 * @param newWidth
	 * @param newHeight
	 * @return
	 */
	public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
		// 获得图片的宽高
		int width = bm.getWidth();
		int height = bm.getHeight();
		// 计算缩放比例
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		// 得到新的图片
		Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
		return newbm;
	}

	public onDrawFinish getOndrawFinish() {
		return ondrawFinish;
	}

	/**
	 * 九点连成线 回调
	 * 
	 * @param ondrawFinish
	 */
	public void setOndrawFinish(onDrawFinish ondrawFinish) {
		this.ondrawFinish = ondrawFinish;
	}

	public interface onDrawFinish {
		public void onDrawFinish(String psw);
	}

}
