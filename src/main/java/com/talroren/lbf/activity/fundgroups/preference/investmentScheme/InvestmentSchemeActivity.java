/*
 * Lets the user pick a risk level and period on a chart and an amount on a sliding scale, and
 * shows the portfolio recommended for that combination. Every change asks the presenter for a new
 * recommendation, and the response fills the yield and three-year fields and stores the portfolio
 * code. On each resume the screen also checks the user's risk assessment, and
 * RiskEvaluationDialogHelper may prompt for an evaluation, open its web page or close the screen.
 * Confirming reports the choice, and on success the screen opens the portfolio detail for the
 * stored code. A guide dialog is shown until the app's fund group version matches the global one.
 */
package com.talroren.lbf.activity.fundgroups.preference.investmentScheme;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FundGroup.net.RespQueryRecommendPortfl;
import com.talroren.lbf.bean.FundGroup.net.RespRiskLevelEQuery;
import com.talroren.lbf.databinding.InvestmentSchemeBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.AppUtils;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.chart.PreferenceView;
import com.talroren.lbf.view.chart.SlidingScaleView;
import com.talroren.lbf.widget.guide.GuideDialog;

import java.util.Map;

/**
 * 投资方案
 */

public class InvestmentSchemeActivity extends ViewActivity implements InvestmentSchemeView, SlidingScaleView.OnScaleSelectedListener,
        PreferenceView.OnPointSelectedListener, RiskEvaluationDialogHelper.Callback, GuideDialog.OnCountChangedListener {

    private InvestmentSchemeBinding binding = null;
    private InvestmentSchemePresenterImpl presenter = null;
    private RiskEvaluationDialogHelper riskDialogHelper = null;
    /**
     * Observable fields bound by the layout through setActivity; setting one updates the displayed
     * text.
     */
    public ObservableField<String> yearYield = new ObservableField<>();
    public ObservableField<String> threeYearRose = new ObservableField<>();
    public ObservableField<String> periodHint = new ObservableField<>();
    /**
     * Amount, period and risk start from index 2 of their option lists, so each list needs at
     * least three entries.
     */
    public ObservableField<String> amount = new ObservableField<>(
            CommonUtils.toTrimmedString(((Map) AppPreferences.getAmountOptions()
                    .get(2)).get("TYPE")));
    public ObservableField<String> amountName = new ObservableField<>(CommonUtils
            .toTrimmedString(((Map) AppPreferences.getAmountOptions().get(2)).get("NAME")));
    /**
     * Set only by showRecommendation, so it stays null until a recommendation arrives, and the
     * detail page receives whatever value it holds.
     */
    private String fundGroupCode;
    private String periodCode = CommonUtils.toTrimmedString(
            ((Map) AppPreferences.getPeriodOptions().get(2)).get("TYPE"));
    private String riskCode = CommonUtils.toTrimmedString(
            ((Map) AppPreferences.getRiskLevelOptions().get(2)).get("TYPE"));

    /**
     * Chinese numerals indexed by period position and substituted for 'x' in the period hint; a
     * period index above 4 would fall outside this array.
     */
    private String[] numerals = {"一", "二", "三", "四", "五"};
    private GuideDialog dialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_investment_scheme;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        String myVersionFundGroup = AppUtils.getFundGroupVersion(this);
        String sysVsersionFundGroup = CommonUtils.toTrimmedString((Object) ZApplication.getInstance().getGlobalValue("version_fund_group"));
        // An empty global version is treated as "0" before the comparison.
        if (CommonUtils.isEmpty((Object) sysVsersionFundGroup)) {
            sysVsersionFundGroup = "0";
        }
        // The guide is cancelled when the stored version equals the global one and registered
        // otherwise, and a null stored version always registers it. The dialog is created in
        // initVariables, which must have run before this.
        if (myVersionFundGroup != null && myVersionFundGroup.equals(sysVsersionFundGroup)) {
            dialog.cancel();
        } else {
            dialog.register();
        }
    }

    @Override
    protected void initData() {
        binding.preferenceView.setPreferenceViewInterface(this);
        binding.slidingScale.setSlidingScaleViewInterface(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void openWebView(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        jumpToPage("webview.WebviewCommonActivity", bundle);
    }

    @Override
    public void onCancelled() {
        finish();
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        if (dialog == null) {
            dialog = new GuideDialog(this);
            dialog.setCallback(this);
        }
        setTitleText("选择投资偏好");
        binding.rateText.applySpanSizes(22, 12);
        binding.confirmButton.setText("查看我的专属方案");
        // The hint starts at index 2, matching the default period.
        periodHint.set(ResourceUtils.getString(2131756195).replace("x", numerals[2]));

        // Both initial selections are posted 50 ms later instead of being applied directly, so
        // they run from the views' queues after this setup step.
        binding.preferenceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.preferenceView.selectByType(true, riskCode, periodCode);
            }
        }, 50);
        binding.slidingScale.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.slidingScale.selectByType(true, amount.get());
            }
        }, 50);


    }

    @Override
    public void onCountChanged(int count) {
        // Only a count of 1 scrolls. The target is 1.4 times the container's measured height, run
        // 100 ms later: for example, 1000 px gives a y of 1400.
        if (count == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.scrollTo(0, (int) (binding.container.getMeasuredHeight() * 1.4));
                }
            }, 100);
        }
    }

    @Override
    public void onViewDetail() {
        // Reached when the presenter reports a successful investor report; showEmptyState performs
        // the jump to the detail page.
        showEmptyState();
    }

    @Override
    public void onClickWidget(View view) {
        if (view.getId() == R.id.confirm_button) {
            showLoading(null);
            // Confirming only reports the current choice; the jump to the detail page follows from
            // the presenter's success callback.
            presenter.reportInvestorInfo(amount.get(), riskCode, periodCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Two requests are sent, and each answer or failure hides loading, so the indicator goes
        // away when the first one returns. The presenter check covers a resume before initViews
        // has created it.
        showLoading(null);
        if (presenter != null) {
            presenter.queryRiskLevel();
            presenter.queryRecommendPortfl(amount.get(), riskCode, periodCode);
        }
    }

    @Override
    protected void initViews() {
        binding = (InvestmentSchemeBinding) dataBinding;
        presenter = new InvestmentSchemePresenterImpl(this);
        binding.setActivity(this);
        riskDialogHelper = new RiskEvaluationDialogHelper(this);
    }

    @Override
    public void showRecommendation(RespQueryRecommendPortfl response) {
        if (response != null) {
            fundGroupCode = CommonUtils.toTrimmedString((Object) response.getPortflCode());
            String rate = CommonUtils.formatPercent(response.getYearYield());
            // A non-negative rate gets a plus sign, zero included: a formatted '5.20%' becomes
            // '+5.20%', while '-1.30%' is kept as is.
            if (!rate.startsWith("-")) {
                rate = "+" + rate;
            }
            yearYield.set(rate);
            threeYearRose.set(NumberFormatUtils.formatWithThousandsSeparators(
                    CommonUtils.toDouble((Object) response.getThreeYearRose()).doubleValue()));
        }
    }

    @Override
    public void onScaleSelected(int index, String amount) {
        this.amount.set(amount);
        // The display name comes from the same option list position as the selected scale index.
        amountName.set(CommonUtils.toTrimmedString(((Map) AppPreferences.getAmountOptions().
                get(index)).get("NAME")));
        showLoading(null);
        presenter.queryRecommendPortfl(this.amount.get(), riskCode, periodCode);
    }

    @Override
    public void showEmptyState() {
        Bundle bundle = new Bundle();
        // FUND_GROUP_SOURCE is fixed to H5 for detail pages opened from this screen.
        bundle.putString("FUND_GROUP_CODE", fundGroupCode);
        bundle.putString("FUND_GROUP_SOURCE", "H5");
        jumpToPage(FundGroupDetailActivity.class.getName(), bundle);
    }

    @Override
    public void onActionSelected(int which) {
        // which comes from RiskEvaluationDialogHelper: 0 for the investor evaluation and 1 for the
        // risk evaluation.
        presenter.requestEvaluationUrl(which);
    }

    @Override
    public void onPointChanged(int riskIndex, int timeLimitIndex) {
        // Indices must be valid positions in the option lists and, for the period, in numerals.
        periodCode = CommonUtils.toTrimmedString(((Map) AppPreferences.getPeriodOptions().get(timeLimitIndex)).get("TYPE"));
        riskCode = CommonUtils.toTrimmedString(((Map) AppPreferences.getRiskLevelOptions().get(riskIndex)).get("TYPE"));
        periodHint.set(ResourceUtils.getString(2131756195).replace("x", numerals[timeLimitIndex]));
        showLoading(null);
        presenter.queryRecommendPortfl(amount.get(), riskCode, periodCode);
    }

    @Override
    public void showRiskLevel(RespRiskLevelEQuery response) {
        // The activity is passed as the dialogs' context, and the helper calls back here through
        // onCancelled and onActionSelected.
        riskDialogHelper.checkRiskLevel(response, this);
    }
}
