/*
 * Drives the screen for recovering the trading password. The phone number comes from the user
 * session and is shown as read-only text. The user requests an SMS or voice code, types it in, and
 * the presenter sends both requests. Each send disables the voice-code text and starts the
 * countdown. The presenter's callbacks or the end of the countdown enable them again. When a code
 * check succeeds, the screen opens the next page with the phone captured by the last code request.
 */
package com.talroren.lbf.activity.my.forgetpasstrad;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.MaBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.databinding.LayoutCodeFormBinding;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtil;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * 找回交易密码页面
 */
public class ForgetPassTradActivity extends ViewActivity implements ForgetPassTradView {
    private TextView phoneText;
    private EditText hiddenInput;
    private EditText codeEdit;
    private TextView sendCodeText;
    private ViewCountDownButton countDownButton;
    private ViewButtonRedSolid nextButton;
    private LayoutCodeFormBinding binding;
    private ForgetPassTradPresenterImpl presenter;
    /**
     * Set only by requestSmsCode, from the trimmed session username. It stays null until a code is
     * requested, and submitVerifyCode and onSmsCodeSent both use it.
     */
    private String phone;


    @Override
    public void onClickWidget(View v) {
    }

    /**
     * 获取验证码
     */
    private void requestSmsCode(boolean isVoice) {
        // The number comes from the session username, not from any input. It must be non-blank and
        // exactly 11 characters after trimming, so an 11-digit value with surrounding spaces
        // passes once trimmed.
        phone = UserSession.getUsername();
        if (AppUtil.isBlank(phone)) {

            AppUtil.showToast(ForgetPassTradActivity.this, ResourceUtils.getString2(R.string.please_enter_mobile_no));
            return;
        }
        phone = AppUtil.trimString(phone);
        if (phone.length() != 11) {

            AppUtil.showToast(ForgetPassTradActivity.this, ResourceUtils.getString2(R.string.please_error_phone_number));
            return;
        }
        // Returns without a message when offline, before any button state changes, so there is
        // nothing to undo.
        if (!AppUtil.isNetworkConnected(ForgetPassTradActivity.this)) return;

        // Both send controls stay locked until resetCodeButton, a failed check or the countdown's
        // finish listener releases them.
        sendCodeText.setClickable(false);
        countDownButton.startCountDown();

        ReqGetAuthCodeBean req = new ReqGetAuthCodeBean("qrySmsCode", ResourceUtils.getString2(R.string.qrySms_card_code_service_id));
        req.setCustMobile(phone);
        // The voice request from the hint text sends verify type "2", and the countdown button
        // sends "1".
        req.setVerifyType(isVoice ? "2" : "1");
        req.setBusinessType("10003");

        presenter.requestSmsCode(req);
    }

    protected void submitVerifyCode() {
        String custPhone = phone;
        // phone is null until a code has been requested, so submitting first shows the
        // enter-number toast and sends nothing.
        if (custPhone == null || "".equals(custPhone)) {
            AppUtil.showToast(this, ResourceUtils.getString2(R.string.please_enter_mobile_no));
            return;
        }

        String verifyCode = codeEdit.getText().toString().trim();
        if ("".equals(verifyCode)) {
            AppUtil.showToast(this, ResourceUtils.getString2(R.string.please_enter_verify_code));
            return;
        }
        MaBean mac = new MaBean("qryVerificationCode", ResourceUtils.getString2(R.string.qryVerificationCode_service_id));
        mac.setPhone(custPhone);
        mac.setSmsCode(verifyCode);
        mac.setBusType("10003");

        presenter.requestVerificationCode(mac);

    }

    @Override
    public void onSmsCodeSent(BaseInfoResult result) {

        // The presenter calls this only after a verification request answered "000". The next page
        // receives the phone under the key "phone".
        if ("000".equals(result.getRespCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            jumpToPage("forgetmsgtrad.ForgetMsgTradActivity", bundle);
            return;
        }
        AppUtil.showToast(this, result.getRespMessage());
    }

    @Override
    public void resetCodeButton() {
        sendCodeText.setClickable(true);
        countDownButton.finishCountDown();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initVariables() {
        super.initVariables();

        // Reads binding, which initViews assigns, so this relies on initViews having run first.
        nextButton = binding.confirmButton;
        countDownButton = binding.submitButton;
        countDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode(false);
            }
        });
        codeEdit = binding.codeEdit;
        phoneText = binding.errorView;
        hiddenInput = binding.phoneEdit;
        // the phone number is taken from the session, so it is shown as text instead of an input
        phoneText.setVisibility(View.VISIBLE);
        hiddenInput.setVisibility(View.GONE);
        nextButton.setText("下一步");
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitVerifyCode();
            }
        });

        sendCodeText = binding.hintView;
        sendCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode(true);
            }
        });
        // This local hides the field: the displayed session phone is only shown, while requests
        // use the session username.
        String phone = UserSession.getUserphone();
        phoneText.setText(phone);
        // When the countdown ends, the voice-code text becomes clickable again.
        countDownButton.setCallBack(new ViewCountDownButton.OnFinishListener() {
            @Override
            public void onFinish() {
                sendCodeText.setClickable(true);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_code_form;
    }

    @Override
    protected void initViews() {
        setTitleText("忘记交易密码");
        // The cast expects dataBinding to come from layout_code_form, the layout that getLayoutId
        // returns.
        binding = (LayoutCodeFormBinding) dataBinding;

        // The presenter keeps this activity as its view and reports results through the
        // ForgetPassTradView callbacks.
        presenter = new ForgetPassTradPresenterImpl(this);
    }

    @Override
    public void onVerificationCodeChecked(BaseInfoResult result) {
        // The presenter calls this when the SMS-code request answers "000", and that case
        // registers the push alias. The else branch unlocks the send controls and shows the server
        // message.
        if (result.getRespCode().equals("000")) {
            StringUtil.toTrimmedString(result.getData().get("verifyId"));

            AppUtil.setJPushAlias(this);
        } else {
            sendCodeText.setClickable(true);
            countDownButton.finishCountDown();

            AppUtil.showToast(ForgetPassTradActivity.this, result.getRespMessage());

        }
    }

}
