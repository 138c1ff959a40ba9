/*
 * Builds a trade-password dialog in code on first show and reuses it afterwards. Typing the sixth
 * digit hands the text to the current PasswordInputListener. The page then reports the trade
 * outcome through handleResponse, which either closes the dialog or shows an error and clears the
 * field for another try. Many public methods are aliases that funnel into showWith, dismiss,
 * setCancelable or showError, so the behaviour lives in those few methods. The view fields exist
 * only after the first show, which is why the error and close paths check isShowing first.
 */
package com.talroren.lbf.module.pay.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syreno.libs.base.bean.BaseLBFResponse;

/**
 * 交易密码对话框：输入满6位后把密码交给PasswordInputListener，并等待页面把交易结果交回
 * （成功关闭，失败显示错误并清空密码重新输入）。
 */
public class PasswordDialog {
    /**
     * Serves both as the input cap and as the length that triggers the listener, so changing it
     * changes both.
     */
    public static final int PASSWORD_LENGTH = 6;

    private final Activity activity;
    // 弹出对话框的页面
    private final Object page;
    /**
     * Null until the first show; createDialog also assigns infoView, passwordView and errorView at
     * that point.
     */
    private Dialog dialog;
    private TextView infoView;
    private TextView errorView;
    private EditText passwordView;
    private PasswordInputListener listener;
    /**
     * Read only in showWith, so changing either flag affects the next show, not a dialog already
     * on screen.
     */
    private boolean cancelable = true;
    private boolean cancelOnOutside = true;
    // 是否提供指纹验证；本对话框只提供密码输入
    private boolean fingerPrintEnabled = false;

    public PasswordDialog(Activity activity, Object page) {
        this.activity = activity;
        this.page = page;
    }

