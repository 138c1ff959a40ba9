/*
 * Lets a user who forgot the login password enter a new one and send it as a reset request.
 * initViews reads the phone number from the intent and builds the presenter, and initVariables
 * wires the password field and the confirm button. submit packs the trimmed password into a
 * ResetBean for ForgetConfirmPresenter. The presenter calls back onResetResult, which on success
 * opens the login page.
 */
package com.talroren.lbf.activity.my.forgetconfirm;

import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.ResetBean;
import com.talroren.lbf.bean.result.BaseInfoResult;
import com.talroren.lbf.databinding.PasswordBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.button.ViewButtonRedSolid;

/** 忘记登录密码（设置新密码） */
public class ForgetConfirmActivity extends ViewActivity implements ForgetConfirmView {

  /**
   * Cast from dataBinding in initViews. initVariables reads it, so it relies on initViews having
   * run first, or those field reads would hit null.
   */
  private PasswordBinding binding;

  /**
   * Phone number from the intent extra "phone". It stays null when the activity was started
   * without extras, and is sent as is.
   */
  private String phone;
  private PwdEditText passwordEdit;
  private ViewButtonRedSolid confirmButton;

  private ForgetConfirmPresenter presenter;

  @Override
  protected void initVariables() {
    super.initVariables();
    confirmButton = binding.submitButton;
    passwordEdit = binding.passwordEdit;
    passwordEdit.setHint(getResources().getString(R.string.login_and_reset_pwd_hint));
    confirmButton.setText("确认");
    confirmButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            submit();
          }
        });
  }

  @Override
  protected void initViews() {
    setTitleText("忘记登录密码");
    presenter = new ForgetConfirmPresenter(this);
    Bundle extras = getIntent().getExtras();
    binding = (PasswordBinding) dataBinding;
    if (null != extras) {
      phone = extras.getString("phone");
    }
  }

  /**
   * A blank entry is rejected with a toast and nothing is sent. Otherwise the trimmed password
   * goes out together with the phone.
   */
  private void submit() {

    String pwd = passwordEdit.getText().toString();
    if (AppUtil.isBlank(pwd)) {
      AppUtil.showToast(this, ResourceUtils.getString2(R.string.rtxnForm_lessPassword));
      return;
    }
    pwd = AppUtil.trimString(pwd);
    // The presenter forwards a success only when its respId equals "qryChangePassword", so this id
    // and the check in handleResponse must change together.
    ResetBean resetBean =
        new ResetBean("qryChangePassword", ResourceUtils.getString2(R.string.public_dataLoading));
    resetBean.setCustMobile(phone);
    resetBean.setPassword(pwd);
    resetBean.setPasswordFlag("L");
    resetBean.setPwdResetOrModifyFlag("R");
    presenter.requestReset(resetBean);
  }

  @Override
  protected void initData() {}

  @Override
  protected int getLayoutId() {
    return R.layout.activity_password;
  }

  @Override
  public void onClickWidget(View v) {}

  /**
   * The presenter calls this only after its own "000" check. It shows the server message and
   * routes to the login page through PageRouter.startPageClearTop.
   */
  @Override
  public void onResetResult(BaseInfoResult baseInfoResult) {
    if (baseInfoResult.getRespCode().equals("000")) {
      AppUtil.showToast(this, baseInfoResult.getRespMessage());
      PageRouter.startPageClearTop(this, "login.LoginActivity");
    } else {
      AppUtil.showToast(this, baseInfoResult.getRespMessage());
    }
  }
}
