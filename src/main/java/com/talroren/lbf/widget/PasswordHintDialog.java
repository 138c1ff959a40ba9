/*
 * Shows a non-cancellable prompt after a password error, with a title and one or two buttons. The
 * constructor inflates the layout and binds the views at once, so the setters and showMode work
 * before the dialog is shown. showMode picks the button texts and actions for a scenario; the four
 * listeners each ignore rapid repeat taps, then dismiss, some after opening another page or the
 * dialer.
 */
package com.talroren.lbf.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 密码错误提示框
 */
public class PasswordHintDialog extends Dialog {

    Context context;

    public PasswordHintDialog(Context context2) {
        super(context2, R.style.Custom_Progress);
        this.context = context2;
        inflateLayout();
    }

    /**
     * Runs from the constructor through inflateLayout, so every view field is set before any
     * public method can be called.
     */
    private void bindViews() {
        buttonContainer = contentView.findViewById(R.id.ll_button_group);
        titleView = (TextView) contentView.findViewById(R.id.tv_title_title);
        primaryButton = (TextView) contentView.findViewById(R.id.btn_primary);
        secondaryButton = (TextView) contentView.findViewById(R.id.btn_secondary);
    }

    View contentView;
    View buttonContainer;

    TextView titleView;

    TextView primaryButton;

    TextView secondaryButton;

    private void inflateLayout() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_item_passwordhint, null);
        super.setContentView(contentView);
        setCancelable(false);
        bindViews();
    }

    @Override
    protected void onCreate(Bundle func_loadArguments) {
        super.onCreate(func_loadArguments);
    }

    public void setTitle(String s) {
        if (titleView != null) {
            titleView.setText(s);
        }
    }

    public void setPrimaryText(String title) {
        if (primaryButton != null) {
            primaryButton.setText(title);
        }
    }

    /**
     * Needed for modes 0, 3 and 5, which set the primary text but no primary listener, so the
     * button keeps whatever listener it had.
     */
    public void setPrimaryClickListener(View.OnClickListener listener) {
        if (primaryButton != null) {
            primaryButton.setOnClickListener(listener);
        }
    }

    /**
     * Shared by modes 1, 2, 4 and 5; a tap arriving too soon after another is ignored instead of
     * dismissing.
     */
    View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (CommonUtils.isRapidClick()) {
                return;
            }
            dismiss();
        }
    };

    View.OnClickListener forgetPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (CommonUtils.isRapidClick()) {
                return;
            }
            // Opens the login password reset page with no arguments, then closes the prompt.
            PageRouter.startPageWithArgs(context, "forgetpassword.ForgetPassActivity", null);
            dismiss();
        }
    };

    View.OnClickListener callListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (CommonUtils.isRapidClick()) {
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in and needs no call phone
            // permission.
            Intent intent =
                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + UserSession.getCallPhone()));
            context.startActivity(intent);
            dismiss();
        }
    };

    View.OnClickListener tradeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (CommonUtils.isRapidClick()) {
                return;
            }
            // Opens the trade password reset page, then closes the prompt.
            PageRouter.startPage(context, "forgetpasstrad.ForgetPassTradActivity");
            dismiss();
        }
    };

    public void showMode(int mode) {
        buttonContainer.setVisibility(View.VISIBLE);
        secondaryButton.setVisibility(View.VISIBLE);
        switch (mode) {
            case 0:
                secondaryButton.setText(ResourceUtils.getString2(R.string.forget_password));
                primaryButton.setText(ResourceUtils.getString2(R.string.comfirm));
                secondaryButton.setOnClickListener(tradeListener);
                break;
            case 1:
                secondaryButton.setVisibility(View.GONE);
                buttonContainer.setVisibility(View.GONE);
                primaryButton.setText(ResourceUtils.getString2(R.string.i_know));
                primaryButton.setOnClickListener(dismissListener);
                break;
            case 2:
                secondaryButton.setText(ResourceUtils.getString2(R.string.call_phone));
                secondaryButton.setOnClickListener(callListener);
                primaryButton.setText(ResourceUtils.getString2(R.string.i_know));
                primaryButton.setOnClickListener(dismissListener);
                break;
            case 3:
                secondaryButton.setText(ResourceUtils.getString2(R.string.forget_password));
                secondaryButton.setOnClickListener(forgetPasswordListener);
                primaryButton.setText(ResourceUtils.getString2(R.string.comfirm));
                break;
            case 4:
                secondaryButton.setText(ResourceUtils.getString2(R.string.forget_password));
                secondaryButton.setOnClickListener(forgetPasswordListener);
                primaryButton.setText(ResourceUtils.getString2(2131755015));
                primaryButton.setOnClickListener(dismissListener);
                break;
            case 5:
                secondaryButton.setText(ResourceUtils.getString2(R.string.fundyunweb));
                secondaryButton.setOnClickListener(dismissListener);
                primaryButton.setText(ResourceUtils.getString2(R.string.reset_password_trad));
                break;
        }
    }


}
