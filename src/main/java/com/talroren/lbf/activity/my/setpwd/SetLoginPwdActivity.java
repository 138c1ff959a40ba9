/*
 * Lets the user set a login password. A watcher on the password input makes the submit button
 * focusable only while the input has text. A submit click builds a request from the typed password
 * and the session member id and passes it to the presenter. The presenter answers through
 * onSetPwdSuccess, which marks the session and closes the screen, or through onError, which shows
 * the message.
 */
package com.talroren.lbf.activity.my.setpwd;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.net.ReqSetLoginPwd;
import com.talroren.lbf.bean.net.RespSetLoginPwd;
import com.talroren.lbf.databinding.SetLoginPwdBaseBinding;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.user.UserSession;

/**
 * 设置登录密码
 */
public class SetLoginPwdActivity extends ViewActivity implements SetLoginPwdView {

    SetLoginPwdPresenter presenter;

    SetLoginPwdBaseBinding binding;

    @Override
    protected void initViews() {
        super.setTitleText("设置登录密码");

        // The cast assumes dataBinding was built from the set_login_pwd_base layout that
        // getLayoutId returns.
        this.binding = (SetLoginPwdBaseBinding) dataBinding;

        this.presenter = new SetLoginPwdPresenterImpl(this);

        this.binding.setLoginPwdActivity(this);

        this.binding.pwdInput.setHint("请设置登录密码");

        // The button starts unfocusable and becomes focusable only once the watcher sees a
        // non-empty input.
        this.binding.submitButton.setFocusable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.set_login_pwd_base;
    }

    @Override
    protected void initData() {
        this.binding.submitButton.setOnClickListener(this);

        this.binding.pwdInput.addTextWatcher(new LoginPwdWatcher());
    }

    class LoginPwdWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is read again from the input rather than from s. An empty string sets the
            // button back to unfocusable, so clearing the field reverses the earlier change.
            String loginPwd = SetLoginPwdActivity.this.binding.pwdInput.getText().toString();
            if (loginPwd != null && loginPwd.length() > 0) {
                SetLoginPwdActivity.this.binding.submitButton.setFocusable(true);
            } else {
                SetLoginPwdActivity.this.binding.submitButton.setFocusable(false);
            }
        }
    }

    /**
     * 设置密码成功
     */
    @Override
    public void onSetPwdSuccess(RespSetLoginPwd resp) {
        // Stores the flag value "1" in the session before the screen finishes.
        UserSession.setIsPassword("1");
        finish();
    }

    /**
     * 设置密码失败
     */
    @Override
    public void onError(String errorMsg) {
        showError(errorMsg);
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.submitButton:
                // 登录密码
                String loginPwd = this.binding.pwdInput.getText().toString();
                // 用户编号
                String memberId = UserSession.getMemberId();
                // Both constructor arguments come from the same setLoginPwd string resource. The
                // password and member id are set on the request afterwards.
                ReqSetLoginPwd reqSetLoginPwd = new ReqSetLoginPwd(ResourceUtils.getString2(R.string.setLoginPwd), ResourceUtils.getString2(R.string.setLoginPwd));
                reqSetLoginPwd.setCustLoginPsw(loginPwd);
                reqSetLoginPwd.setMemberId(memberId);
                this.presenter.submitLoginPwd(reqSetLoginPwd);
                break;
            default:
                break;
        }
    }
}
