package com.talroren.widgets.leadpullandrefreshlayout;

import android.view.View;

/**
 * Header of PullAndRefreshLayout. Completion and net error are handed over as RefreshCompleteTask
 * callbacks, run when the header's end animation is over.
 */
public interface RefreshHeader {
    //返回View控件
    View getView();

    //下拉中的回调方法
    void onPullingDown(float canRefreshRatio, float all, float offSet);

    //松手回弹中的回调方法
    void onPullReleasing(float canRefreshRatio, float all, float offSet);

    //刷新中的回调方法
    void startAnim(float current, float target);

    //刷新完成的回调方法
    void onFinish(RefreshCompleteTask finishTask);

    //刷新失败的回调方法
    void onNetError(RefreshCompleteTask finishTask);

    //重置状态的回调方法
    void reset();
}
