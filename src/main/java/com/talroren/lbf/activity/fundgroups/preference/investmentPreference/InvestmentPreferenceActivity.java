/*
 * Shows the user's saved investment preference on a risk and period chart and lets them change and
 * submit it. On start the presenter queries the saved preference, and its response fills the risk
 * level, period and amount, records the saved risk and period, and moves the chart to them. Later
 * chart moves update the working risk and period and switch the confirm button between a plain
 * return and a submit, with the button's tag as the flag. Submitting sends the amount, risk,
 * period and a source taken from the launch intent, and a successful report closes the screen.
 */
package com.talroren.lbf.activity.fundgroups.preference.investmentPreference;

import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.FundGroup.net.RespQryInvPreference;
import com.talroren.lbf.databinding.ActivityInvestmentPreferenceBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.chart.PreferenceView;

import java.util.Map;

/**
 * 投资偏好
 */

public class InvestmentPreferenceActivity extends ViewActivity
        implements InvestmentPreferenceView, PreferenceView.OnPointSelectedListener {

    private ActivityInvestmentPreferenceBinding binding = null;
    private InvestmentPreferencePresenterImpl presenter = null;
    /**
     * Defaults come from the third entry (index 2) of each option list and are used until the
     * saved preference arrives, so each list must hold at least three maps.
     */
    private String period = CommonUtils.toTrimmedString(((Map) AppPreferences.getPeriodOptions().get(2)).get("TYPE"));
    private String riskLevel = CommonUtils.toTrimmedString(((Map) AppPreferences.getRiskLevelOptions().get(2)).get("TYPE"));
    private String amount = CommonUtils.toTrimmedString(((Map) AppPreferences.getAmountOptions().get(2)).get("TYPE"));

    /**
     * Values from the last loaded preference; chart moves are compared against them to decide
     * whether the selection has changed.
     */
    private String savedRiskLevel;
    private String savedPeriod;
    /**
     * Gates onPointChanged, so chart callbacks before the saved preference loads leave the fields
     * and the button untouched.
     */
    private boolean preferenceLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investment_preference;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The presenter hides this loading indicator when the query answers or fails.
        showLoading(null);
        presenter.queryPreference();
    }

    @Override
    protected void initData() {
        binding.confirmButton.setOnClickListener(this);
        binding.preferenceView.setPreferenceViewInterface(this);
        // The initial selection is posted with a 50 ms delay instead of being applied directly, so
        // it runs from the view's queue after this setup step.
        binding.preferenceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.preferenceView.selectByType(true, riskLevel, period);
            }
        }, 50);
    }

    private void refreshPreferenceView() {
        binding.preferenceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.preferenceView.selectByType(true, riskLevel, period);
            }
        }, 50);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        preferenceLoaded = false;
        setTitleText("投资偏好");
        binding.confirmButton.setText("返回");
        binding.confirmButton.setTag(true); //标识当前按键是返回
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onClickWidget(View v) {
        if (v.getId() == R.id.confirm_button) {
            // The confirm button is routed through showEmptyState, which uses the button tag to
            // choose between closing and submitting.
            showEmptyState();
        }
    }

    @Override
    protected void initViews() {
        // binding and presenter are created here, and initVariables, initData and initListeners
        // use them, so this hook must run before those.
        binding = (ActivityInvestmentPreferenceBinding) dataBinding;
        presenter = new InvestmentPreferencePresenterImpl(this);
        binding.setActivity(this);
    }

    @Override
    public void showPreference(RespQryInvPreference response) {
        if (response != null) {
            preferenceLoaded = true;
            amount = CommonUtils.toTrimmedString((Object) response.getInvestmentAmount());
            riskLevel = CommonUtils.toTrimmedString((Object) response.getRiskLevel());
            period = CommonUtils.toTrimmedString((Object) response.getInvestmentPeriod());
            savedRiskLevel = riskLevel;
            savedPeriod = period;
            refreshPreferenceView();
        }
    }

    @Override
    public void showEmptyState() {
        // A true tag closes the screen; it is set in initVariables and whenever the chart returns
        // to the saved point. A false tag means the selection differs from the saved one, so it is
        // reported.
        if (CommonUtils.toBoolean(binding.confirmButton.getTag(), true)) {
            finish();
        } else {
            showLoading(null);
            String portflSource = "";
            // The source is the trimmed PORTFL_SOURCE_TYPE extra, or an empty string when the
            // intent has no extras or no such key.
            if (getIntent().getExtras() != null && getIntent().getExtras().get("PORTFL_SOURCE_TYPE") != null) {
                portflSource = CommonUtils.toTrimmedString(getIntent()
                        .getExtras().get("PORTFL_SOURCE_TYPE"));
            }
            presenter.reportInvestorInfo(amount, riskLevel, period,
                    portflSource);
        }
    }

    @Override
    public void onPointChanged(int riskIndex, int timeLimitIndex) {
        if (!preferenceLoaded) {
            return;
        }
        // Both indices must be valid positions in their option lists. Example: moving the point
        // off the saved risk sets the button to 提交偏好 with tag false, and moving it back to the
        // saved risk and period restores 返回 with tag true. The amount is never changed here.
        period = CommonUtils.toTrimmedString(((Map) AppPreferences.getPeriodOptions().get(timeLimitIndex)).get("TYPE"));
        riskLevel = CommonUtils.toTrimmedString(((Map) AppPreferences.getRiskLevelOptions().get(riskIndex)).get("TYPE"));

        if (riskLevel.equals(savedRiskLevel) && period.equals(savedPeriod)) {
            binding.confirmButton.setText("返回");
            binding.confirmButton.setTag(true); //标识当前按键是返回
        } else {
            binding.confirmButton.setText("提交偏好");
            binding.confirmButton.setTag(false);
        }
    }
}
