/*
 * Second step of the login password change: the user enters a new password and a confirmation.
 * These are checked on the device and then sent through ModifyPwdPresenter together with the
 * session username. The presenter answers through the ModifyPwdView callbacks, which close the
 * loading dialog and then either show the error or open the account page.
 */
package com.talroren.lbf.activity.my.loginpwd;

import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.tradepwd.ModifyPwdActions;
import com.talroren.lbf.activity.my.tradepwd.ModifyPwdPresenter;
import com.talroren.lbf.activity.my.tradepwd.ModifyPwdView;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.anim.LoadingDialogUtil;
import com.talroren.lbf.user.UserSession;

public class UpdateLoginPwdNextActivity extends ViewActivity implements ModifyPwdView {

    private ModifyPwdActions presenter;
    private PwdEditText newPwdEdit;
    private PwdEditText confirmPwdEdit;
    private ViewSubmittButton submitButton;
    /**
     * Set from the session's username in initViews and sent with the change request.
     */
    String userId = "";

    @Override
    protected void initData() {
        findViewById(R.id.phone_num_left_image).setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onModifyFailed(String message) {
        dismissDialogs();
        showMessage(message);
    }

    @Override
    public void onModifySuccess() {
        dismissDialogs();
        startPage("account.AccountActivity");
    }


    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                String newPassword = newPwdEdit.getText();
                String confirmPassword = confirmPwdEdit.getText();
                // The checks run in order and stop at the first failure: blank new password, blank
                // confirmation, then a confirmation shorter than 6 characters. For example,
                // "12345" as the confirmation shows the length message and sends nothing.
                if (AppUtil.isBlank(newPassword))
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.invalid_new_password));
                else if (AppUtil.isBlank(confirmPassword))
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.invalid_confirm_password));
                else if (confirmPassword.length() < 6)
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.invalid_password_length));
                else {
                    createIconToastView(LoadingDialogUtil.LOADING, 0);
                    // The loading dialog shown just before this call stays until onModifySuccess
                    // or onModifyFailed dismisses it.
                    presenter.modifyPassword(userId, confirmPassword, newPassword, "L");
                }
                break;
            case R.id.phone_num_left_image:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd_next;
    }

    @Override
    protected void initViews() {
        AppUtil.setTitleText(this, "登录密码修改", null);
        presenter = new ModifyPwdPresenter(this);
        newPwdEdit = findViewById(R.id.first_pwd_edt);
        confirmPwdEdit = findViewById(R.id.confirm_pwd_edt);
        submitButton = findViewById(R.id.confirm_btn);
        userId = UserSession.getUsername();
        confirmPwdEdit.setHint(getResources().getString(R.string.forgetpwd_toast_login_3));
        newPwdEdit.setHint(getResources().getString(R.string.tradepwd_title));
    }
}
