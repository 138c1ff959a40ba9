/*
 * Receives the bean ShareDialog showed, already updated with the chosen destination.
 */
package com.talroren.lbf.widget.dialog.share;

import com.talroren.lbf.bean.publics.fund.PPRedeemShareBean;

/**
 * 选定赎回去向后的回调
 */
public interface ShareSelectListener {
    void onShareSelected(PPRedeemShareBean bean);
}
