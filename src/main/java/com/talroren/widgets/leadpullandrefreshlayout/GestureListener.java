package com.talroren.widgets.leadpullandrefreshlayout;

import android.view.MotionEvent;

/**
 * 手势回调：按下、抬起、滑动、快速滑动
 */
public interface GestureListener {

    //手势按下
    void onDown(MotionEvent e);

    //手势抬起
    void onUpOrCancel(MotionEvent e, boolean cancelFling);

    //手指滑动
    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    //手指快速滑动
    void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
