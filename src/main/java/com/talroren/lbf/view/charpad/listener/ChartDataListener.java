package com.talroren.lbf.view.charpad.listener;

/**
 * 传给图表设置数据的方法；页面不需要实现任何方法
 */
public interface ChartDataListener {
}
