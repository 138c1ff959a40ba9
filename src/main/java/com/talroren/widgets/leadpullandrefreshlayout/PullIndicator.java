/*
 * Contract for a pull indicator: exposes its View, takes drag distance, progress, refresh and
 * reset calls, and reports the height it controls through getY.
 */
package com.talroren.widgets.leadpullandrefreshlayout;

import android.view.View;

public interface PullIndicator {
    // 返回View控件
    View getView();

    //下拉的时候高度变化的回调方法
    void onPull(float y);

    //刷新中的回调方法
    void startRefreshing(float y, float targetY);

    //更新进度的回调方法
    void updateProgress(float position, float y, float targetY);

    //松手时的回调方法
    void updateRelease(float position, float y, float targetY);

    //重置状态的回调方法
    void reset();

    void onFinish();

    //获取当前控制的高度
    float getY();
}
