package com.talroren.widgets.leadpullandrefreshlayout;

import android.view.View;

/**
 * Has no onPull, onFinish or getY; completion and release are handed over as RefreshCompleteTask
 * callbacks instead.
 */
public interface RefreshHeader {
    //返回View控件
    View getView();

    //刷新中的回调方法
    void startRefreshing(float y, float targetY);

    //更新进度的回调方法
    void updateProgress(float position, float y, float targetY);

    //重置状态的回调方法
    void reset();

    //设置刷新完成后的回调
    void setRefreshCallback(RefreshCompleteTask callback);

    //设置松手后的回调
    void setReleaseCallback(RefreshCompleteTask callback);

    //松手时的回调方法
    void updateRelease(float position, float y, float targetY);
}
