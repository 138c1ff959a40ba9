/*
 * Drives the screen for recovering the login password, where the user types a phone number and a
 * code. The screen asks the presenter to send an SMS or voice code, or to check the entered code.
 * Text watchers make the send button and the next button focusable or not, based on the lengths of
 * the two inputs. Each code request locks the voice-code text and starts a countdown until a
 * callback or the countdown's end unlocks it. When a check succeeds, the confirm page opens with
 * the phone from the last code request.
 */
package com.talroren.lbf.activity.my.forgetpassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.MaBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.databinding.LayoutCodeFormBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtil;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * 忘记登录密码页面
 */

public class ForgetPassActivity extends ViewActivity implements ForgetPassView {

    private ViewCountDownButton countDownButton;
    private LayoutCodeFormBinding binding;
    private ForgetPassPresenter presenter;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView phoneHint;
    private TextView sendCodeText;
    private ViewButtonRedSolid nextButton;
    /**
     * Holds the trimmed number from the last requestSmsCode that passed validation. It starts
     * empty, so if no code was requested on this screen, onSmsCodeSent passes an empty phone.
     */
    private String phone = "";


    @Override
    public void onClickWidget(View v) {
    }

    protected void submitVerifyCode() {
        // Reads the input directly, so the number checked here can differ from the one saved in
        // phone. Only emptiness is checked here, not length.
        String custPhone = phoneEdit.getText().toString().trim();
        if ("".equals(custPhone)) {
            AppUtil.showMessage(getApplicationContext(), ResourceUtils.getString2(R.string.please_enter_mobile_no));
            return;
        }

        String smsCode = codeEdit.getText().toString().trim();
        if ("".equals(smsCode)) {
            AppUtil.showMessage(getApplicationContext(), ResourceUtils.getString2(R.string.please_enter_verify_code));
            return;
        }

        MaBean mac = new MaBean("qryVerificationCode", ResourceUtils.getString2(R.string.qryVerificationCode_service_id));
        mac.setPhone(custPhone);
        mac.setSmsCode(smsCode);
        // The login flow sends business type "10002", and the trading-password screen sends
        // "10003".
        mac.setBusType("10002");
        presenter.requestVerificationCode(mac);
    }

    @Override
    public void resetCodeButton() {
        // The presenter calls this after any non-"000" response, to unlock the voice-code text and
        // stop the countdown.
        sendCodeText.setClickable(true);
        countDownButton.finishCountDown();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        nextButton = binding.confirmButton;
        countDownButton = binding.submitButton;
        countDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode(false);
            }
        });
        // The send button starts unfocusable. The phone watcher makes it focusable once the input
        // reaches 11 characters.
        countDownButton.setFocusable(false);
        // When the countdown ends, the voice-code text becomes clickable again.
        countDownButton.setCallBack(new ViewCountDownButton.OnFinishListener() {
            @Override
            public void onFinish() {
                sendCodeText.setClickable(true);
            }
        });

        codeEdit = binding.codeEdit;
        phoneEdit = binding.phoneEdit;
        phoneHint = binding.errorView;
        // Unlike the trading screen, the editable phone input is shown and the text label is
        // hidden, because the number is typed here.
        phoneEdit.setVisibility(View.VISIBLE);
        phoneHint.setVisibility(View.GONE);
        // The next button starts unfocusable until both inputs meet the watchers' tests.
        nextButton.setFocusable(false);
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

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = phoneEdit.getText().toString();
                String code = codeEdit.getText().toString();
                // Length is measured untrimmed. For example, 11 digits plus a trailing space make
                // 12 characters and leave the button unfocusable, while requestSmsCode would trim
                // the value and accept it.
                if (phone.length() == 11) {
                    countDownButton.setFocusable(true);
                } else {
                    countDownButton.setFocusable(false);
                }
                // Next needs an 11-character phone and a non-empty code. The code watcher below
                // repeats this test, so a change to either input updates the button.
                if (phone.length() == 11 && code.length() > 0) {
                    nextButton.setFocusable(true);

                } else {
                    nextButton.setFocusable(false);
                }

            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = phoneEdit.getText().toString();
                String code = codeEdit.getText().toString();
                if (phone.length() == 11 && code.length() > 0) {
                    nextButton.setFocusable(true);

                } else {
                    nextButton.setFocusable(false);
                }
            }
        });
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
    protected void initData() {

    }

    @Override
    protected void initViews() {
        setTitleText("忘记登录密码");
        binding = (LayoutCodeFormBinding) dataBinding;
        // The presenter keeps this activity as its view and reports results through the
        // ForgetPassView callbacks.
        presenter = new ForgetPassPresenterImpl(this);
    }


    /**
     * Validates the typed number: non-blank, and 11 characters once trimmed. It then saves the
     * number in phone, locks the voice-code text, starts the countdown and sends a "qrySmsCode"
     * request. isVoice picks verify type "2", otherwise "1".
     */
    private void requestSmsCode(boolean isVoice) {
        phone = phoneEdit.getText().toString();
        if (AppUtil.isBlank(phone)) {

            AppUtil.showMessage(getApplicationContext(), ResourceUtils.getString2(R.string.please_enter_mobile_no));
            return;
        }
        phone = AppUtil.trimString(phone);
        if (phone.length() != 11) {

            AppUtil.showMessage(getApplicationContext(), ResourceUtils.getString2(R.string.please_error_phone_number));
            return;
        }
        // Returns without a message when offline, before any button state changes.
        if (!AppUtil.isNetworkConnected(getApplicationContext())) return;

        sendCodeText.setClickable(false);
        countDownButton.startCountDown();

        ReqGetAuthCodeBean req = new ReqGetAuthCodeBean("qrySmsCode", ResourceUtils.getString2(R.string.qrySms_card_code_service_id));
        req.setCustMobile(phone);
        req.setVerifyType(isVoice ? "2" : "1");
        req.setBusinessType("10002");

        presenter.requestSmsCode(req);
    }

    @Override
    public void onSmsCodeSent(BaseInfoResult result) {

        // The presenter calls this only after a verification request answered "000". The confirm
        // page gets the saved phone under the key "phone".
        if ("000".equals(result.getRespCode())) {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            jumpToPage("forgetconfirm.ForgetConfirmActivity", bundle);
            return;
        }
        AppUtil.showToast(this, result.getRespMessage());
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

            AppUtil.showToast(this, result.getRespMessage());

        }
    }

}
