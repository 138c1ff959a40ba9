/*
 * Asks the user to confirm updating a proof: a message with OK and cancel buttons, styled by
 * R.style.dialog and laid out from update_prove_dialog. Cancel dismisses by default; OK acts only
 * once a listener is set.
 */
package com.talroren.lbf.v2.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

public class UpdateProveConfirmDialog extends Dialog {
    TextView message = null;
    RelativeLayout cancel, ok;
    Context context;
    String pk;

    public UpdateProveConfirmDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        // Setting the layout first is needed so the following lookups find its message and button
        // views.
        setContentView(R.layout.update_prove_dialog);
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
        // The listener given here decides what OK does, including whether the dialog is dismissed.
        ok.setOnClickListener(l);
    }

    public void setCancelButtonClickListener(android.view.View.OnClickListener l) {
        // Overrides the dismiss-on-cancel behavior set in the constructor, so this listener must
        // dismiss the dialog if needed.
        cancel.setOnClickListener(l);
    }

    public void setMessage(String message) {
        this.message.setText(message);
    }
}
