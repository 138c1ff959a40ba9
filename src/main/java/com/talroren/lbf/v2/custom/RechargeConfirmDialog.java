/*
 * Shows a recharge confirmation dialog with a message, OK and cancel, styled by R.style.dialog and
 * laid out from recharge. The caller sets the text and the OK action; cancel only dismisses unless
 * replaced.
 */
package com.talroren.lbf.v2.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

public class RechargeConfirmDialog extends Dialog {
    TextView message = null;
    RelativeLayout cancel, ok;
    Context context;
    String pk;

    public RechargeConfirmDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // The layout has to be set first, because the lookups below search this dialog's content
        // view and would otherwise get null.
        setContentView(R.layout.recharge);
        message = (TextView) findViewById(R.id.message);
        cancel = (RelativeLayout) findViewById(R.id.cancel);
        ok = (RelativeLayout) findViewById(R.id.ok);
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();


            }
        });

    }


    public void setOkButtonClickListener(android.view.View.OnClickListener l) {
        // OK does nothing until this is called; the listener must dismiss the dialog if it should
        // close.
        ok.setOnClickListener(l);
    }

    public void setCancelButtonClickListener(android.view.View.OnClickListener l) {
        // Replaces the default dismiss listener, leaving closing the dialog to the new one.
        cancel.setOnClickListener(l);
    }

    public void setMessage(String message) {
        this.message.setText(message);
    }
}
