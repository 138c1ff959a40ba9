/*
 * Second step of account opening: it receives name and codeNo from OpenActivity, asks for a trade
 * password of at least six characters after AppUtil.removeBlank, and forwards all three to
 * openbindbank.OpenBindBankActivity under the keys name, codeNo and pass.
 */
package com.talroren.lbf.activity.my;

import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.databinding.OpenAcctV3Binding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.ResUtil;
import com.talroren.lbf.util.TextUtil;

public class OpenNextActivity extends ViewActivity {
    OpenAcctV3Binding binding;
    String codeNo;
    String name;

    @Override
    protected int getLayoutId() {
        return R.layout.open_acct_v3;
    }

    @Override
    protected void initViews() {
        binding = (OpenAcctV3Binding) dataBinding;
        // Exposes this activity to the layout's data-binding expressions through the generated
        // activity variable.
        binding.setActivity(this);
        AppUtil.addFlowActivity("0", this);
        setTitleText("开户");
        binding.btnOk.setText(R.string.next);
        binding.etPassword.setHint(getResources().getString(R.string.set_tradpwd_hint));
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, name and codeNo stay null and are forwarded as null in the next bundle.
        if (null != bundle) {
            name = bundle.getString("name");
            codeNo = bundle.getString("codeNo");
        }
    }

    @Override
    protected void initListeners() {
        binding.btnOk.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    /**
     * 控件点击事件处理
     */
    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.btnOk:
                // 交易密码
                String strPwd = binding.etPassword.getText().toString().trim();
                if (AppUtil.isBlank(strPwd)) {
                    showMessage(ResUtil.getString(R.string.empty_pwd_lable));
                    break;
                }
                String newStrPwd = AppUtil.removeBlank(strPwd);

                // Six or more characters pass; five or fewer show the length message, and break
                // stops before any navigation.
                if (newStrPwd.length() < 6) {
                    showMessage(ResUtil.getString(R.string.enter_pwdlength_lable));
                    break;
                }
                newStrPwd = AppUtil.removeBlank(strPwd);
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("codeNo", codeNo);
                bundle.putString("pass", newStrPwd);
                // The target is given as a name string; the next screen must read the same three
                // keys.
                openActivityWithBundle("openbindbank.OpenBindBankActivity", bundle);

                break;
            case R.id.tvPhone:
                // The phone text hands off to TextUtil.callPhone, as on the first step.
                TextUtil.callPhone(this);
                break;
            default:
                break;
        }
    }

    public void loadData() {

    }
}
