/*
 * A MessageDialog whose cancel button is hidden from construction, plus alias setters for the
 * title and the message.
 */
package com.talroren.lbf.widget;

import android.content.Context;

/**
 * 单按钮提示框
 */
public class TipDialog extends MessageDialog {

    public TipDialog(Context context) {
        super(context);
        hideCancel();
    }

    public void setTipTitle(String title) {
        setTitle(title);
    }

    public void setTipMessage(CharSequence message) {
        setMessage(message);
    }
}
