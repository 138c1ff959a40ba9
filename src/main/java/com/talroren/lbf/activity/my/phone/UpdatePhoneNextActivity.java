/*
 * Second step of the phone change: the user types a new number, requests a code sent to it, and
 * submits that code through `changeMobile`. On success the new number becomes the session's login
 * id, and the app returns to `MyMainActivity` with the pages above it cleared. The `phoneNumber`
 * field links the steps: it is set only when a code is requested and reused on submit and on
 * success. A text watcher keeps the countdown button unfocusable unless the input has exactly 11
 * characters.
 */
package com.talroren.lbf.activity.my.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.main.MyMainActivity;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.ViewCountDownButton;
import com.talroren.lbf.view.ViewSubmittButton;

/**
 * 手机号码修改完成界面
 */
public class UpdatePhoneNextActivity extends ViewActivity implements PhoneView {
    private EditText phoneInput; // 手机号码
    private EditText codeInput; // 验证码
    private ViewCountDownButton countDownButton; // 获取验证码按钮
    private ViewSubmittButton submitButton;
    private TextView voiceCodeButton; // 语音验证码

    private PhonePresenter presenter;

    /**
     * Set, after trimming, only by the two code-request buttons and left null until one is
     * pressed. Submit sends this stored value, not the current input text, so edits made after the
     * request are not sent.
     */
    private String phoneNumber;
    private String verifyCode;

    /**
     * Same flow as the first page, but the code goes to the newly entered number instead of the
     * user id.
     */
    private void requestCode(String type) {
        if (!AppUtil.isNetworkConnected(this)) {
            return;
        }
        voiceCodeButton.setClickable(false);
        countDownButton.startCountDown();
        presenter.getAuthCode("10005", type, phoneNumber);
    }

    @Override
    public void onChangeMobileSuccess() {
        // The number from the last code request becomes the username, so later session use sees
        // the new number as the login id.
        UserSession.setUsername(phoneNumber); //将手机号码作为登录id
        PageRouter.startPageClearTop(this, MyMainActivity.class.getName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone_next;
    }

    @Override
    protected void initData() {
        // Only the return button is wired here; the other listeners are attached in `initViews`.
        findViewById(R.id.normal_return_img).setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View v) {
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.normal_return_img:
                finish();
                break;
            case R.id.btn_finish:
                // A blank code shows a toast; otherwise the trimmed code and the stored number go
                // to the presenter.
                verifyCode = codeInput.getText().toString();
                if (AppUtil.isBlank(verifyCode)) {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.auth_code_not_null));
                } else {
                    verifyCode = AppUtil.trimString(verifyCode);
                    presenter.changeMobile("10005", phoneNumber, verifyCode);
                }

                break;
            case R.id.getValidation:
                // Blank input gives one toast. Otherwise the length is checked after
                // `AppUtil.trimString`: 11 characters request a code, while 10 or 12 show the
                // `mobile_error` toast.
                phoneNumber = phoneInput.getText().toString();
                if (AppUtil.isBlank(phoneNumber)) {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.mobile_not_null2));
                } else {
                    phoneNumber = AppUtil.trimString(phoneNumber);
                    if (phoneNumber.length() != 11) {
                        AppUtil.showToast(this, ResourceUtils.getString2(R.string.mobile_error));
                    } else {
                        requestCode("1");
                    }
                }
                break;
            case R.id.startvalidation:
                // Same checks as the countdown button, but a valid number requests type "2".
                phoneNumber = phoneInput.getText().toString();
                if (AppUtil.isBlank(phoneNumber)) {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.mobile_not_null2));
                } else {
                    phoneNumber = AppUtil.trimString(phoneNumber);
                    if (phoneNumber.length() != 11) {
                        AppUtil.showToast(this, ResourceUtils.getString2(R.string.mobile_not_null2));
                    } else {
                        requestCode("2");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        AppUtil.setTitleText(this, "手机号码修改", null);
        presenter = new PhonePresenterImpl(this);
        phoneInput = findViewById(R.id.phone);
        codeInput = findViewById(R.id.authentication_edit);
        countDownButton = findViewById(R.id.getValidation);
        submitButton = findViewById(R.id.btn_finish);
        voiceCodeButton = findViewById(R.id.startvalidation);
        countDownButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        voiceCodeButton.setOnClickListener(this);
        // After each edit, a length other than 11 makes the countdown button unfocusable. An
        // 11-character number makes it focusable only while the button shows the literal text
        // "获取验证码". Only focusability changes here, not clickability.
        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String buttonText = countDownButton.getText().toString();
                if (phoneInput.getText().toString().length() != 11) {
                    countDownButton.setFocusable(false);
                } else {
                    if (buttonText.equals("获取验证码")) {
                        countDownButton.setFocusable(true);
                    }

                }

            }
        });
        // Starts unfocusable until the watcher sees an 11-character number.
        countDownButton.setFocusable(false);
        countDownButton.setCallBack(new ViewCountDownButton.OnFinishListener() {
            @Override
            public void onFinish() {
                voiceCodeButton.setClickable(true);
            }
        });
    }

    @Override
    public void onCheckUserSuccess() {

    }

    @Override
    public void onValidateCodeFailed() {
        // Re-enables the voice button and ends the countdown so another request can be made.
        voiceCodeButton.setClickable(true);
        countDownButton.finishCountDown();
    }
}
