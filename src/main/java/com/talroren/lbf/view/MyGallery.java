/*
 * Gallery that ignores how fast a horizontal fling was and passes only its direction on, as 400 or
 * -400, so every fling scrolls a similar distance.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class MyGallery extends Gallery {

	public MyGallery(Context context, AttributeSet attrs, int defStyleRes) {
		super(context, attrs, defStyleRes);
	}

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGallery(Context context) {
		super(context);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// fixed fling speed so that one fling moves a limited distance
		float x = velocityX > 0 ? 400 : -400;
		// A velocityX of exactly zero is not positive, so it is sent as -400.
		return super.onFling(e1, e2, x, velocityY);
	}

}
