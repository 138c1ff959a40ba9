/*
 * Specialises AmountInputDialog for redeeming by amount: the base dialog's onAmount hook hands the
 * entered text to ShareInputListener, and two setters forward to the base's max amount and icon.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.bean.publics.FundNewInfo;
import com.talroren.lbf.widget.dialog.listener.ShareInputListener;

/**
 * 按金额赎回：输入金额后交给ShareInputListener
 */
public class ShareInputDialog extends AmountInputDialog {
    private final ShareInputListener listener;

    public ShareInputDialog(Context context, double maxAmount, String shareFormat, FundNewInfo fundInfo,
                            ShareInputListener listener) {
        super(context, maxAmount, shareFormat, fundInfo);
        this.listener = listener;
    }

    public void updateMaxAmount(double maxAmount) {
        setMaxAmount(maxAmount);
    }

    public void setIconResource(int resId) {
        setIcon(resId);
    }

    @Override
    void onAmount(String amount) {
        // Calls onShareInput, which by default forwards to onInput, so either override receives
        // the text.
        listener.onShareInput(amount);
    }
}