    private Dialog createDialog() {
        Dialog created = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels: at density 2.0 this gives 32 px, and the cast truncates, so
        // 1.5 gives 24.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(activity);
        titleView.setText("请输入交易密码");
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        root.addView(titleView);

        infoView = new TextView(activity);
        infoView.setGravity(Gravity.CENTER);
        infoView.setVisibility(View.GONE);
        root.addView(infoView);

        passwordView = new EditText(activity);
        passwordView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps input at six characters, including pasted text, so the field never grows past the
        // trigger length.
        passwordView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        passwordView.setGravity(Gravity.CENTER);
        passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any new character hides the last error; clearing the field does not.
                if (s.length() > 0) {
                    errorView.setVisibility(View.GONE);
                }
                // Fires on reaching exactly six digits. With no listener set, the digits stay in
                // the field and nothing is sent. Later clearing by showWith or showError gives
                // length 0, so clearing never fires a callback.
                if (s.length() == PASSWORD_LENGTH && listener != null) {
                    listener.onPasswordInput(s.toString());
                }
            }
        });
        root.addView(passwordView);

        errorView = new TextView(activity);
        errorView.setTextColor(Color.RED);
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(View.GONE);
        root.addView(errorView);

        Button cancelButton = new Button(activity);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the listener, so the page gets no cancel notice from
                // here.
                dismiss();
            }
        });
        root.addView(cancelButton);

        created.setContentView(root);
        return created;
    }

    private void showWith(String info) {
        // Skips showing while the activity is finishing, so no window is attached to a closing
        // page.
        if (activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        // Outside touches cancel only when both flags are true.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable && cancelOnOutside);
        // A null info leaves the info line as an earlier call set it.
        if (info != null) {
            infoView.setText(info);
            infoView.setVisibility(View.VISIBLE);
        }
        // Each show starts with an empty field and no error.
        passwordView.setText("");
        errorView.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Never returns null: ("Fund", "100.00", "元") gives "Fund 100.00元". All nulls give "", which
     * still makes the info line visible but empty.
     */
    private static String info(String name, String amount, String unit) {
        return (name == null ? "" : name + " ") + (amount == null ? "" : amount) + (unit == null ? "" : unit);
    }

    // ---- 显示 ----

    public void showDialog() {
        showWith(null);
    }

    public void showDialog(String name, String amount, String unit) {
        showWith(info(name, amount, unit));
    }

    public void showPayDialog(String name, String amount, String unit) {
        showDialog(name, amount, unit);
    }

    public void setRedeemInfo(String name, String amount, String unit) {
        showDialog(name, amount, unit);
    }

    public void showAmount(String name, String amount, String unit) {
        showDialog(name, amount, unit);
    }

    /**
     * Replaces any earlier listener before showing.
     */
    public void showDialog(PasswordInputListener listener) {
        this.listener = listener;
        showWith(null);
    }

    public void showInput(PasswordInputListener listener) {
        showDialog(listener);
    }

    public void showWithListener(PasswordInputListener listener) {
        showDialog(listener);
    }

    public void showPasswordInput(PasswordInputListener listener) {
        showDialog(listener);
    }

    /**
     * 设置回调并弹出对话框
     */
    public void setPasswordInputListener(PasswordInputListener listener) {
        // Despite the setter name, this also shows the dialog; the setOn…/set… variants below only
        // store the listener.
        showDialog(listener);
    }

    // ---- 只设置回调 ----

    public void setOnPasswordInputListener(PasswordInputListener listener) {
        this.listener = listener;
    }

    public void setInputListener(PasswordInputListener listener) {
        this.listener = listener;
    }

    public void setOnInputListener(PasswordInputListener listener) {
        this.listener = listener;
    }

    public void setListener(PasswordInputListener listener) {
        this.listener = listener;
    }

    // ---- 关闭 ----

    public boolean isShowing() {
        // False before the first show, while dialog is still null.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    public void closeDialog() {
        dismiss();
    }

    public void close() {
        dismiss();
    }

    public void dismissLoading() {
        dismiss();
    }

    // ---- 设置 ----

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setClosable(boolean closable) {
        setCancelable(closable);
    }

    public void setCancelEnabled(boolean enabled) {
        setCancelable(enabled);
    }

    /**
     * Has no effect while cancelable is false, because showWith combines the two flags.
     */
    public void setCancelOnOutside(boolean cancelOnOutside) {
        this.cancelOnOutside = cancelOnOutside;
    }

    public void setFingerPrintEnabled(boolean enabled) {
        fingerPrintEnabled = enabled;
    }

    public void setFingerprintEnabled(boolean enabled) {
        setFingerPrintEnabled(enabled);
    }

    public void setShowFingerPrint(boolean show) {
        setFingerPrintEnabled(show);
    }

    public void setFingerprintSupported(boolean supported) {
        setFingerPrintEnabled(supported);
    }

    // ---- 交易结果 ----

    /**
     * 交易成功关闭对话框；失败显示错误信息并清空密码，等待重新输入
     */
    public void handleResponse(BaseLBFResponse response) {
        // A null response counts as a failure and goes to showError.
        if (response != null && response.isSuccess()) {
            dismiss();
        } else {
            showError(response);
        }
    }

    public void handleSubmitResponse(BaseLBFResponse response) {
        handleResponse(response);
    }

    public void showError(BaseLBFResponse response) {
        // If the dialog is not on screen the error is dropped, which also avoids touching views
        // that do not exist yet.
        if (!isShowing()) {
            return;
        }
        String message = response == null ? null : response.getRespMessage();
        // Falls back to a fixed message when the server message is null or empty.
        errorView.setText(message == null || message.length() == 0 ? "交易失败，请重新输入" : message);
        errorView.setVisibility(View.VISIBLE);
        // Clears the entry for a retry; the watcher sees length 0, so no new callback fires.
        passwordView.setText("");
    }

    public void showErrorMessage(BaseLBFResponse response) {
        showError(response);
    }

    public void handleError(BaseLBFResponse response) {
        showError(response);
    }

    public void onPayFailed(BaseLBFResponse response) {
        showError(response);
    }

    public void showFailure(BaseLBFResponse response) {
        showError(response);
    }
}
