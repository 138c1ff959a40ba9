/*
 * Drives the first step of changing the login password. The user asks for a text or voice
 * verification code for the phone number stored in the session, then submits that code to be
 * checked. Clicks go through onClickWidget, either to sendVerifyCode or directly to the
 * AuthCodePresenter, and results come back through the ValidateCodeView callbacks. While a code is
 * being sent, the voice-code link is locked and the countdown runs; the link is unlocked again
 * when the countdown ends or when sending fails. A successful check opens the next password page.
 */
package com.talroren.lbf.activity.my.loginpwd;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.tradepwd.AuthCodePresenter;
import com.talroren.lbf.activity.my.tradepwd.ValidateCodeView;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.anim.LoadingDialogUtil;
import com.talroren.lbf.user.UserSession;

public class UpdateLoginPwdActivity extends ViewActivity implements ValidateCodeView {

    private AuthCodePresenter presenter;
    private TextView phoneView;
    private EditText codeEdit;
    private ViewCountDownButton countDownButton;
    private ViewSubmittButton submitButton;
    private TextView voiceCodeView;
    /**
     * Set from the session's username in initViews and sent with every send and validate request;
     * it stays empty until then.
     */
    String userId = "";

    /**
     * Returns without any feedback when offline, before any view is changed, so the controls stay
     * usable. Otherwise the screen enters the sending state before the request goes out;
     * onSendFailed or the countdown callback undoes it.
     */
    private void sendVerifyCode(String type) {
        if (!AppUtil.isNetworkConnected((Context) this)) {
            return;
        }
        voiceCodeView.setClickable(false);
        countDownButton.startCountDown();
        createIconToastView(LoadingDialogUtil.LOADING, 0);
        presenter.sendAuthCode(type, userId, "10002");
    }

    @Override
    protected void initData() {
        countDownButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        voiceCodeView.setOnClickListener(this);
        findViewById(R.id.phone_num_left_image).setOnClickListener(this);
    }

    @Override
    public void onValidateSuccess() {
        dismissDialogs();
        startPage("loginpwd.UpdateLoginPwdNextActivity");
    }

    @Override
    public void onValidateFailed(String message) {
        dismissDialogs();
        showMessage(message);
    }

    @Override
    public void onSendFailed(String message) {
        // Reverses the sending state set in sendVerifyCode, so the user can ask for a code again
        // right away.
        voiceCodeView.setClickable(true);
        countDownButton.finishCountDown();
        dismissDialogs();
        showMessage(message);
    }

    @Override
    public void onClickWidget(View v) {
        // Taps that fall inside the rapid-click window are dropped, so a double tap cannot fire
        // two code requests or two validations.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.get_code_btn: // 点击获取验证码
                // A code is requested only when the phone field, filled from the session, is not
                // empty. Type "1" is sent from this button and "2" from the voice-code link.
                if (!TextUtils.isEmpty(phoneView.getText().toString()))
                    sendVerifyCode("1");
                else
                    AppUtil.showToast(UpdateLoginPwdActivity.this, ResourceUtils.getString2(R.string.tip_phone));
                break;

            case R.id.next_btn: //点击提交
                String verifyCode = codeEdit.getText().toString();
                if (!TextUtils.isEmpty(verifyCode)) {
                    createIconToastView(LoadingDialogUtil.LOADING, 0);
                    // The loading dialog stays on screen until onValidateSuccess or
                    // onValidateFailed dismisses it.
                    presenter.validateAuthCode(verifyCode, userId, "10002");
                } else {
                    AppUtil.showToast(UpdateLoginPwdActivity.this, ResourceUtils.getString2(R.string.tip_valication));
                }
                break;
            case R.id.get_voicecode_tv:  //点击语音验证码
                if (!TextUtils.isEmpty(phoneView.getText().toString()))
                    sendVerifyCode("2");
                else
                    AppUtil.showToast(UpdateLoginPwdActivity.this, ResourceUtils.getString2(R.string.tip_phone));
                break;
            case R.id.phone_num_left_image:
                finish();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onAuthCodeSent() {
        dismissDialogs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initViews() {
        AppUtil.setTitleText(this, "登录密码修改", null);
        presenter = new AuthCodePresenter(this);
        phoneView = findViewById(R.id.phone_num_edt);
        codeEdit = findViewById(R.id.identify_number_edt);
        countDownButton = findViewById(R.id.get_code_btn);
        submitButton = findViewById(R.id.next_btn);
        voiceCodeView = findViewById(R.id.get_voicecode_tv);
        submitButton.setText(R.string.next);
        String phone = UserSession.getUserphone();
        userId = UserSession.getUsername();
        phoneView.setText(phone);
        // When the countdown ends, the voice-code link becomes clickable again, releasing the lock
        // taken in sendVerifyCode.
        countDownButton.setCallBack(() -> voiceCodeView.setClickable(true));
    }
}
