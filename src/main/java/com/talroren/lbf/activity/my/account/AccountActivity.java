/*
 * Account management menu: each row opens its page, and the last row logs out. initViews wires
 * every row to this activity. onClickWidget tells the rows apart by comparing the clicked view
 * with the binding's fields.
 */
package com.talroren.lbf.activity.my.account;

import android.content.Intent;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.banklimit.BankLimitActivity;
import com.talroren.lbf.databinding.AccountBinding;
import com.talroren.lbf.mvp.login.impl.LogoutPresenterImpl;

/**
 * 账户管理：账户资料、银行卡、交易密码、银行限额、登录密码、退出登录（费率页 FeilvActivity 是单只基金的，要基金代码，不从这里打开）
 */
public class AccountActivity extends ViewActivity {
    AccountBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.account_layout_v3;
    }

    @Override
    protected void initViews() {
        setTitleText("账户管理");
        binding = (AccountBinding) dataBinding;
        binding.setActivity(this);
        // Every row's listener is this activity, so all clicks arrive at onClickWidget.
        binding.accountLayout.setOnClickListener(this);
        binding.bankLayout.setOnClickListener(this);
        binding.cardLayout.setOnClickListener(this);
        binding.limitLayout.setOnClickListener(this);
        binding.safeLayout.setOnClickListener(this);
        binding.logoutLayout.setOnClickListener(this);
    }

    @Override
    public void onClickWidget(View v) {
        if (v == binding.accountLayout) {
            // Most pages are opened by a string name through startPage; only the bank limit page
            // is started with an explicit Intent.
            startPage("basicdata.BasicDataActivity");
        } else if (v == binding.bankLayout) {
            startPage("MyBankCardActivity");
        } else if (v == binding.cardLayout) {
            startPage("tradepwd.UpdateTradingPwdActivity");
        } else if (v == binding.limitLayout) {
            startActivity(new Intent(this, BankLimitActivity.class));
        } else if (v == binding.safeLayout) {
            startPage("loginpwd.UpdateLoginPwdActivity");
        } else if (v == binding.logoutLayout) {
            // A new presenter is made on each tap. Its callback broadcasts the update action and
            // then finishes, so this screen stays open until logout reports back.
            new LogoutPresenterImpl(() -> {
                sendBroadcast(new Intent("ACTION_UPDATE_MY_PAGE"));
                finish();
            }).logout();
        }
    }
}
