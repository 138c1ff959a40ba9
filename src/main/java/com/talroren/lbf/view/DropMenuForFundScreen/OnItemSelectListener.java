/*
 * Callback that receives a chosen list item together with its screen type.
 */
package com.talroren.lbf.view.DropMenuForFundScreen;

public interface OnItemSelectListener<DATA> {
    void onSelected(DATA data, int screenType);
}
