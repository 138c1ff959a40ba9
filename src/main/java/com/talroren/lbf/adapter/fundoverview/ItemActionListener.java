/*
 * Callback receiving the list position of a row whose button was clicked.
 */
package com.talroren.lbf.adapter.fundoverview;

/**
 * 点击监听回调接口
 * 
 */
public interface ItemActionListener {
    
    void onItemButtonClick(int pos);
}
