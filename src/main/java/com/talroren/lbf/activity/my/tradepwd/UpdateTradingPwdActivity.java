/*
 * First step of changing the trading password. The account line shows the session phone. The user
 * asks for a verification code through either of two controls, then submits the code for
 * validation. Sending makes the second control unclickable, starts the countdown and shows a
 * loading dialog; the control becomes clickable again when the countdown finishes or the send
 * fails. The requester reports back through onAuthCodeSent, onSendFailed, onValidateSuccess and
 * onValidateFailed, and each of these dismisses the dialog. A successful validation opens the next
 * step.
 */
package com.talroren.lbf.activity.my.tradepwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.anim.LoadingDialogUtil;

/**
 * 修改交易密码
 */
public class UpdateTradingPwdActivity extends ViewActivity implements ValidateCodeView {
    private TextView accountView;
    private EditText codeEdit;
    private ViewCountDownButton countDownButton;
    private ViewSubmittButton submitButton;
    private TextView sendCodeView;

    private AuthCodeRequester authCodeRequester;
    /**
     * Filled from UserSession.getUsername() in initViews and passed with every send and validate
     * call.
     */
    String memberId = "";

    @Override
    protected void initViews() {
        AppUtil.setTitleText(this, "交易密码修改", null);
        authCodeRequester = new AuthCodePresenter(this);
        accountView = (TextView) findViewById(R.id.v_account);
        codeEdit = (EditText) findViewById(R.id.v_code);
        countDownButton = (ViewCountDownButton) findViewById(R.id.v_get_code);
        submitButton = (ViewSubmittButton) findViewById(R.id.confirm_btn);
        sendCodeView = (TextView) findViewById(R.id.v_modify_phone);
        submitButton.setText(R.string.next_step);
        String userPhone = UserSession.getUserphone();
        memberId = UserSession.getUsername();
        accountView.setText(userPhone);
        // The countdown's finish is what makes the second send control clickable again after a
        // send that did not fail.
        countDownButton.setCallBack(new ViewCountDownButton.OnFinishListener() {
            @Override
            public void onFinish() {
                sendCodeView.setClickable(true);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_trading_pwd;
    }

    @Override
    protected void initData() {
        countDownButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        sendCodeView.setOnClickListener(this);
        findViewById(R.id.v_back_btn).setOnClickListener(this);
    }

    @Override
    public void onValidateSuccess() {
        dismissDialogs();
        startPage("tradepwd.UpdateTradingPwdNextActivity");
    }

    @Override
    public void onValidateFailed(String msg) {
        dismissDialogs();
        showError(msg);
    }

    @Override
    public void onSendFailed(String errorMsg) {
        sendCodeView.setClickable(true);
        countDownButton.finishCountDown();
        dismissDialogs();
        showError(errorMsg);
    }

    @Override
    public void onClickWidget(View view) {
        // Clicks that CommonUtils.isRapidClick flags are dropped before any case is handled.
        if (CommonUtils.isRapidClick())
            return;
        switch (view.getId()) {
            case R.id.v_get_code: {
                String account = accountView.getText().toString();
                // Both send controls need the shown account to be non-empty. They differ only in
                // the send type passed: "1" here and "2" for the v_modify_phone control.
                if (!TextUtils.isEmpty(account)) {
                    sendVerifyCode("1");
                } else {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.please_accounts));
                }
                break;
            }
            case R.id.v_modify_phone: {
                String account = accountView.getText().toString();
                if (!TextUtils.isEmpty(account)) {
                    sendVerifyCode("2");
                } else {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.please_accounts));
                }
                break;
            }
            case R.id.confirm_btn: {
                String code = codeEdit.getText().toString();
                if (!TextUtils.isEmpty(code)) {
                    // The loading dialog shown here is closed by onValidateSuccess or
                    // onValidateFailed.
                    showTipDialog(LoadingDialogUtil.LOADING_ANIM, 0);
                    authCodeRequester.validateAuthCode(code, memberId, "10003");
                } else {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.please_enter_captcha));
                }
                break;
            }
            case R.id.v_back_btn: {
                finish();
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        authCodeRequester = null;
    }

    @Override
    public void onAuthCodeSent() {
        dismissDialogs();
    }

    private void sendVerifyCode(String sendType) {
        // Without a network connection the method returns at once. The countdown stays idle, the
        // control stays clickable and nothing is sent.
        if (!AppUtil.isNetworkConnected(this)) {
            return;
        }
        // onSendFailed undoes these three steps: it makes the control clickable again, finishes
        // the countdown and dismisses the dialog.
        sendCodeView.setClickable(false);
        countDownButton.startCountDown();
        showTipDialog(LoadingDialogUtil.LOADING_ANIM, 0);
        authCodeRequester.sendAuthCode(sendType, memberId, "10003");
    }

}
