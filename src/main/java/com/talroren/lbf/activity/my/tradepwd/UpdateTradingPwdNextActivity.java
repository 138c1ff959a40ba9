/*
 * Second step of changing the trading password. The user types a new password and a confirmation.
 * Both are checked locally, then sent to the presenter with the session username as member id and
 * the type "T". Success dismisses the dialog and opens the account page; failure shows the
 * message. The forgot-password link opens the ForgetPassTradActivity page.
 */
package com.talroren.lbf.activity.my.tradepwd;

import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.PwdEditText;
import com.talroren.lbf.view.ViewSubmittButton;
import com.talroren.lbf.view.anim.LoadingDialogUtil;

/**
 * 修改交易密码的第二步
 * 第一步：验证码验证
 */
public class UpdateTradingPwdNextActivity extends ViewActivity implements ModifyPwdView {
    private PwdEditText newPwdEdit;
    private PwdEditText confirmPwdEdit;
    private ViewSubmittButton submitButton;
    private TextView forgetPwdView;
    private ModifyPwdActions presenter;
    String memberId = "";

    @Override
    protected void initViews() {
        AppUtil.setTitleText(this, "交易密码修改", null);
        presenter = new ModifyPwdPresenter(this);
        newPwdEdit = (PwdEditText) findViewById(R.id.v_new_pwd);
        confirmPwdEdit = (PwdEditText) findViewById(R.id.v_confirm_pwd);
        // The submit button is looked up by a raw id, and onClickWidget matches the same number,
        // so the two must stay equal.
        submitButton = (ViewSubmittButton) findViewById(2131296454);
        forgetPwdView = (TextView) findViewById(R.id.v_forget_pwd_btn);

        memberId = UserSession.getUsername();

        newPwdEdit.setHint(getResources().getString(R.string.please_set_pass_trading));

        confirmPwdEdit.setHint(getResources().getString(R.string.please_set_pass_trading1));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_trading_pwd_next;
    }

    @Override
    protected void initData() {
        findViewById(R.id.v_back_btn).setOnClickListener(this);
        submitButton.setOnClickListener(this);
        forgetPwdView.setOnClickListener(this);
    }

    @Override
    public void onModifyFailed(String msg) {
        dismissDialogs();
        showError(msg);
    }

    @Override
    public void onModifySuccess() {
        dismissDialogs();
        startPage("account.AccountActivity");
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.v_back_btn: {
                finish();
                break;
            }
            case R.id.v_forget_pwd_btn: {
                startPage("forgetpasstrad.ForgetPassTradActivity");
                break;
            }
            case 2131296454: {
                String ppwd = newPwdEdit.getText();
                String npwd = confirmPwdEdit.getText();
                // The checks run in order and stop at the first failure: new entry blank, confirm
                // entry blank, then confirm entry shorter than six characters. For example, a
                // five-character confirmation shows the please_pwdss toast and nothing is sent.
                if (AppUtil.isBlank(ppwd)) {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.please_pwd));
                } else if (AppUtil.isBlank(npwd)) {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.please_pwds));
                } else if (npwd.length() < 6) {
                    AppUtil.showToast(this, ResourceUtils.getString2(R.string.please_pwdss));
                } else {
                    showTipDialog(LoadingDialogUtil.LOADING_ANIM, 0);
                    // The confirmation text is passed second and the new-password text third. The
                    // loading dialog shown just before is closed by onModifySuccess or
                    // onModifyFailed.
                    presenter.modifyPassword(memberId, npwd, ppwd, "T");
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter = null;
    }
}
