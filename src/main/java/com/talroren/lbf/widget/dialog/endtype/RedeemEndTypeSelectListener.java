/*
 * Receives the picked end type's name and position, as RedeemEndTypeDialog passes them on.
 */
package com.talroren.lbf.widget.dialog.endtype;

/**
 * 选定定赎结束方式后的回调
 */
public interface RedeemEndTypeSelectListener {
    void onTypeSelected(String name, int index);
}
