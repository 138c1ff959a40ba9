/*
 * First step of changing the account's phone number: it shows the number held in UserSession and
 * lets the user request a code either by the countdown button or by the voice-code button. On
 * submit it asks the presenter to check the user with the typed code, and `onCheckUserSuccess`
 * then opens the next page. The presenter reports back through the `PhoneView` callbacks. The
 * `userId` read from the session, not the shown number, is what goes to the presenter.
 */
package com.talroren.lbf.activity.my.phone;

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

// 原手机号修改
public class UpdatePhoneActivity extends ViewActivity implements PhoneView {
    private TextView phoneText; // 手机号码
    private EditText codeInput; // 验证码
    private ViewSubmittButton submitButton;
    private ViewCountDownButton countDownButton;
    private TextView voiceCodeButton; // 语音验证码
    private PhonePresenter presenter;

    private String phoneNumber;
    private String verifyCode;
    private String secondaryCode;
    /**
     * Filled from `UserSession.getUsername()` in `initViews`; it is sent with both the code
     * request and the user check.
     */
    String userId = "";

    /**
     * With no network it returns without touching the buttons. Otherwise it disables the voice
     * button and starts the countdown before sending. Both stay blocked until the countdown's
     * finish callback or `onValidateCodeFailed` re-enables them. Type "1" comes from the countdown
     * button and "2" from the voice button.
     */
    private void requestCode(String type) {
        if (!AppUtil.isNetworkConnected(this)) {
            return;
        }
        voiceCodeButton.setClickable(false);
        countDownButton.startCountDown();
        presenter.getAuthCode("10004", type, userId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initData() {
        // Uses the fields assigned in `initViews`, so that method must have run first.
        findViewById(R.id.normal_return_img).setOnClickListener(this);
        countDownButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        voiceCodeButton.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View v) {
        // Drops taps that `CommonUtils` treats as too quick after the previous one, so one press
        // cannot send two requests.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.normal_return_img:
                finish();
                break;
            case R.id.getValidation:
                // The text comes from the session number set in `initViews`, so it is blank only
                // when the session holds no number.
                phoneNumber = phoneText.getText().toString();
                if (AppUtil.isBlank(phoneNumber)) {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.mobile_not_null));
                } else {
                    requestCode("1");
                }
                phoneNumber = AppUtil.trimString(phoneNumber);
                break;
            case R.id.startvalidation:
                phoneNumber = phoneText.getText().toString();
                if (AppUtil.isBlank(phoneNumber)) {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.mobile_not_null));
                } else {
                    requestCode("2");
                }
                phoneNumber = AppUtil.trimString(phoneNumber);
                break;
            case R.id.submitbutton:
                // A blank code shows a toast and sends nothing; otherwise the trimmed code goes to
                // `checkUser`.
                verifyCode = codeInput.getText().toString();
                if (AppUtil.isBlank(verifyCode)) {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.auth_code_not_null));
                } else {
                    verifyCode = AppUtil.trimString(verifyCode);
                    secondaryCode = AppUtil.trimString(secondaryCode);
                    presenter.checkUser("10004", userId, verifyCode, secondaryCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        AppUtil.setTitleText(this, "手机号码修改", null);
        // The presenter gets this activity as its `PhoneView`, which is how the callbacks below
        // are reached.
        presenter = new PhonePresenterImpl(this);
        phoneText = findViewById(R.id.phone);
        codeInput = findViewById(R.id.authentication_edit);
        countDownButton = findViewById(R.id.getValidation);
        submitButton = findViewById(R.id.submitbutton);
        submitButton.setText(getResources().getString(R.string.txt_save));
        voiceCodeButton = findViewById(R.id.startvalidation);
        String phone = UserSession.getUserphone();
        userId = UserSession.getUsername(); // 用户登录 id
        phoneText.setText(phone);
        // When the countdown ends on its own, the voice button becomes usable again.
        countDownButton.setCallBack(new ViewCountDownButton.OnFinishListener() {
            @Override
            public void onFinish() {
                voiceCodeButton.setClickable(true);
            }
        });
    }

    @Override
    public void onValidateCodeFailed() {
        // Stops the countdown early and re-enables the voice button so the user can ask again at
        // once after a failed code request.
        countDownButton.finishCountDown();
        voiceCodeButton.setClickable(true);
    }

    @Override
    public void onCheckUserSuccess() {
        // The page is opened by a route string, not by a class reference.
        startPage("phone.UpdatePhoneNextActivity");
    }

    @Override
    public void onChangeMobileSuccess() {

    }
}
