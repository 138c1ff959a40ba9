/*
 * A one-button MessageDialog whose confirm label depends on the tip type.
 */
package com.talroren.lbf.widget;

import android.content.Context;

/**
 * 交易失败提示：0 可重新输入密码，其余只能关闭
 */
public class TradeTipDialog extends MessageDialog {

    public TradeTipDialog(Context context) {
        super(context);
        hideCancel();
    }

    public void setTipType(int type) {
        setTitle("提示");
        // Only the label changes; what the tap does is left to setConfirmListener.
        setConfirmText(type == 0 ? "重新输入" : "确定");
    }
}
