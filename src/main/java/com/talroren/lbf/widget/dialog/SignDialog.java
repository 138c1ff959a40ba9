/*
 * Asks for a bank signing code on a SheetDialog: a message row, a numeric input, and the action
 * link used as the confirm button. The link dismisses the dialog and then calls one of the two
 * SignListener methods, chosen by whether a code was typed.
 */
package com.talroren.lbf.widget.dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.talroren.lbf.widget.dialog.listener.SignListener;

/**
 * 银行卡签约：可输入银行发来的签约验证码；不填验证码直接确认时回调onSignConfirm
 */
public class SignDialog extends SheetDialog {

    public SignDialog(Context context, final SignListener listener) {
        super(context, "银行卡签约");
        addRow("该银行卡需先完成签约，请输入银行发送的验证码");
        final EditText codeInput = new EditText(context);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setHint("签约验证码");
        content.addView(codeInput);
        // Passing a non-null action and non-empty text makes setNext show the link.
        setNext("确认", new Runnable() {
            @Override
            public void run() {
                String code = codeInput.getText().toString().trim();
                // The input is trimmed first, so spaces alone count as no code.
                if (code.length() == 0) {
                    listener.onSignConfirm();
                } else {
                    listener.onSignCodeInput(code);
                }
            }
        });
    }
}
