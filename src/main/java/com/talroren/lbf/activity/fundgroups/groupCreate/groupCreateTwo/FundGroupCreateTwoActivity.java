/*
 * Second step of both the create flow and the adjust flow. initVariables reads the intent extras
 * into the fund list, the ratio list and the mode, and in adjust mode it builds rows that compare
 * current holdings with target weights. initData asks the presenter to save the group for a
 * default period and to fetch history and distribution. The presenter's callbacks pass the data to
 * the chart renderer and fill the indicator texts. Tab changes re-save for another period, and
 * submit opens the next step for the current mode.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo;

import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateThree.FundGroupCreateThreeActivity;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.item.GroupChangeItem;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateTwo.vo.FundGroupChangeVO;
import com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree.FundGroupAdjustThreeActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.FundGroup.FundSearchBean;
import com.talroren.lbf.bean.FundGroup.PortflDetailBean;
import com.talroren.lbf.bean.FundGroup.PortflItemBean;
import com.talroren.lbf.bean.FundGroup.PortfolioRatiosBean;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPortflHistoryPerforBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflFitPerformance;
import com.talroren.lbf.bean.FundGroup.RtnPortflHistoryPerformanceBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflIndicationBean;
import com.talroren.lbf.bean.FundGroup.RtnPortflProbaDistributionBean;
import com.talroren.lbf.databinding.FundGroupCreateTwoBinding;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.eventbus.EventBusUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FundGroupCreateTwoActivity extends ViewActivity implements FundGroupTwoView {
    private FundGroupCreateTwoBinding binding;
    private PortfolioPresenter presenter;
    /**
     * Built with the same binding and presenter, and called by the show methods for all chart
     * drawing.
     */
    private PortfolioAnalysisView chartPresenter;
    /**
     * These three lists run in parallel, filled by showHistoryPerformance with one entry per
     * history point, so index k of each refers to the same point.
     */
    private List<String> historyYields = new ArrayList<>();
    private List<String> benchmarkYields = new ArrayList<>();
    private List<String> dates = new ArrayList<>();

    /**
     * Rows for the adjust comparison, rebuilt by buildItems; the list stays empty in create mode.
     */
    public final ObservableList<ViewTypeItem> items = new android.databinding.ObservableArrayList<>();

    private List<PortflItemBean> portflItems = new ArrayList<>();
    private List<FundSearchBean> searchFunds = new ArrayList<>();
    /**
     * Stays empty unless JUMP_PAGE_TYPE is given; only the adjust and create values lead anywhere
     * from showEmptyState.
     */
    private String pageType = "";
    /**
     * Sent with every presenter request; loadAdjustData resets it to empty in adjust mode.
     */
    private String groupCode = "";

    /**
     * Fund weights sent to the presenter, built once in initVariables from the searched funds plus
     * the cash entry when its percent is positive.
     */
    private List<PortfolioRatiosBean> ratios = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_group_establish_step_2;
    }


    @Override
    protected void initViews() {
        binding = (FundGroupCreateTwoBinding) dataBinding;

        presenter = new FundGroupTwoPresenter(this);
        chartPresenter = new PortfolioAnalysisRenderer(this,binding, presenter);
        // Both chart pads post their touch values to the handler defined at the end of the class.
        binding.incomePad.setHandler(handler);
        binding.benchmarkPad.setHandler(handler);

        binding.setActivity(this);
        setTitleText("创建组合（2/4）");//默认
        // Paired with unregister in onDestroy; the registration is what lets onEvent trigger
        // refreshes.
        EventBusUtils.register(this);
    }

    @Override
    protected void initData() {
        super.initData();

        // "04" is the code the month1 tab sends, so the first save uses that period. All three
        // requests read ratios and groupCode as initVariables left them.
        presenter.saveGroup(groupCode,"04",ratios);
        presenter.fetchHistory(ratios, groupCode);
        presenter.fetchDistribution(ratios, groupCode);
    }

    @Override
    protected void initListeners() {
        binding.submitButton.setOnClickListener(this);
        binding.tabGroup.setOnCheckedChangeListener(new PeriodCheckListener());
    }

    @Override
    public void showEmptyState() {

        // The incoming extras are passed on as they are; a page type that matches neither branch
        // makes submit do nothing.
        Bundle bundle = getIntent().getExtras();

        if ("PAGE_TYPE_GROUP_ADJUST".equals(pageType)) {
            jumpToPage(FundGroupAdjustThreeActivity.class.getName(),bundle);
        } else if ("PAGE_TYPE_GROUP_CREATE".equals(pageType)) {

            jumpToPage(FundGroupCreateThreeActivity.class.getName(),bundle);
        }
    }

    public void onPeriodSelected(String code){
        presenter.saveGroup(groupCode,code,ratios);
    }

    class PeriodCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each tab maps to a period code sent to saveGroup; an id outside these five cases is
            // ignored.
            switch (checkedId) {
                case R.id.tab_radio_month6:
                    onPeriodSelected("06");
                    break;
                case R.id.tab_radio_month1:
                    onPeriodSelected("04");
                    break;
                case R.id.tab_radio_month3:
                    onPeriodSelected("05");
                    break;
                case R.id.tab_radio_month12:
                    onPeriodSelected("08");
                    break;
                case R.id.tab_radio_monthAll:
                    onPeriodSelected("12");
                    break;
            }
        }
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        // Each extra is read only when present, so a missing key keeps the field's initial value.
        if (null != getIntent().getExtras() && null != getIntent().getExtras().get("JUMP_PAGE_TYPE")) {
            pageType = CommonUtils.toTrimmedString(getIntent().getExtras().get("JUMP_PAGE_TYPE"));
        }

        if (null != getIntent().getExtras() && null != getIntent().getExtras().get("FUND_GROUP_CODE")) {
            groupCode = CommonUtils.toTrimmedString(getIntent().getExtras().get("FUND_GROUP_CODE"));
        }

        if (null != getIntent().getExtras() && null != getIntent().getExtras().get("FUND_PRODUCT_LIST")) {

            searchFunds = (List<FundSearchBean>) getIntent().getExtras().get("FUND_PRODUCT_LIST");
            if (null == searchFunds)
                searchFunds = new ArrayList<>();
        }
        // Ratios are built here, before loadAdjustData can insert the cash bean into searchFunds,
        // so that bean is not counted twice in ratios.
        for (FundSearchBean bean : searchFunds) {
            ratios.add(new PortfolioRatiosBean(bean));
        }


        if (null != getIntent().getExtras() && null != getIntent().getExtras().get("FUND_GROUP_MONEY_OBJECT")) {

            FundSearchBean sBean = (FundSearchBean) getIntent().getExtras().get("FUND_GROUP_MONEY_OBJECT");
            // The cash entry joins the ratios only if its percent, with the sign removed, compares
            // above zero; e.g. "0.00%" is left out and "10%" is kept.
            if ((null != sBean) && (NumberFormatUtils.compareAmounts(CommonUtils.toTrimmedString(sBean.getPercent()).replace("%", ""), "0") > 0)) {
                ratios.add(new PortfolioRatiosBean(sBean));
            }
        }

        if ("PAGE_TYPE_GROUP_ADJUST".equals(pageType)) {
            loadAdjustData();
            // Registers under "1" in adjust mode and "0" in create mode, the same code step three
            // uses.
            AppUtil.addToGroupByCode("1",this);
        }else {
            AppUtil.addToGroupByCode("0",this);
            setTitleText("创建组合(2/4)");
        }
        // Uses binding, so this must run after initViews.
        binding.submitButton.setText("下一步");
    }

    private void loadAdjustData() {

        // In adjust mode the cash bean goes first in searchFunds whatever its percent, unlike the
        // ratios rule.
        if (null != getIntent().getExtras() && (null != getIntent().getExtras().get("FUND_GROUP_MONEY_OBJECT"))) {
            FundSearchBean bean = (FundSearchBean) (getIntent().getExtras().get("FUND_GROUP_MONEY_OBJECT"));

            if (null != bean) {
                searchFunds.add(0, bean);
            }
        }

        if (null != getIntent().getExtras() && (null != getIntent().getExtras().get("FUND_GROUP_LIST"))) {
            portflItems = (List<PortflItemBean>) (getIntent().getExtras().get("FUND_GROUP_LIST"));
            if (null == portflItems) {
                portflItems = new ArrayList<>();
            }
        }

        // Discards any FUND_GROUP_CODE, so adjust mode sends every request with an empty group
        // code.
        groupCode = "";
        setTitleText("确认调仓(2/3)");
        binding.thirdLayout.setVisibility(View.VISIBLE);

        buildItems();
    }

    /**
     * Merges current holdings with target weights into one row per fund code. Holding details come
     * first, with "000000" entries moved to the front. Each search fund then either sets the
     * target percent of the row with its code or is appended as a new row. E.g. holdings "000000"
     * and "110011", plus targets "110011" at "30%" and "220022", give three rows: the cash row,
     * "110011" with a target formatted from "30", and a new "220022" row.
     */
    private void buildItems() {
        List<FundGroupChangeVO> detailVOS = new ArrayList<>();
        for (PortflItemBean item : portflItems) {
            for (PortflDetailBean detailBean : item.getPortflDeatilBeanList()) {
                if ("000000".equals(CommonUtils.toTrimmedString(detailBean.getFundCode()))) {
                    // Inserting at index 0 leaves several such entries in the reverse of their
                    // arrival order.
                    detailVOS.add(0, new FundGroupChangeVO(detailBean));
                } else {
                    detailVOS.add(new FundGroupChangeVO(detailBean));
                }
            }
        }

        for (FundSearchBean bean : searchFunds) {
            int index = indexOfFund(bean.getFundcode(), detailVOS);
            if (index >= 0) {
                detailVOS.get(index).targetPercent.set(NumberFormatUtils.formatStringTwoDecimalsSafe(bean.getPercent().replace("%", "")));
            } else {
                detailVOS.add(new FundGroupChangeVO(bean));
            }
        }

        // Clearing first keeps repeated builds from stacking rows.
        items.clear();
        for (FundGroupChangeVO row : detailVOS) {
            items.add(new GroupChangeItem(this, row));
        }
    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.submit_button:
                showEmptyState();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyValuePair keyValuePair) {
        // Only events whose value names this activity refresh it; initData re-runs the "04" save
        // and both fetches.
        if ("FundGroupCreateTwoActivity".equals(keyValuePair.getValue())) {
            initData();
        }
    }

    /**
     * Linear search that returns the first row whose fund code equals code, or -1; code must be
     * non-null.
     */
    private int indexOfFund(String code, List<FundGroupChangeVO> details) {
        for (int k = 0; k < details.size(); k++) {
            if (code.equals(details.get(k).fundCode.get())) {
                return k;
            }
        }
        return -1;
    }

    @Override
    public void showHistoryPerformance(RtnFundGroupPortflHistoryPerforBean bean) {
        if (null == bean) {
            return;
        }
        // Cleared first, so a refresh replaces the previous series rather than extending it.
        historyYields.clear();
        benchmarkYields.clear();
        dates.clear();

        List portflHistoryReturnBeanList = bean.getPortflHistoryReturnBeanList();
        if (null != portflHistoryReturnBeanList) {
            for (RtnPortflHistoryPerformanceBean beanChild : (List<RtnPortflHistoryPerformanceBean>) portflHistoryReturnBeanList) {
                // Missing yields become "0", so every list keeps one entry per point and stays
                // aligned with dates.
                historyYields.add(null == beanChild.getTotalYield() ? "0" : beanChild.getTotalYield());//总收益
                benchmarkYields.add(null == beanChild.getHsYield() ? "0" : beanChild.getHsYield());//基线
                // An eight-character yyyyMMdd value is split into yyyy-MM-dd; a value of any other
                // length is kept as it is.
                if (8 == beanChild.getDateTime().length()) {  //dates为列表
                    String year = beanChild.getDateTime().substring(0, 4);
                    String month = beanChild.getDateTime().substring(4, 6);
                    String day = beanChild.getDateTime().substring(6, 8);
                    dates.add(year + '-' + month + '-' + day);
                } else {
                    dates.add(beanChild.getDateTime());
                }
            }
        }
        //绘制收益曲线图
        chartPresenter.showYieldChart(historyYields, benchmarkYields, dates, bean.getStartDate(), bean.getEndDate());
        //展示历史收益指标
        this.showIndication(bean.getPortflIndicationBean());
    }

    @Override
    public void showProbaDistribution(RtnPortflProbaDistributionBean bean) {
        chartPresenter.showProbaDistribution(bean);
    }

    @Override
    public void showFitPerformance(RtnPortflFitPerformance bean) {
        chartPresenter.showMonthYield(bean.getPortflMonthYieldAnalyze());
        chartPresenter.showInvestmentStyle(bean.getPortflInvestmentStyle());
        chartPresenter.showMultiAnalyze(bean.getPortflMultiAnalyze());
    }

    private void showIndication(RtnPortflIndicationBean bean) {
        // Each missing indicator shows "--"; the first three are formatted as percents and the
        // last with two decimals.
        binding.descText.setText(null == bean.getTotalRose() ? "--" : CommonUtils.formatPercent(bean.getTotalRose()));
        binding.rateText.setText(null == bean.getMaxRetrace() ? "--" : CommonUtils.formatPercent(bean.getMaxRetrace()));
        binding.noteText.setText(null == bean.getYearVolatility() ? "--" : CommonUtils.formatPercent(bean.getYearVolatility()));
        binding.footerText.setText(null == bean.getShapeRate() ? "--" : CommonUtils.formatTwoDecimals(bean.getShapeRate()));
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // touch message from the chart pads
            if (msg.what == 10010) {
                try {
                    Bundle bundle = msg.getData();

                    // The "name" value is shown with two decimals; the benchmark value is shown
                    // only once benchmarkYields has entries, that is, after a history reply.
                    binding.watchCount.setFormattedText(bundle.getString("name"), "%1$01.2f");


                    if (null != benchmarkYields && benchmarkYields.size() > 0) {
                        binding.totalCount.setFormattedText(bundle.getString("nameHushen"), "%1$01.2f");
                    }
                } catch (Exception e) {
                    // Any failure while formatting is printed and dropped, so a bad touch message
                    // never stops the handler.
                    e.printStackTrace();
                }
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });
}
