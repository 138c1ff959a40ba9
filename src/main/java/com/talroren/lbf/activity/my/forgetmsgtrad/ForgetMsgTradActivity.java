/*
 * Checks the user's name and ID number, asks the server to verify them for the phone number passed
 * in, and on success opens the trade-password confirm page with that phone. submit validates the
 * input locally and verifyIdentity builds the request. ForgetMsgTradPresenter sends the request
 * and calls back onVerifyResult. binding is assigned in initViews, so initVariables relies on
 * running after it.
 */
package com.talroren.lbf.activity.my.forgetmsgtrad;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.ReqVerifyRealInfoBean;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.databinding.FormBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.IdCardChecker;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/**
 * 描述: 忘记交易密码
 */
public class ForgetMsgTradActivity extends ViewActivity implements ForgetMsgTradView {

    private FormBinding binding;

    /**
     * Read from the "phone" extra in initViews. It is forwarded both in the verification request
     * and to the next page.
     */
    private String phone;
    private EditText nameEdit;
    private EditText idNumberEdit;
    private ViewButtonRedSolid confirmButton;

    private ForgetMsgTradPresenter presenter;


    @Override
    protected void initVariables() {
        super.initVariables();
        // mCodeInput is read as the ID number and mAmountInput as the name.
        confirmButton = binding.mConfirmButton;
        idNumberEdit = binding.mCodeInput;
        nameEdit = binding.mAmountInput;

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
        setTitleText("忘记交易密码");
        presenter = new ForgetMsgTradPresenter(this);
        binding = (FormBinding) dataBinding;
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            phone = extras.getString("phone");
        }
    }

    /**
     * The name is checked before the ID, so when both are blank only the missing-name toast
     * appears.
     */
    private void submit() {
        String idNumber = idNumberEdit.getText().toString();
        String name = nameEdit.getText().toString();

        if (AppUtil.isBlank(name)) {
            AppUtil.showToast(this, ResourceUtils.getString2(R.string.rform_lessName));
            return;
        }
        name = AppUtil.trimString(name);

        if (AppUtil.isBlank(idNumber)) {
            AppUtil.showToast(this, ResourceUtils.getString2(R.string.rform_lessIdentity));
            return;
        }
        idNumber = AppUtil.trimString(idNumber);

        // 15 位身份证直接提交，18 位需先校验
        if (idNumber.length() == 15) {
            verifyIdentity(idNumber, name);
        } else if (idNumber.length() == 18) {
            // IdCardChecker validates the 18-character number. A number that fails is stopped here
            // with the same toast as a wrong length.
            IdCardChecker idCardChecker = new IdCardChecker(idNumber);
            if (!idCardChecker.isValid()){
                AppUtil.showToast(this,ResourceUtils.getString2(R.string.rtxnForm_identityValid));
                return;
            }
            verifyIdentity(idNumber, name);
        } else {
            AppUtil.showToast(this, ResourceUtils.getString2(R.string.rtxnForm_identityValid));
            return;
        }
    }

    private void verifyIdentity(String realID, String realName) {
        // The presenter forwards a success only when respId equals "qryVerificationNameId". The
        // second argument is the string resource of the same name.
        ReqVerifyRealInfoBean request = new ReqVerifyRealInfoBean("qryVerificationNameId", ResourceUtils.getString2(R.string.qryVerificationNameId));
        request.setCustMobile(phone);
        request.setIdNo(realID);
        request.setName(realName);
        request.setCustMobile(phone);
        presenter.requestVerify(request);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_form;
    }

    @Override
    public void onClickWidget(View view) {

    }

    /**
     * Passes the phone on under the "phone" key that ForgetConfirmTradActivity reads. That page
     * finishes this one itself after a successful reset.
     */
    @Override
    public void onVerifyResult(BaseInfoResult baseInfoResult) {
        if (baseInfoResult.getRespCode().equals("000")) {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            jumpToPage("forgetconfirmtrad.ForgetConfirmTradActivity", bundle);
        } else {
            AppUtil.showToast(this, baseInfoResult.getRespMessage());
        }
    }
}
