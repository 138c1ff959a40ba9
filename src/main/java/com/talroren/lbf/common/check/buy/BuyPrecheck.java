/*
 * Wraps PayVerifyDialog for the buy flow. The constructor hands every argument to PayVerifyDialog,
 * and check() only shows the dialog, so what happens on confirm is decided there.
 */
package com.talroren.lbf.common.check.buy;

import android.app.Activity;

import com.talroren.lbf.enums.ParityBitEnum;
import com.talroren.lbf.module.pay.dialog.PayVerifyDialog;

/**
 * 购买前确认：用户确认后回调 NextStepCallback.toNext()
 */
public class BuyPrecheck extends PayVerifyDialog {

    public interface NextStepCallback extends PayVerifyDialog.NextCallback {
    }

    public BuyPrecheck(Activity activity, Object page, ParityBitEnum parityBit, NextStepCallback callback) {
        super(activity, page, parityBit, callback);
    }

    public void check() {
        show();
    }
}
