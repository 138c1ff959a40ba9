package com.talroren.lbf.view.wheel;

/**
 * 滚动监听
 */
public interface OnWheelScrollListener {
    /**
     * 开始滚动
     *
     * @param wheel 滚轮滚动的视图
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 点击 TextView
     *
     * @param wheel 滚轮滚动的视图
     * @param index 正在显示项目的索引。可以在WheelView#getItemsCount（）中使用一个检查
     */
    void onItemClicked(WheelView wheel, int index);
}
