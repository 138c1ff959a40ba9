/*
 * Callback for chart point selection whose two default methods chain, so a page that implements
 * either one receives the date.
 */
package com.talroren.lbf.view.charpad.listener;

/**
 * 点中图表上的点时回调该点的日期；页面实现两个同义方法之一
 */
public interface TextPointCallBack {
    default void onPointClick(String date) {
        onTextPointClick(date);
    }

    default void onTextPointClick(String date) {
    }
}
