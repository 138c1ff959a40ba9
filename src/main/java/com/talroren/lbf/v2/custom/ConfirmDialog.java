/*
 * Shows a confirmation dialog with a message, an OK button and a cancel button, styled by
 * R.style.dialog and laid out from confirm_dialog. The caller sets the text with setMessage and
 * supplies the OK action; cancel only dismisses unless replaced.
 */
package com.talroren.lbf.v2.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

public class ConfirmDialog extends Dialog {
    TextView message = null;
    RelativeLayout cancel, ok;
    Context context;
    String pk;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // The content view must be set before the findViewById calls, otherwise they return null
        // and the listener setup below fails.
        setContentView(R.layout.confirm_dialog);
        message = (TextView) findViewById(R.id.message);
        cancel = (RelativeLayout) findViewById(R.id.cancel);
        ok = (RelativeLayout) findViewById(R.id.ok);
        cancel.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();


            }
        });

    }

    public void setOkButtonClickListener(android.view.View.OnClickListener l) {
        // OK has no listener until this is called, so the supplied listener must dismiss the
        // dialog itself if it should close.
        ok.setOnClickListener(l);
    }

    public void setCancelButtonClickListener(android.view.View.OnClickListener l) {
        // Replaces the default dismiss listener, so the new listener becomes responsible for
        // closing the dialog.
        cancel.setOnClickListener(l);
    }

    public void setMessage(String message) {
        this.message.setText(message);
    }
}
