/*
 * Builds a plain password dialog in code: a title, one input and a confirm button. In auto-submit
 * mode the input is numeric, the button is hidden, and the listener receives the text as soon as
 * it reaches exactly six characters. Otherwise the input accepts any text and the listener is
 * called only when 确定 is tapped. The public constructor uses auto-submit, and subclasses choose
 * the mode.
 */
package com.talroren.lbf.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码框：输入满6位数字后交给OnPasswordListener。子类可改为点“确定”提交任意长度的密码。
 */
public class PayPasswordDialog extends Dialog {
    protected final TextView titleView;
    protected final EditText passwordView;
    protected final Button confirmButton;
    private OnPasswordListener listener;
    /**
     * Fixed at construction, because the input type and the button visibility are derived from it
     * only once.
     */
    private final boolean autoSubmit;

    public PayPasswordDialog(Context context) {
        this(context, "请输入交易密码", true);
    }

    protected PayPasswordDialog(Context context, String title, boolean autoSubmit) {
        super(context);
        this.autoSubmit = autoSubmit;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        root.addView(titleView);
        passwordView = new EditText(context);
        passwordView.setGravity(Gravity.CENTER);
        passwordView.setInputType(autoSubmit
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(passwordView);
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        confirmButton.setVisibility(autoSubmit ? View.GONE : View.VISIBLE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(confirmButton);
        passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires only when the length equals 6. Clearing to empty never submits, and a
                // seventh character does not submit, but deleting back to six submits again.
                if (PayPasswordDialog.this.autoSubmit && s.length() == 6) {
                    submit();
                }
            }
        });
        setContentView(root);
    }

    /**
     * Reads the input at the moment of the call; with no listener set, nothing happens.
     */
    private void submit() {
        if (listener != null) {
            listener.onPasswordEntered(passwordView.getText().toString());
        }
    }

    public void setListener(OnPasswordListener listener) {
        this.listener = listener;
    }

    /**
     * The input and the button are disabled together, and they stay disabled until
     * setInputEnabled(true) or setMode runs.
     */
    public void setInputEnabled(boolean enabled) {
        passwordView.setEnabled(enabled);
        confirmButton.setEnabled(enabled);
    }

    public void clearPassword() {
        // Setting empty text runs the watcher with length 0, which never triggers a submit.
        passwordView.setText("");
    }

    /**
     * 0 输入交易密码
     */
    public void setMode(int mode) {
        // For any mode value, this clears the input and re-enables it.
        clearPassword();
        setInputEnabled(true);
    }

    public interface OnPasswordListener {
        void onPasswordEntered(String password);
    }
}
