/*
 * Gallery that can be frozen with setScroll(false) and that turns each fling into a single-page
 * step. Both onScroll and onFling check the scroll flag first, so dragging and flinging are
 * switched off together.
 */
package com.talroren.lbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 首页轮播用的Gallery：一次滑动只移动一页，setScroll(false)时不响应滑动
 */
public class MainGallery extends Gallery {
    private boolean scroll = true;

    public MainGallery(Context context) {
        super(context);
    }

    public MainGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Short-circuits: when scrolling is disabled, the superclass never sees the drag, so the
        // gallery does not move.
        return scroll && super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!scroll) {
            return false;
        }
        // 一次滑动只翻一页
        int keyCode = e2.getX() > e1.getX() ? android.view.KeyEvent.KEYCODE_DPAD_LEFT : android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
        // Stepping through the key handler moves exactly one item, instead of letting the fling
        // velocity carry the gallery across several.
        onKeyDown(keyCode, null);
        return true;
    }
}
