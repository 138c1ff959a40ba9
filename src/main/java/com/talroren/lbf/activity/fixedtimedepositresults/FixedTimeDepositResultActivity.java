/*
 * Shows the outcome of setting up or modifying an investment plan and may offer a header entry
 * that leads to the account page. initViews reads the RESULT, TIME and FLAG extras and paints the
 * screen with updateResultView. When the device reports fingerprint support, it also asks the
 * presenter for the device's fingerprint switch. The reply comes back in onFingerSwitchLoaded,
 * which hides the header and divider when the switch is on. The confirm button closes the screen,
 * and the header opens the account page.
 */
package com.talroren.lbf.activity.fixedtimedepositresults;

import android.os.Bundle;
import android.view.View;

import com.example.leadfingerprint.FingerprintAuthManager;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.databinding.FixedTimeDepositResultBinding;
import com.talroren.lbf.util.AppUtil;

public class FixedTimeDepositResultActivity extends ViewActivity implements ResultView {
    private FixedTimeDepositResultBinding binding;
    private ResultPresenter presenter;
    private String resultStatus;//S-成功
    private String resultTime;//时间
    /**
     * A value of 0 selects the setup texts, and any other value selects the modify texts.
     */
    private int flag;//定投设置还是定投修改

    @Override
    protected int getLayoutId() {
        return R.layout.fixed_time_deposit_result;
    }

    /**
     * On success the screen shows the success icon, the bottom layout and the time as subtitle. On
     * failure it shows the fail icon, hides the bottom layout and leaves the subtitle untouched.
     * For example, RESULT "S" with FLAG 1 gives the title "定投计划修改成功" and the page title "定投修改结果".
     */
    private void updateResultView() {
        if ("S".equals(resultStatus)) {
            binding.iconImage.setImageResource(R.drawable.icon_succeed);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(resultTime);
            if(flag ==0) {
                binding.titleText.setText("定投计划设置成功");
            }else{
                binding.titleText.setText("定投计划修改成功");
            }
        } else {
            binding.iconImage.setImageResource(R.drawable.icon_fail);
            binding.bottomLayout.setVisibility(View.GONE);
            if(flag ==0) {
                binding.titleText.setText("定投计划设置失败");
            }else{
                binding.titleText.setText("定投计划修改失败");
            }
        }
        if(flag ==0) {
            setTitleText("定投设置结果");
        }else{
            setTitleText("定投修改结果");
        }
    }

    @Override
    protected void initData() {
        // The activity is registered as the click listener for both views, and onClickWidget
        // switches on their ids.
        binding.confirmButton.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
    };

    @Override
    protected void initViews() {
        // The binding must be cast before updateResultView runs, because updateResultView writes
        // to its views.
        binding = (FixedTimeDepositResultBinding) dataBinding;
        presenter = new ResultPresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        resultStatus = bundle.getString("RESULT");
        resultTime = bundle.getString("TIME");
        // Bundle.getInt returns 0 when FLAG is absent, so a missing flag shows the setup texts.
        flag = bundle.getInt("FLAG");
        updateResultView();
        // Without fingerprint support no query is sent, and the header and divider keep the
        // visibility set in the layout.
        if (checkFingerprintEnabled()) {
            presenter.queryFingerSwitch(AppUtil.getDeviceId(this));
        }
    }

    /**
     * Attaches this activity to the shared manager and then returns whatever isAvailable reports.
     */
    private boolean checkFingerprintEnabled() {
        FingerprintAuthManager fingerprintAuthManager = FingerprintAuthManager.getInstance(this);
        fingerprintAuthManager.setActivity(this);
        if (fingerprintAuthManager.isAvailable()) {
            return true;
        }
        return false;
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.confirmButton:
                finish();
                break;
            case R.id.headerLayout:
                Bundle bundleCheck = new Bundle();
                // The account page is opened with authnameStatus set to "0".
                bundleCheck.putString("authnameStatus", "0");
                jumpToPage("account.AccountActivity", bundleCheck);
                break;
        }
    }

    @Override
    public void onFingerSwitchLoaded(RespGetFingerSwitch resp) {
        if (resp != null) {
            if ("1".equals(resp.getIsOn())) {
                binding.dividerView.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.GONE);
            } else {
                binding.dividerView.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
