/*
 * Shows the detail screen for one fund portfolio whose code arrives in the FUND_GROUP_CODE intent
 * extra. The screen asks a presenter for base info, probability distribution and fitted
 * performance, and fills the data-bound layout when the FundGroupDetailView callbacks
 * (showBaseInfo and the other show* methods) are called. showBaseInfo builds the fund-ratio list
 * and records the portfolio source, which bindBaseInfo and every later history-performance request
 * reuse. A second helper shares the binding and presenter to draw the charts, and chart touches
 * come back through a Handler that updates the readout row. Follow state lives in followedFlag,
 * followCount and a local group-code store. It changes through a server call when the user is
 * logged in, or only locally when not.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupsdetail;

import com.talroren.lbf.EventValueCache;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.buy.buyScheme.FundGroupBuySchemeActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupdealrules.FundGroupDealRulesActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupnetvalues.FundGroupNetValueActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupphaseincrease.FundGroupPhaseIncreaseActivity;
import com.talroren.lbf.activity.fundgroups.fundpositionsmodify.FundPositionModifyActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateOne.FundGroupCreateOneActivity;
import com.talroren.lbf.activity.fundgroups.preference.investmentPreference.InvestmentPreferenceActivity;
import com.talroren.lbf.adapter.portfolio.PortfolioHistoryAdapter;
import com.talroren.lbf.adapter.portfolio.PortfolioIncomeAdapter;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.FundGroup.PortflIncInfoBean;
import com.talroren.lbf.bean.FundGroup.PortflItemBean;
import com.talroren.lbf.bean.FundGroup.PortfolioHistoryNavBean;
import com.talroren.lbf.bean.FundGroup.PortfolioRatiosBean;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflBaseInfoBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflFollow;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;
import com.talroren.lbf.bean.FundGroup.net.RespQryInvPreference;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.databinding.IncomeChartLayoutBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.share.bean.umeng.ShareContent;
import com.talroren.share.common.umeng.ShareChannel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * Title:产品详情页<br>
 * </p>
 */
public class FundGroupDetailActivity extends ViewActivity implements FundGroupDetailView {
    /**
     * Values compared with the portfolio source in bindBaseInfo. ZHIDAO hides the content frame
     * and the minimum-investment text; SELF shows holdings, description and modify-position
     * sections.
     */
    private static final String PORTFL_SOURCE_ZHIDAO = "ZHIDAO";
    private static final String PORTFL_SOURCE_SELF = "SELF";
    // 关注组合
    private static final String TYPE_ATTENSTION = "1";
    // 取消关注组合
    private static final String TYPE_CANCEL_ATTENSTION = "2";
    /**
     * Set from the base info and opened in a web page when the Q&A entry is tapped; it is trimmed
     * there, so a null value becomes whatever toTrimmedString returns.
     */
    private String qaUrl;

    /**
     * Stays empty unless the intent extras carry FUND_GROUP_CODE. It is the key for every
     * presenter request and for the local followed-code store.
     */
    private String groupCode = "";
    /**
     * Only "1" lets the adjust action in view mode "1" open the group-adjust page; any other value
     * shows the once-per-trading-day toast.
     */
    private String changeStatus;
    /**
     * An empty value hides the modify-position section in bindBaseInfo. Otherwise it is passed as
     * "id" to the position-modify page.
     */
    private String changePositionId = "";
    /**
     * "1" shows the plain title and makes setFollowIcon do nothing; "2" shows the summary with the
     * follower count and makes the adjust button toggle follow.
     */
    private String portflView = "";
    /**
     * Server-side follow flag, where "1" means followed. It is always read together with the local
     * store, so either one being set counts as followed.
     */
    private String followedFlag = "";

