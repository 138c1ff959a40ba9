/*
 * Shows a confirmation alert before a fund trade and turns the user's answer into callbacks.
 * show() builds the dialog, choosing its message from the parity bit. The positive button calls
 * NextCallback.toNext(). The negative button and the back key both cancel the dialog, which
 * reaches CancelListener.onCancel(). The cancel listener field is read only when a cancel happens,
 * so it may be set before or after show().
 */
package com.talroren.lbf.module.pay.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.talroren.lbf.enums.ParityBitEnum;

/**
 * 交易前的支付确认：用户确认后回调NextCallback.toNext()，取消时回调CancelListener.onCancel()。
 */
public class PayVerifyDialog {
    private final Activity activity;
    // 弹出对话框的页面
    private final Object page;
    /**
     * Only BUY_PRIVATE_EQUITY_FUND changes the message; any other value, null included, gets the
     * general fund wording.
     */
    private final ParityBitEnum parityBit;
    private final NextCallback nextCallback;
    private CancelListener cancelListener;
    /**
     * Null until show() builds it. isShowing() and dismiss() treat null as not shown.
     */
    private Dialog dialog;

    public PayVerifyDialog(Activity activity, Object page, ParityBitEnum parityBit, NextCallback nextCallback) {
        this.activity = activity;
        this.page = page;
        this.parityBit = parityBit;
        this.nextCallback = nextCallback;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void show() {
        // Nothing is shown for a missing or finishing activity, so no callback ever fires in that
        // case.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        String message = parityBit == ParityBitEnum.BUY_PRIVATE_EQUITY_FUND
                ? "请确认本次私募基金交易由本人操作" : "请确认本次基金交易由本人操作";
        // Each call builds a new dialog, and the field keeps only the latest one.
        dialog = new AlertDialog.Builder(activity)
                .setTitle("交易确认")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (nextCallback != null) {
                            nextCallback.toNext();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Cancels rather than dismisses, so the negative button also runs the
                        // OnCancelListener below, the same path the back key takes.
                        d.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (cancelListener != null) {
                            cancelListener.onCancel();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * start(), startVerify() and verify() are plain aliases of show().
     */
    public void start() {
        show();
    }

    public void startVerify() {
        show();
    }

    public void verify() {
        show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 确认后的下一步
     */
    public interface NextCallback {
        void toNext();
    }

    public interface NextListener extends NextCallback {
    }

    public interface CancelListener {
        void onCancel();
    }
}
