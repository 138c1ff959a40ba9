/*
 * Non-cancelable prompt with a message and a left and a right button, whose labels and click
 * actions are set by a numeric mode. The constructor inflates the layout and binds the views, so
 * setMessage, setRightClickListener and setButtonMode work right after construction. setButtonMode
 * sets some handlers itself; callers such as LoginPwdFragment call setRightClickListener
 * afterwards, which replaces any right handler the mode set. Every built-in handler first drops
 * the click when AppUtils.isFastClick() returns true.
 */
package com.syreno.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.syreno.libs.cache.UserCache;
import com.syreno.libs.utils.AppUtils;
import com.syreno.login.R;
import com.talroren.lbf.util.ResourceUtils;

public class PromptDialog extends Dialog {
    protected Context context;

    protected View contentView;

    protected TextView leftButton;

    protected TextView rightButton;

    protected TextView msgText;

    protected View buttonLine;

    /**
     * Uses the dialog11 style and builds the view at once, so the dialog can be configured before
     * show().
     */
    public PromptDialog(Context context) {
        super(context, R.style.dialog11);

        this.context = context;

        initView();
    }

    /**
     * Must run after contentView is inflated; every lookup searches contentView.
     */
    private void bindViews() {
        buttonLine = contentView.findViewById(R.id.btn_line);
        msgText = (TextView) contentView.findViewById(R.id.tv_msg);
        rightButton = (TextView) contentView.findViewById(R.id.btn_right);
        leftButton = (TextView) contentView.findViewById(R.id.btn_left);
    }

    /**
     * With setCancelable(false), neither the back key nor an outside touch closes it; only
     * handlers that call dismiss() do.
     */
    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pwd_prompt,
                null);
        super.setContentView(contentView);
        setCancelable(false);
        bindViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setMessage(String message){
        // After construction msgText is null only if the layout has no tv_msg, since bindViews has
        // already run.
        if (msgText != null) {
            msgText.setText(message);
        }
    }

    public void setRightClickListener(View.OnClickListener listener){
        if (rightButton != null) {
            rightButton.setOnClickListener(listener);
        }
    }

    /**
     * The divider and left button are made visible first, so a dialog reused after mode 1 shows
     * them again. Handlers are not reset: mode 3 right after mode 4 keeps dismissListener on the
     * right button unless setRightClickListener replaces it. A mode outside 0 to 5 only changes
     * visibility and leaves the old labels.
     */
    public void setButtonMode(int mode) {
        buttonLine.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);

        switch (mode) {
            // Left button gets findPwdListener; the right button's handler is left to the caller.
            case 0:
                leftButton.setText(ResourceUtils.getString4(R.string.login_find_pwd_label));
                rightButton.setText(ResourceUtils.getString4(R.string.login_override_input_label));
                leftButton.setOnClickListener(findPwdListener);
                break;
            // One-button layout: left button and divider hidden, right button only dismisses.
            case 1:
                leftButton.setVisibility(View.GONE);
                buttonLine.setVisibility(View.GONE);
                rightButton.setText(ResourceUtils.getString4(R.string.login_is_know_label));
                rightButton.setOnClickListener(dismissListener);
                break;
            // Left button opens the dialer through callListener; the right one dismisses.
            case 2:
                leftButton.setText(ResourceUtils.getString4(R.string.login_contact_customer_service_label));
                leftButton.setOnClickListener(callListener);
                rightButton.setText(ResourceUtils.getString4(R.string.login_is_know_label));
                rightButton.setOnClickListener(dismissListener);
                break;
            // Same labels as mode 0, but the left button uses closeListener; showError supplies
            // the right handler with clearPwdListener.
            case 3:
                leftButton.setText(ResourceUtils.getString4(R.string.login_find_pwd_label));
                leftButton.setOnClickListener(closeListener);
                rightButton.setText(ResourceUtils.getString4(R.string.login_override_input_label));
                break;
            // Right button dismisses by default; showError replaces that with cancelListener.
            case 4:
                leftButton.setText(ResourceUtils.getString4(R.string.login_find_pwd_label));
                leftButton.setOnClickListener(closeListener);
                rightButton.setText(ResourceUtils.getString4(R.string.login_a_hours_later_label));
                rightButton.setOnClickListener(dismissListener);
                break;
            // Left button dismisses; the right button's handler comes from the caller.
            case 5:
                leftButton.setText(ResourceUtils.getString4(R.string.login_tv_text_cancel));
                leftButton.setOnClickListener(dismissListener);
                rightButton.setText(ResourceUtils.getString4(R.string.login_tv_text_fund_t0_redeem2));
                break;
        }


    }

    /**
     * Shared by modes 1, 2, 4 and 5; a rapid repeat tap is ignored by the fast-click check.
     */
    private View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (AppUtils.isFastClick()) {
                return;
            }
            dismiss();
        }
    };

    /**
     * Left handler in modes 3 and 4; it only dismisses.
     */
    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (AppUtils.isFastClick()) {
                return;
            }
            dismiss();
        }
    };

    /**
     * The number is read from UserCache at click time, and the constructor's context starts the
     * activity before the dialog closes.
     */
    private View.OnClickListener callListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AppUtils.isFastClick()) {
                return;
            }
            // Opens the dialer with the number filled in, which needs no call permission.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UserCache.getServicePhone()));
            context.startActivity(intent);
            dismiss();
        }
    };

    /**
     * Left handler in mode 0; after the fast-click check it only dismisses.
     */
    private View.OnClickListener findPwdListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (AppUtils.isFastClick()) {
                return;
            }
            dismiss();
        }
    };
}
