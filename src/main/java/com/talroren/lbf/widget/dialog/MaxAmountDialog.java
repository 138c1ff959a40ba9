/*
 * Amount-entry dialog that implements the onAmount hook of AmountInputDialog and hands each
 * entered amount string, unchanged, to an AmountInputListener; the maximum, share text and fund
 * info are only passed through to the parent.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;

import com.talroren.lbf.bean.publics.FundNewInfo;
import com.talroren.lbf.widget.dialog.listener.AmountInputListener;

/**
 * 按金额赎回：输入金额后交给AmountInputListener
 */
public class MaxAmountDialog extends AmountInputDialog {
    private final AmountInputListener listener;

    public MaxAmountDialog(Context context, double maxAmount, String shareFormat, FundNewInfo fundInfo,
                           AmountInputListener listener) {
        super(context, maxAmount, shareFormat, fundInfo);
        this.listener = listener;
    }

    /**
     * A listener must be supplied, because it is called here without a null check.
     */
    @Override
    void onAmount(String amount) {
        listener.onAmountInput(amount);
    }
}
