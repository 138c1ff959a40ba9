/*
 * Screen that confirms account opening with an SMS code. It reads the bank card id, occupation
 * code and phone from the launching intent and asks the presenter to send a code. It keeps the
 * code id that comes back, then submits the typed code with that id to open the account. The
 * presenter answers through the VerifyAccountView callbacks, and a successful open moves on to the
 * result screen. A code must be sent before the next button will submit, because msgCodeId stays
 * null until onSmsCodeReceived runs.
 */
package com.talroren.lbf.activity.bankfinancing.verifyaccount;

import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.bankfinancing.openaccountresult.OpenAccountResult;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.net.RespXwSmsCodeIdBean;
import com.talroren.lbf.databinding.CountDownCodeBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.view.ViewCountDownButton;

public class VerifyAccountActivity extends ViewActivity implements VerifyAccountView {
    private VerifyAccountPresenterImpl presenter;
    private CountDownCodeBinding binding;

    private String bankCardId;
    private String occupationCode;
    private String phone;
    /**
     * Set only by onSmsCodeReceived; null means no code has been received yet, and while it is
     * null the next button shows a toast instead of submitting.
     */
    private String msgCodeId;

    @Override
    protected void initListeners() {
        // The base onCreate runs this after initViews, so binding is already assigned here; both
        // clicks reach onClickWidget through the base onClick.
        binding.countDownButton.setOnClickListener(this);
        binding.sendButton.setOnClickListener(this);
        binding.countDownButton.setCallBack(new ViewCountDownButton.OnFinishListener() {
            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_account;
    }

    @Override
    protected void initViews() {

        // Extras may be absent; then all three fields stay null, and a null phone makes the send
        // button show a toast instead of requesting a code.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bankCardId = bundle.getString("bankCardId");
            occupationCode = bundle.getString("occupationCode");
            phone = bundle.getString("phone");
            String frontImagePath = bundle.getString("frontImagePath");
            String backImagePath = bundle.getString("backImagePath");
        }

        presenter = new VerifyAccountPresenterImpl(this);
        binding = (CountDownCodeBinding) dataBinding;
        binding.countDownButton.setBackgroundResource(2131231695);
        // The title is the fixed prompt text followed by the phone number taken from the intent.
        binding.titleText.setText(StringUtils.concat(new String[]{"验证短信已发至您手机", phone}));
    }

    @Override
    public void onClickWidget(View view) {
        // Clicks that come too close together are dropped, so a double tap cannot send two code
        // requests or two open-account submissions.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.count_down_code_btn: {
                // The phone is only checked here; the SMS request itself carries just the card id
                // and occupation code.
                if (!AppUtil.isBlank(phone)) {
                    presenter.requestSmsCode(bankCardId, occupationCode);
                } else {
                    AppUtil.showToast(this, "手机号为空");
                }
                phone = AppUtil.trimString(phone);
                binding.countDownButton.startCountDown();
                break;
            }
            case R.id.next_btn: {
                String authCode = binding.codeInput.getText().toString();
                // Blank input shows a resource message; otherwise the trimmed code is submitted
                // only once a code id has been received.
                if (AppUtil.isBlank(authCode)) {
                    AppUtil.showToast(this, ResourceUtils.getString2(2131755226));
                } else {
                    authCode = AppUtil.trimString(authCode);
                    if (null == msgCodeId) {
                        AppUtil.showToast(this, "请发送验证码");
                    } else {
                        presenter.openAccount(authCode, msgCodeId, bankCardId, occupationCode);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onSmsCodeReceived(RespXwSmsCodeIdBean respXwSmsCodeIdBean) {
        // Stores the id that openAccount must send back with the typed code; a later send replaces
        // it with the newer id.
        msgCodeId = respXwSmsCodeIdBean.getMsgCodeId();
    }

    @Override
    public void onSmsSendFailed(String msg) {
        showError(msg);
        // Ends the countdown started by the send click.
        binding.countDownButton.finishCountDown();
    }

    @Override
    public void onOpenAccountResult(ResponseZeroParameters responseZeroParameters) {
        Bundle bundle = new Bundle();
        // Only a non-null response with code 000 opens the result screen with RESULT set to S; the
        // presenter turns server failures into a -001 bean, so those go to the error toast.
        if (responseZeroParameters != null && "000".equals(responseZeroParameters.getRespCode())) {
            bundle.putString("RESULT", "S");
            openActivity(OpenAccountResult.class.getName(), bundle);
        } else {
            bundle.putString("RESULT", "F");
            showError(responseZeroParameters.getRespMessage());
        }
    }
}
