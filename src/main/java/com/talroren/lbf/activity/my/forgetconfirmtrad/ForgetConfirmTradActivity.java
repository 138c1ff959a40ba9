/*
 * Final step of resetting the trade password: it takes a new password for the phone number passed
 * in and sends it through ForgetConfirmTradPresenter. On success it closes the earlier screens and
 * itself. Only initViews assigns binding, so initViews must run before initVariables. submit
 * validates the entry and builds the ResetBean. The presenter then shows loading, sends the
 * request, and calls onResetResult for a successful reply.
 */
package com.talroren.lbf.activity.my.forgetconfirmtrad;

import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.forgetmsgtrad.ForgetMsgTradActivity;
import com.talroren.lbf.activity.my.forgetpasstrad.ForgetPassTradActivity;
import com.talroren.lbf.bean.ResetBean;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.databinding.PasswordBinding;
import com.talroren.lbf.manager.ActivityStack;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * 描述: 忘记交易密码（确定密码）
 */
public class ForgetConfirmTradActivity extends ViewActivity implements ForgetConfirmTradView {

    /**
     * Cast from dataBinding in initViews. It uses the same PasswordBinding layout as the
     * login-password screen.
     */
    private PasswordBinding binding;

    /**
     * Taken from the "phone" extra, which ForgetMsgTradActivity puts in the bundle when it opens
     * this page. It is null if the intent has no extras.
     */
    private String phone;
    private PwdEditText passwordEdit;
    private ViewButtonRedSolid confirmButton;

    private ForgetConfirmTradPresenter presenter;


    @Override
    protected void initVariables() {
        super.initVariables();
        confirmButton = binding.submitButton;
        passwordEdit = binding.passwordEdit;
        passwordEdit.setHint(getResources().getString(R.string.trad_pwd_hint));

        confirmButton.setText("确认");

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    protected void initViews() {
        setTitleText("重设交易密码");
        presenter = new ForgetConfirmTradPresenter(this);
        binding = (PasswordBinding) dataBinding;
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            phone = extras.getString("phone");
        }

    }

    /**
     * A blank password stops here with a toast. Otherwise the trimmed value is sent with the
     * phone, even if the phone is null.
     */
    private void submit() {
        String pwd = passwordEdit.getText().toString();
        if (AppUtil.isBlank(pwd)) {
            AppUtil.showToast(this, ResourceUtils.getString2(R.string.rtxnForm_lessPassword));
            return;
        }
        pwd = AppUtil.trimString(pwd);
        // The request id must match the "qryNewTradPassword" check in the presenter's
        // handleResponse. Flag "T" differs from the "L" sent by the login-password screen, while
        // "R" is the same.
        ResetBean resetBean = new ResetBean("qryNewTradPassword", ResourceUtils.getString2(R.string.public_dataLoading));
        resetBean.setCustMobile(phone);
        resetBean.setPassword(pwd);
        resetBean.setPasswordFlag("T");
        resetBean.setPwdResetOrModifyFlag("R");

        presenter.requestReset(resetBean);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password;
    }


    @Override
    public void onClickWidget(View view) {

    }

    /**
     * On "000" it shows the message, finishes ForgetMsgTradActivity and ForgetPassTradActivity
     * through ActivityStack, and then finishes this page. Any other code only shows the message.
     */
    @Override
    public void onResetResult(BaseInfoResult baseInfoResult) {
        if (baseInfoResult.getRespCode().equals("000")) {
            AppUtil.showToast(this, baseInfoResult.getRespMessage());
            ActivityStack.finishActivity(ForgetMsgTradActivity.class);
            ActivityStack.finishActivity(ForgetPassTradActivity.class);
            finish();
        } else {
            AppUtil.showToast(this, baseInfoResult.getRespMessage());
        }
    }
}
