/*
 * Shows a message with a single OK button, using the dialog3 style and the message_dialog layout.
 */
package com.talroren.lbf.v2.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;

/**
 * 提示对话框
 */
public class MessageDialog extends Dialog {
    TextView message = null;
    RelativeLayout ok;
    Context context;
    String pk;

    public MessageDialog(Context context) {
        super(context, R.style.dialog3);
        this.context = context;
        // The layout is set before the view lookups so they find its views.
        setContentView(R.layout.message_dialog);
        message = (TextView) findViewById(R.id.message);
        ok = (RelativeLayout) findViewById(R.id.ok);

    }

    public void setOkButtonClickListener(View.OnClickListener l) {
        // OK has no listener until this is called, so this listener must also dismiss the dialog.
        ok.setOnClickListener(l);
    }


    public void setMessage(String message) {
        this.message.setText(message);
    }
}