    /**
     * Portfolio type list from the base info, serialized into the bundle for the group-adjust
     * page.
     */
    private List<PortflItemBean> typeList = new ArrayList<>();
    /**
     * Follower count shown as "N 人". It is kept locally and changed by ±1 on each follow toggle,
     * without re-reading the server.
     */
    private int followCount;
    /**
     * 0 for SELF portfolios, 1 for ZHIDAO opened from any source other than "detail", 2 for ZHIDAO
     * from "detail". Passed on with every history-performance request.
     */
    private int detailType = 0;
    private IncomeChartLayoutBinding binding;
    /**
     * This list and the history list below are handed to their adapters once. Later updates clear
     * and refill them in place so the adapters keep seeing the same objects.
     */
    private List<PortflIncInfoBean> incInfoList;
    private PortfolioIncomeAdapter incInfoAdapter;
    private List<PortfolioHistoryNavBean> historyNavList;
    private PortfolioHistoryAdapter historyNavAdapter;
    /**
     * Copied from the base info before bindBaseInfo runs, and sent with each history-performance
     * request.
     */
    private String portflSource;
    /**
     * Rebuilt from the detail list on every showBaseInfo call, then sent with each
     * history-performance request.
     */
    private List<PortfolioRatiosBean> ratios;
    private FundDetailPresenter presenter;
    /**
     * Chart and analysis renderer. It gets the same binding and presenter as this screen.
     */
    private FundGroupDetailCallback performancePresenter;
    /**
     * Last history result that had a return list. The chart handler reads it when a 10004 message
     * arrives.
     */
    private RtnFundGroupPortflHistoryPerforBean historyPerformance;
    /**
     * From the FUND_GROUP_SOURCE extra. Only the value "detail" selects detailType 2 for ZHIDAO
     * portfolios.
     */
    private String source;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_group_detail;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The layout has its own title row with a back control, so the action bar is hidden.
        actionBar.hide();
        // Uses binding, which initViews assigns, so this needs initViews to have run first.
        binding.analysisTabLayout.setSelectedTabIndicator(getResources().getDrawable(2131624031));
        CommonUtils.fillTabs(AppPreferences.getAnalysisTabs(this), binding.analysisTabLayout);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Without extras or without the code, groupCode stays "" and shareComment is not created,
        // but the three loads below are still sent.
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().get("FUND_GROUP_CODE") != null) {
            groupCode = CommonUtils.toTrimmedString(this.getIntent().getExtras().get("FUND_GROUP_CODE"));
            source = CommonUtils.toTrimmedString(this.getIntent().getExtras().get("FUND_GROUP_SOURCE"));
            // shareComment is inherited. It carries the product id into the buy tracking event in
            // goToBuy.
            shareComment = new EventBrowseComment();
            shareComment.setProductId(groupCode);
        }
        // These three requests start the screen. Their results arrive through showBaseInfo,
        // showProbaDistribution and showFitPerformance, and the history request follows only after
        // the base info is bound.
        presenter.loadBaseInfo(groupCode);
        presenter.loadProbaDistribution(null, groupCode);
        presenter.loadFitPerformance(null, groupCode);
    }

    @Override
    protected void initViews() {
        // Every view access in this class goes through this cast binding, so it is assigned before
        // anything else here.
        binding = (IncomeChartLayoutBinding) dataBinding;
        presenter = new FundGroupDetailPresenterImpl(this);
        // The chart helper is given the presenter created on the line above, so the order of these
        // two lines matters.
        performancePresenter = new FundGroupDetailPresenter(this, binding, presenter);
        // Both charts post their touch details to handler, which writes them into the readout row
        // above the chart.
        binding.historyChart.setHandler(handler);
        binding.distributionChart.setHandler(handler);
        binding.incomeTabLayout.setSelectedTabIndicator(getResources().getDrawable(2131624031));
        CommonUtils.fillTabs(AppPreferences.getIncomeTabs(this), binding.incomeTabLayout);

        incInfoList = new ArrayList<>();
        incInfoAdapter = new PortfolioIncomeAdapter(this, incInfoList);
        binding.incInfoListView.setAdapter(incInfoAdapter);
        binding.incInfoListView.setFocusable(false);
        historyNavList = new ArrayList<>();
        historyNavAdapter = new PortfolioHistoryAdapter(this, historyNavList);
        binding.historyNavListView.setAdapter(historyNavAdapter);
        binding.historyNavListView.setFocusable(false);
        binding.incomeListContainer.setFocusable(false);
    }

    /**
     * Tag of the selected income tab. "0" means the period-increase list, and it decides which
     * page the history "more" arrow opens.
     */
    private String tabTag = "0";

    @Override
    protected void initData() {
        // Analysis tabs are identified by content description. Income tabs use tags instead, in
        // TabSwitchListener.
        binding.analysisTabLayout.setOnTabSelectedListener(tabSelectedListener);
        binding.periodRadioGroup.setOnCheckedChangeListener(new PeriodCheckListener());
        // All these views share this activity as their click listener; clicks are handled by view
        // id in onClickWidget.
        binding.titleBackLayout.setOnClickListener(this);
        binding.contentFrame.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.modifyPositionLayout.setOnClickListener(this);
        binding.holdingsLayout.setOnClickListener(this);
        binding.preferenceLayout.setOnClickListener(this);
        binding.dealRulesLayout.setOnClickListener(this);
        binding.historyNavMoreLayout.setOnClickListener(this);
        binding.incomeTabLayout.addOnTabSelectedListener(new TabSwitchListener());
        binding.qaEntryLayout.setOnClickListener(this);
        binding.guaranteeLayout.setOnClickListener(this);
        binding.shareLayout.setOnClickListener(this);
    }

    /**
     * Applies base info to the layout. It stores the view mode, follow flag and change id, picks
     * visible sections from the view mode and source, then requests history performance for the
     * default period "03".
     */
    private void bindBaseInfo(RtnPortflBaseInfoBean portflBaseInfo) {
        this.changeStatus = portflBaseInfo.getChangeStatus();
        this.portflView = portflBaseInfo.getPortflView();
        followedFlag = portflBaseInfo.getIsFollowed();
        changePositionId = portflBaseInfo.getChangePositionId();

        // Any view mode other than "1" or "2" leaves both the summary and the title visibility as
        // they were.
        if ("1".equals(portflView)) {
            binding.summaryLayout.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        } else if ("2".equals(portflView)) {
            binding.summaryLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            refreshFollowStatus();
            // The local store adds one to the server count. For example, a server count of "12"
            // with the code stored locally shows "13 人". A count that does not parse leaves
            // followCount unchanged and prints the exception.
            boolean hasGroupCode = AppUtil.hasGroupCode(this, groupCode);
            try {
                if (hasGroupCode) {
                    followCount = Integer.parseInt(portflBaseInfo.getFollowNumbers()) + 1;
                    binding.subtitleText.setText(followCount + " 人");
                } else {
                    followCount = Integer.parseInt(portflBaseInfo.getFollowNumbers());
                    binding.subtitleText.setText(followCount + " 人");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only portfolio status "1" enables the header, which opens the deal-rules page; otherwise
        // it is disabled and grey.
        if ("1".equals(portflBaseInfo.getPortflStatus())) {
            binding.headerLayout.setEnabled(true);
            binding.headerLayout.setBackgroundResource(R.color.color_dc2828);
        } else {
            binding.headerLayout.setEnabled(false);
            binding.headerLayout.setBackgroundResource(R.color.color_dcdcdc);
        }

        if (PORTFL_SOURCE_ZHIDAO.equals(portflBaseInfo.getPortflSource())) {
            binding.contentFrame.setVisibility(View.GONE);
            binding.minInvestText.setVisibility(View.GONE);

            // source comes from the intent extras and is compared here without a null check.
            if (source.equals("detail")) {
                detailType = 2;
                binding.preferenceLayout.setVisibility(View.VISIBLE);
                binding.preferenceDivider.setVisibility(View.VISIBLE);
                binding.holdingsLayout.setVisibility(View.VISIBLE);
                binding.holdingsDivider.setVisibility(View.VISIBLE);
                binding.descriptionLayout.setVisibility(View.VISIBLE);
                binding.descriptionLayout.setVisibility(View.VISIBLE);
                binding.descriptionDivider.setVisibility(View.VISIBLE);
                binding.descriptionText.setVisibility(View.VISIBLE);
                binding.portflNameText.setText(portflBaseInfo.getPortflName() + "(" + portflBaseInfo.getPortflCode() + ")");
                binding.modifyPositionLayout.setVisibility(View.VISIBLE);
                // Only in the "detail" case does tapping the position-detail row open the
                // position-modify page, with the same "code" and "id" keys as the adjust button.
                binding.positionDetailLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("code", groupCode);
                        bundle.putString("id", changePositionId);
                        jumpToPage(FundPositionModifyActivity.class.getName(), bundle);
                    }
                });
            } else {
                detailType = 1;
                binding.planTitleText.setText("智能配置方案");
                binding.preferenceLayout.setVisibility(View.GONE);
                binding.preferenceDivider.setVisibility(View.GONE);
                binding.holdingsLayout.setVisibility(View.GONE);
                binding.holdingsDivider.setVisibility(View.GONE);
            }
            // These run after either inner branch. For ZHIDAO portfolios, modify-position and
            // description end up hidden whichever source was given.
            binding.modifyPositionLayout.setVisibility(View.GONE);
            binding.modifyPositionDivider.setVisibility(View.GONE);
            binding.descriptionLayout.setVisibility(View.GONE);
            binding.descriptionText.setVisibility(View.GONE);
            binding.descriptionDivider.setVisibility(View.GONE);
            // The result arrives in showInvPreference.
            presenter.loadInvPreference();
        } else if (PORTFL_SOURCE_SELF.equals(portflBaseInfo.getPortflSource())) {
            detailType = 0;
            binding.preferenceLayout.setVisibility(View.GONE);
            binding.preferenceDivider.setVisibility(View.GONE);
            binding.contentFrame.setVisibility(View.VISIBLE);
            binding.holdingsLayout.setVisibility(View.VISIBLE);
            binding.holdingsDivider.setVisibility(View.VISIBLE);
            binding.descriptionLayout.setVisibility(View.VISIBLE);
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.modifyPositionLayout.setVisibility(View.VISIBLE);
            binding.modifyPositionDivider.setVisibility(View.VISIBLE);
            binding.portflNameText.setText(portflBaseInfo.getPortflName() + "(" + portflBaseInfo.getPortflCode() + ")");
            // A null minimum amount shows "--". Otherwise the formatted amount is wrapped as
            // "(amount元起投）".
            binding.minInvestText.setText(portflBaseInfo.getMinInvestAmt() == null ? "--" : "(" + NumberFormatUtils.formatAmountText(portflBaseInfo.getMinInvestAmt()) + "元起投）");
        }
        // "03" is the same code the first period button sends, so the initial chart matches the
        // default period. ratios and portflSource were set by showBaseInfo just before this method
        // ran.
        presenter.loadHistoryPerformance(groupCode, "03", ratios, portflSource, detailType);

        // The total rise and the latest rise both go through setRoseColor, which splits each into
        // sign, value and unit views.
        setRoseColor(binding.portflRoseSignText, binding.portflRoseValueText, binding.portflRoseUnitText, CommonUtils.toTrimmedString(portflBaseInfo.getPortflRose()));
        binding.portflRoseDescText.setText(portflBaseInfo.getPortflRoseDesc());
        setRoseColor(binding.roseSignText, binding.roseValueText, binding.roseUnitText, CommonUtils.toTrimmedString(portflBaseInfo.getRose()));
        binding.navText.setText(NumberFormatUtils.formatNav(portflBaseInfo.getNav()));
        binding.navDateText.setText("净值(" + portflBaseInfo.getNavDate() + ")");
        binding.runtimeDaysText.setText(portflBaseInfo.getRuntimeDays() + "天");
        binding.createDateText.setText(portflBaseInfo.getCreateDate());
        binding.descriptionText.setText(portflBaseInfo.getPortflDesc());
        // 是否可以调整组合
        if (CommonUtils.toTrimmedString(portflBaseInfo.getChangePositionId()).isEmpty()) {
            binding.modifyPositionLayout.setVisibility(View.GONE);
            binding.modifyPositionDivider.setVisibility(View.GONE);
        }
        this.qaUrl = portflBaseInfo.getPortflQaUrl();
        // 跟踪页面进入
        reportEntrance(portflBaseInfo.getPortflCode(), portflBaseInfo.getPortflName());
    }

    /******************************switch btw three pages start******************************************/

    class TabSwitchListener implements TabLayout.OnTabSelectedListener {
        /**
         * Switches the income list between period increases (tag "0") and history net values (any
         * other tag), and relabels the three column headers to match.
         */
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tabTag = tab.getTag().toString();
            // The selected tab gets a custom styled TextView. onTabUnselected removes it again so
            // only the current tab looks selected.
            TextView textView = new TextView(FundGroupDetailActivity.this);
            textView.setText(tab.getText());
            textView.setTextColor(getResources().getColor(R.color.color_icon_19191E));
            textView.setTextAppearance(FundGroupDetailActivity.this, R.style.TabLayoutThemeSizeStyle);
            tab.setCustomView(textView);
            if ("0".equals(tab.getTag())) {
                binding.incInfoListView.setVisibility(View.VISIBLE);
                binding.historyNavListView.setVisibility(View.GONE);
                binding.firstColumnTitle.setText("时间");
                binding.secondColumnTitle.setText("涨跌幅");
                binding.thirdColumnTitle.setText("沪深300指数");
            } else {
                binding.incInfoListView.setVisibility(View.GONE);
                binding.historyNavListView.setVisibility(View.VISIBLE);
                binding.firstColumnTitle.setText("日期");
                binding.secondColumnTitle.setText("净值");
                binding.thirdColumnTitle.setText("日涨跌");
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.setCustomView(null);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    /**
     * Shows one of the three analysis sections for content description "H", "M" or "S". Any other
     * description leaves visibility unchanged.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            String tabDesc = CommonUtils.toTrimmedString(tab.getContentDescription());
            switch (tabDesc) {
                case "H":
                    binding.historyPerformanceLayout.setVisibility(View.VISIBLE);
                    binding.styleAnalysisLayout.setVisibility(View.GONE);
                    binding.monthlyAnalysisLayout.setVisibility(View.GONE);
                    break;
                case "M":
                    binding.historyPerformanceLayout.setVisibility(View.GONE);
                    binding.styleAnalysisLayout.setVisibility(View.GONE);
                    binding.monthlyAnalysisLayout.setVisibility(View.VISIBLE);
                    break;
                case "S":
                    binding.historyPerformanceLayout.setVisibility(View.GONE);
                    binding.styleAnalysisLayout.setVisibility(View.VISIBLE);
                    binding.monthlyAnalysisLayout.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
    /******************************switch btw three pages end******************************************/
    public void refreshFollowStatus() {
        // A portfolio counts as followed if the server flag is "1" or the code is in the local
        // store. The icon change is skipped when portflView is "1".
        boolean hasGroupCode = AppUtil.hasGroupCode(this, groupCode);
        if ("1".equals(followedFlag) || hasGroupCode)
            setFollowIcon("1");
        else
            setFollowIcon("0");
    }

    @Override
    public void showHistoryPerformance(RtnFundGroupPortflHistoryPerforBean respBody) {
        // A null result leaves the previous indicators and chart in place.
        if (respBody == null) {
            return;
        }

        // Each missing indicator shows "--". Drawdown and volatility are shown as percents, and
        // the Sharpe value as a plain decimal.
        if (respBody.getPortflIndicationBean() != null) {
            binding.maxRetraceText.setText(respBody.getPortflIndicationBean().getMaxRetrace() == null ? "--" : CommonUtils.formatPercent(respBody.getPortflIndicationBean().getMaxRetrace()));
            binding.yearVolatilityText.setText(respBody.getPortflIndicationBean().getYearVolatility() == null ? "--" : CommonUtils.formatPercent(respBody.getPortflIndicationBean().getYearVolatility()));
            binding.sharpeRatioText.setText(respBody.getPortflIndicationBean().getShapeRate() == null ? "--" : CommonUtils.formatDecimal(respBody.getPortflIndicationBean().getShapeRate()));
        }

        // Without a return list the chart is replaced by the empty view. historyPerformance is not
        // updated, so the handler keeps reading the previous result.
        if (respBody.getPortflHistoryReturnBeanList() == null) {
            binding.historyChart.setVisibility(View.INVISIBLE);
            binding.historyLegendLayout.setVisibility(View.INVISIBLE);
            binding.historyEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Stored before drawing so that chart-touch messages can check the return list.
        this.historyPerformance = respBody;
        performancePresenter.showHistoryChart(historyPerformance);
    }

    @Override
    public void showFitPerformance(RtnPortflFitPerformance fitPerformance) {
        // Both monthly yield analysis and investment style come from the single fit-performance
        // response.
        performancePresenter.showMonthYieldAnalysis(fitPerformance.getPortflMonthYieldAnalyze());
        performancePresenter.showInvestmentStyle(fitPerformance.getPortflInvestmentStyle());
    }

    @Override
    public void showProbaDistribution(RtnPortflProbaDistributionBean probaDistribution) {
        performancePresenter.showProbaDistributionChart(probaDistribution);
    }

    @Override
    public void showFollow(RtnPortflFollow follow) {
        // Server reply to a logged-in follow toggle. The server count shown first is then replaced
        // by the local count adjusted by one. For example, a followed portfolio at 13 becomes "12
        // 人" with the cancel toast.
        binding.subtitleText.setText(follow.getFollowNumbers() + " 人");
        boolean hasGroupCode = AppUtil.hasGroupCode(this, groupCode);
        try {
            if ("1".equals(followedFlag) || hasGroupCode) {
                setFollowIcon("0");
                AppUtil.updateGroupCode("0", groupCode);
                showToast("已取消关注");
                followCount -= 1;
                binding.subtitleText.setText(followCount + " 人");
            } else {
                AppUtil.updateGroupCode("1", groupCode);
                setFollowIcon("1");
                showToast("关注成功");
                followCount += 1;
                binding.subtitleText.setText(followCount + " 人");
            }
            // This sets the flag to match the new icon, so the next tap sends the opposite
            // request type.
            followedFlag = ("1".equals(followedFlag) || hasGroupCode) ? "0" : "1";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        // Presenter errors are only shown as a toast; no view state is reset.
        showToast(msg);
    }

    @Override
    public void showInvPreference(RespQryInvPreference bean) {
        // Shows the risk level and the investment period divided by 12 as years in one line of
        // text.
        binding.investPreferenceText.setText("风险等级" + bean.getRiskLevel() + "预计投资年限" + CommonUtils.toInt(bean.getInvestmentPeriod()) / 12 + "年");
    }

    @Override
    public void showBaseInfo(RtnPortflBaseInfoBean baseInfo) {
        // A null response is ignored, so the screen keeps whatever it showed before.
        if (baseInfo == null) {
            return;
        }
        portflSource = baseInfo.getPortflSource();
        // Built before bindBaseInfo, which sends ratios with the history request. Each entry holds
        // one detail's fund code and percent, wrapped around an empty FundSearchBean.
        ratios = new ArrayList<>();
        for (PortflDetailBean porflDetail : baseInfo.getPortflDeatilList()) {
            FundSearchBean fundBean = new FundSearchBean();
            PortfolioRatiosBean ratiosBean = new PortfolioRatiosBean(fundBean);
            ratiosBean.setFundCode(porflDetail.getFundCode());
            ratiosBean.setPercent(porflDetail.getPercent());
            ratios.add(ratiosBean);
        }
        bindBaseInfo(baseInfo);
        performancePresenter.showBaseInfoDetail(baseInfo);
        // typeList is replaced with the list from the latest response.
        typeList = baseInfo.getPortflTypeList();
        // Called again because bindBaseInfo refreshes the icon only in view mode "2".
        refreshFollowStatus();
        // Lists are cleared even when the response has none, so stale rows disappear. The adapters
        // are then notified.
        incInfoList.clear();
        if (baseInfo.getPortflIncInfoBeanList() != null
                && baseInfo.getPortflIncInfoBeanList().size() > 0) {
            incInfoList.addAll(baseInfo.getPortflIncInfoBeanList());
        }
        incInfoAdapter.notifyDataSetChanged();
        historyNavList.clear();
        if (baseInfo.getPortflHistoryNavBeanList() != null
                && baseInfo.getPortflHistoryNavBeanList().size() > 0) {
            historyNavList.addAll(baseInfo.getPortflHistoryNavBeanList());
        }
        historyNavAdapter.notifyDataSetChanged();

        // Trade timeline texts for the current, confirmation and profit dates, trimmed before
        // display.
        binding.currDateDescText.setText(CommonUtils.toTrimmedString(baseInfo.getCurrDateDesc()));
        binding.confirmDateDescText.setText(CommonUtils.toTrimmedString(baseInfo.getConfirmDateDesc()));
        binding.profitDateDescText.setText(CommonUtils.toTrimmedString(baseInfo.getProfitDateDesc()));
        binding.currDateText.setText(CommonUtils.toTrimmedString(baseInfo.getCurrDate()));
        binding.confirmDateText.setText(CommonUtils.toTrimmedString(baseInfo.getConfirmDate()));
        binding.profitDateText.setText(CommonUtils.toTrimmedString(baseInfo.getProfitDate()));
    }

    /**
     * Splits a signed decimal string across a sign view, a value view and a unit view, and colors
     * them. For example, "-1.25" shows "-" and "1.25" in green; "2" shows "+" and "2" in red; "0"
     * shows no sign, in red. An empty value clears the sign and value and keeps the old colors.
     * Any other non-decimal text makes the BigDecimal constructor throw.
     */
    void setRoseColor(TextView rose, TextView favorable, TextView unfavorable, String value) {
        favorable.setText(value);
        if (CommonUtils.isEmpty(value)) {
            rose.setText("");
            favorable.setText("");
        } else {
            BigDecimal bd = new BigDecimal(value);
            if (bd.compareTo(new BigDecimal(0)) == 0) {
                rose.setText("");
                favorable.setTextColor(getResources().getColor(R.color.color_text_DC2828));
                unfavorable.setTextColor(getResources().getColor(R.color.color_text_DC2828));
            } else if (bd.compareTo(new BigDecimal(0)) > 0) {
                rose.setText("+");
                rose.setTextColor(getResources().getColor(R.color.color_text_DC2828));
                favorable.setTextColor(getResources().getColor(R.color.color_text_DC2828));
                unfavorable.setTextColor(getResources().getColor(R.color.color_text_DC2828));
            } else {
                rose.setText("-");
                // The minus is moved to the sign view, so the value view holds only the magnitude.
                favorable.setText(value.replace("-", ""));
                rose.setTextColor(getResources().getColor(R.color.color_text_32BE96));
                favorable.setTextColor(getResources().getColor(R.color.color_text_32BE96));
                unfavorable.setTextColor(getResources().getColor(R.color.color_text_32BE96));
            }
        }
    }

    /**
     * Handles messages posted by the two charts. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Code 10001 shows the touched date and value under "涨幅:" and swaps the
                // portfolio-return row for the comparison row.
                case 10001:
                    try {
                        Bundle b = msg.getData();
                        binding.chartDateText.setText(b.getString("date"));
                        binding.compareLabelText.setText("涨幅:");
                        binding.compareValueText.setText(b.getString("name") + "%");
                        binding.portflReturnLayout.setVisibility(View.INVISIBLE);
                        binding.compareLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Code 10004 shows the touched date and portfolio return, and relabels the
                // comparison row as 沪深300. The comparison row is hidden when the stored history
                // has no return entries.
                case 10004:
                    try {
                        Bundle b = msg.getData();
                        binding.chartDateText.setText(b.getString("date"));
                        binding.portflReturnText.setText(b.getString("name") + "%");
                        if (historyPerformance.getPortflHistoryReturnBeanList() == null
                                || historyPerformance.getPortflHistoryReturnBeanList().size() <= 0) {
                            binding.compareLayout.setVisibility(View.GONE);
                        } else {
                            binding.compareValueText.setText(b.getString("nameHushen") + "%");
                        }
                        binding.compareLabelText.setText("沪深300:");
                        binding.portflReturnLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Code 10011 only logs the three values under the "chartlog" tag; no view changes.
                case 10011:
                    try {
                        Bundle b = msg.getData();
                        com.orhanobut.logger.Logger.t("chartlog").d(b.getString("name"));
                        com.orhanobut.logger.Logger.t("chartlog").d(b.getString("nameHushen"));
                        com.orhanobut.logger.Logger.t("chartlog").d(b.getString("name75p"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

            return false;
        }
    });

    /**
     * Every period change re-requests history with the source, ratios and detail type from the
     * last base info.
     */
    public void loadPerformanceByType(String periodType) {
        presenter.loadHistoryPerformance(groupCode, periodType, ratios, portflSource, detailType);
    }

    class PeriodCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each button sends its period code unchanged. The first button's "03" matches the
            // initial request in bindBaseInfo.
            switch (checkedId) {
                case R.id.firstButton:
                    loadPerformanceByType("03");
                    break;
                case R.id.secondButton:
                    loadPerformanceByType("05");
                    break;
                case R.id.thirdButton:
                    loadPerformanceByType("04");
                    break;
                case R.id.fourthButton:
                    loadPerformanceByType("06");
                    break;
                case R.id.fifthButton:
                    loadPerformanceByType("12");
                    break;
            }
        }
    }

    private void goToBuy() {
        // Logs the buy event with shareComment, then passes this screen's own intent extras
        // unchanged to the buy-scheme page.
        EventInfoItemEvent eventBuy = new EventInfoItemEvent();
        eventBuy.setEventId("event_portfolio_detail_buy");
        eventBuy.setEventName("购买");
        eventBuy.setEventAct("button");
        eventBuy.setComment(shareComment);
        StatisticsTracker.onEvent(FundGroupDetailActivity.class.getName(), eventBuy);
        Bundle builder = this.getIntent().getExtras();
        jumpToPage(FundGroupBuySchemeActivity.class.getName(), builder);
    }

    private void goToAdjust() {
        // Adds the page type and the serialized typeList to the intent extras before opening the
        // group-create page in adjust mode.
        Bundle builder = this.getIntent().getExtras();
        builder.putString("JUMP_PAGE_TYPE", "PAGE_TYPE_GROUP_ADJUST");
        builder.putSerializable("FUND_GROUP_LIST", (Serializable) typeList);
        jumpToPage(FundGroupCreateOneActivity.class.getName(), builder);
    }

    @Override
    public void showShareProduct(RespShareProduct product) {
        // The share response is passed on as share content.
        shareMiniProgram((ShareContent) product);
    }

    @Override
    public void onChannelSelected(ShareChannel channel) {
        // Choosing a channel triggers a share-product request. The reply arrives in
        // showShareProduct, which starts the share.
        super.onChannelSelected(channel);
        presenter.loadShareProduct(groupCode);
    }

    @Override
    public void onClickWidget(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (CommonUtils.isRapidClick()) {
            return;
        }
        // Logged-in users toggle follow through the server, with the UI updated in showFollow.
        // Otherwise only the local store, icon and count change.
        boolean isLogin = UserSession.isLogin();
        switch (v.getId()) {
            case R.id.redeemButton: {
                goToBuy();
                break;
            }
            case R.id.iv_description: {
                try {
                    // In view mode "1" this button opens adjusting, gated by changeStatus. In view
                    // mode "2" it toggles follow. Exceptions on either path are printed and the
                    // tap does nothing further.
                    if ("1".equals(portflView)) {
                        if ("1".equals(changeStatus)) {
                            goToAdjust();
                        } else {
                            showToast("您已调仓，一个交易日内只能调整一次");
                        }
                    } else if ("2".equals(portflView)) {
                        boolean hasGroupCode = AppUtil.hasGroupCode(this, groupCode);
                        // A local-only cancel does not change followedFlag. If the server flag is
                        // "1", the next tap still takes this cancel branch.
                        if ("1".equals(followedFlag) || hasGroupCode) {// 已经关注
                            if (isLogin) {
                                presenter.followPortfolio(groupCode, TYPE_CANCEL_ATTENSTION);
                            } else {
                                setFollowIcon("0");
                                AppUtil.updateGroupCode("0", groupCode);
                                showToast("已取消关注");
                                if ("2".equals(portflView)) {
                                    followCount -= 1;
                                    binding.subtitleText.setText(followCount + " 人");
                                }
                            }
                        } else {
                            if (isLogin) {
                                presenter.followPortfolio(groupCode, TYPE_ATTENSTION);
                            } else {
                                AppUtil.updateGroupCode("1", groupCode);
                                setFollowIcon("1");
                                showToast("关注成功");
                                if ("2".equals(portflView)) {
                                    followCount += 1;
                                    binding.subtitleText.setText(followCount + " 人");
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.adjustButton: {
                Bundle bundle = new Bundle();
                bundle.putString("code", groupCode);
                bundle.putString("id", changePositionId);
                jumpToPage(FundPositionModifyActivity.class.getName(), bundle);
                break;
            }
            // Opens the deal-rules page. It is reachable only while the header is enabled, that
            // is, portfolio status "1".
            case R.id.headerLayout: {
                Bundle bundle = new Bundle();
                bundle.putString("portflCode", groupCode);
                jumpToPage(FundGroupDealRulesActivity.class.getName(), bundle);
                break;
            }
            case R.id.titleBackButton: {
                onBackPressed();
                break;
            }
            case R.id.shareButton: {
                showShareDialog();
                break;
            }
            case R.id.arrowHistoryNav: {
                // Opens the period-increase page when the income tab tagged "0" is selected, and
                // the net-value page otherwise.
                if ("0".equals(tabTag)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("portflCode", groupCode);
                    jumpToPage(FundGroupPhaseIncreaseActivity.class.getName(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", groupCode);
                    jumpToPage(FundGroupNetValueActivity.class.getName(), bundle);
                }


                break;
            }
            case R.id.qa_layout: {
                Bundle bundle = new Bundle();
                bundle.putString("url", CommonUtils.toTrimmedString(qaUrl));
                // The web page is opened by route name, with qaUrl trimmed as its "url".
                jumpToPage("webview.WebviewCommonActivity", bundle);
                break;
            }
            case R.id.make_ensure_layout: {
                // Inflates a custom dialog layout; its close text dismisses the dialog that
                // builder.show() returned.
                View view = LayoutInflater.from(this).inflate(2131493372, null);
                TextView makeEnsureClose = view.findViewById(R.id.make_ensure);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(view);
                final AlertDialog dialog = builder.show();

                makeEnsureClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                break;
            }
            case R.id.card_invest_preference: {// 投资偏好跳转
                Bundle bundle = new Bundle();
                // The preference page is always opened as ZHIDAO here, whatever this portfolio's
                // source is.
                bundle.putString("PORTFL_SOURCE_TYPE", "ZHIDAO");
                jumpToPage(InvestmentPreferenceActivity.class.getName(), bundle);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends the entrance event only when a cached entrance value exists, then removes it so that
     * reopening the page without a new entrance sends nothing. For example, entrance "home", code
     * "A1" and name "Fund" give "home:A1Fund".
     */
    public void reportEntrance(String portflCode, String portflName) {
        String entrence = CommonUtils.toTrimmedString(EventValueCache.get("UM_EVENT_ENTRENCE_VALUE"));
        if (!CommonUtils.isEmpty(entrence)) {
            HashMap<String, String> attrEvent = new HashMap<>();
            attrEvent.put("entrence2_0", entrence);
            attrEvent.put("productIdAndName2_0", entrence + ":" + portflCode + portflName);
            EventInfoItemEvent tiaoCang = new EventInfoItemEvent();
            tiaoCang.setEventId("event_entrence_portfolio");
            StatisticsTracker.onEvent(FundGroupDetailActivity.class.getName(), tiaoCang, attrEvent);
            EventValueCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }
    }

    /**
     * "1" shows the followed icon and any other status the unfollowed one. Nothing happens in view
     * mode "1", which has no follow control.
     */
    public void setFollowIcon(String status) {
        if ("1".equals(portflView)) {
            return;
        }
        if ("1".equals(status)) {
            binding.followIcon.setImageResource(2131624065);
        } else {
            binding.followIcon.setImageResource(2131624052);
        }
    }
}
