/*
 * Wraps one PasswordDialog per controller for entering the trade password. The page sets
 * fingerprint use, the listener and the pay info, then calls show. handlePayResponse closes the
 * dialog and explains a failed payment.
 */
package com.talroren.lbf.presenter.trade.password;

import android.app.Activity;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.module.pay.dialog.PasswordDialog;
import com.talroren.lbf.module.pay.dialog.PasswordInputListener;
import com.talroren.lbf.widget.dialog.DialogUtils;

/**
 * 交易密码输入：弹出密码框，记录本次支付信息，支付失败时关闭密码框并提示
 */
public class PasswordInputController {
    private final Activity activity;
    /**
     * Created in the constructor and kept for the controller's lifetime, so every setter and show
     * call acts on the same dialog.
     */
    private final PasswordDialog passwordDialog;
    /** 本次支付金额 */
    private String payAmount;
    /** 支付银行卡 */
    private String bankCardId;
    /** 是否银行卡支付 */
    private boolean bankCardPay;

    public PasswordInputController(Activity activity, Object page) {
        this.activity = activity;
        this.passwordDialog = new PasswordDialog(activity, page);
    }

    public void setFingerprintEnabled(boolean enabled) {
        passwordDialog.setFingerprintEnabled(enabled);
    }

    public void setPayInfo(String payAmount, String bankCardId, boolean bankCardPay) {
        this.payAmount = payAmount;
        this.bankCardId = bankCardId;
        this.bankCardPay = bankCardPay;
    }

    public void setOnPasswordListener(PasswordInputListener listener) {
        passwordDialog.setListener(listener);
    }

    public void show(String name, String amount, String unit) {
        passwordDialog.showPayDialog(name, amount, unit);
    }

    public void dismiss() {
        passwordDialog.dismiss();
    }

    /** 支付失败：关闭密码框并提示失败原因 */
    public void handlePayResponse(BaseResponse response) {
        // The dialog is closed first, so the alert does not appear beneath it. The alert is
        // skipped when the reply is null or the activity is finishing.
        dismiss();
        if (response != null && !activity.isFinishing()) {
            DialogUtils.showAlert(activity, response.getRespMessage(), "温馨提示");
        }
    }
}
