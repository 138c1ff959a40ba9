/*
 * Shows one fund's detail screen. It takes the fund code from the launching intent's "proId" extra
 * and asks FundDetailPresenterImpl for the product detail; showHotProdDetail then fills the
 * buttons, the manager, ranking and net-value lists, and the chart tabs. Chart tabs and period
 * radio buttons lead into loadChartData, which uses cached JSON younger than ten minutes and
 * otherwise asks the presenter; results come back through showTraChart and showTimeAssess and are
 * drawn by the FundDetailCallback helper. The chart pads post messages to the shared handler,
 * which rewrites the header figures. Most listeners read the detail field, so they expect
 * showHotProdDetail to have stored it first.
 */
package com.talroren.lbf.activity.fund.funddetail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventBrowseComment;
import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.EventValueCache;
import com.talroren.lbf.R;
import com.talroren.lbf.adapter.FundManagerAdapter;
import com.talroren.lbf.adapter.fundinfo.FundNavAdapter;
import com.talroren.lbf.adapter.fundinfo.FundRankingAdapter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fixedtimedepositsets.FixedTimeDepositActivity;
import com.talroren.lbf.activity.fund.company.CompanyDetailActivity;
import com.talroren.lbf.activity.fund.daygain.DayGainActivity;
import com.talroren.lbf.activity.fund.manager.FundManagerActivity;
import com.talroren.lbf.activity.fund.rose.RoseActivity;
import com.talroren.lbf.activity.kotlin.fund.baseinfo.FundBaseInfoActivity;
import com.talroren.lbf.activity.kotlin.fund.transactionrules.TransactionRulesActivity;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.fund.FundRankingInfoDto;
import com.talroren.lbf.bean.fund.FundnavAndRoseDto;
import com.talroren.lbf.bean.fund.RespQueryActuTimeAssess;
import com.talroren.lbf.bean.net.ManagerLst;
import com.talroren.lbf.bean.net.RespFundNavList;
import com.talroren.lbf.bean.net.RespFundTotalList;
import com.talroren.lbf.bean.net.RespQryFundTraChart;
import com.talroren.lbf.bean.net.RespQryHotProdDetail;
import com.talroren.lbf.bean.net.RespShareProduct;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.databinding.FundDetailBinding3;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.json.JsonUtils;
import com.talroren.lbf.view.textviewtime.TimerLayout;
import com.talroren.lbf.widget.ConfirmDialog;
import com.talroren.share.common.umeng.ShareChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/** 基金详情页面 */
public class FundDetailActivity extends ViewActivity implements FundDetailView {

    /**
     * Set in initViews by casting dataBinding. initData and every listener reach views only
     * through it, so initViews has to run before any of them.
     */
    FundDetailBinding3 binding;

    /** 数据请求 */
    FundDetailPresenterImpl presenter;

    /**
     * Built in initViews as FundDetailPresenter2 from this activity, the binding and the
     * presenter. It draws detail, charts and header messages that the presenter callbacks pass on.
     */
    FundDetailCallback viewHelper;

    /** 基金管理人列表持有器 */
    List<ManagerLst> managers;
    /**
     * Wraps the managers list instance itself, so showHotProdDetail fills that list and calls
     * notifyDataSetChanged. The item click listener indexes the same list by position.
     */
    FundManagerAdapter managerAdapter;

    /** 同类排行列表 */
    List<FundRankingInfoDto> rankings;
    /**
     * Bound to thirdList, which is the list shown while the period tab tagged "0" is selected.
     */
    FundRankingAdapter rankingAdapter;

    /** 历史净值列表 */
    List<FundnavAndRoseDto> navList;
    /**
     * Bound to secondList, which is the list shown for every period tab other than "0".
     */
    FundNavAdapter navAdapter;

    /** 基金趋势图表 */
    RespQryFundTraChart trendChart = new RespQryFundTraChart();

    /** 基金详情响应 */
    RespQryHotProdDetail detail;

    /** 是否支持定投 */
    private String isSupportFixInvest;
    /** 是否显示定投按钮 */
    private String isShowFixInvest;

    /** 基金代码 */
    private String fundCode;

    /** 排行/净值 tab 选中的 Tag */
    private String periodTab = "0";

    /** 图表 tab 选中的 Tag */
    private String chartType = "0";

    /** 标记，是否第一次选中 */
    boolean firstTabSelect = true;

    /** 取消自选确认弹框 */
    ConfirmDialog optionalDialog;

    /** 排行/净值 tab 选中事件 */
    class PeriodTabListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Stored as a string so onClickWidget can later choose between RoseActivity ("0") and
            // DayGainActivity (any other tag) for the relativeZ tap.
            periodTab = tab.getTag().toString();

            // The selected tab gets a styled TextView as its custom view. onTabUnselected clears
            // it again, so only one tab at a time shows this look.
            TextView tabText = new TextView(FundDetailActivity.this);
            tabText.setText(tab.getText());
            tabText.setTextColor(getResources().getColor(R.color.color_icon_19191E));
            tabText.setTextAppearance(FundDetailActivity.this, R.style.TabLayoutThemeSizeStyle);
            tab.setCustomView(tabText);

            // Tag "0" swaps in the ranking list and its four column headers. Any other tag swaps
            // in the net-value list and relabels the columns below.
            if ("0".equals(tab.getTag())) {
                binding.thirdList.setVisibility(View.VISIBLE);
                binding.secondList.setVisibility(View.GONE);

                binding.valueNine.setText("时间");
                binding.valueTen.setText("涨跌幅");
                binding.valueEleven.setText("同类平均");
                binding.valueTwelve.setText("同类排行");

                binding.valueEleven.setVisibility(View.VISIBLE);
            } else {
                binding.thirdList.setVisibility(View.GONE);
                binding.secondList.setVisibility(View.VISIBLE);

                binding.valueNine.setText("日期");

                // While detail is still null, only the date header changes and the other column
                // labels keep whatever they showed before.
                if (detail != null) {
                    if ("04".equals(detail.getFundType())
                            || "98".equals(detail.getFundType())) {
                        // Per the code's own note, fund type "04" or "98" with wthrTrnst "0" is a
                        // money fund. It gets three columns: the third is hidden and the method
                        // returns before the generic net-value labels are applied.
                        if ("0".equals(detail.getWthrTrnst())) { // 货币型
                            binding.valueTen.setText("万份收益");
                            binding.valueEleven.setVisibility(View.GONE);
                            binding.valueTwelve.setText("七日年化");
                            return;
                        }
                    }
                    binding.valueTen.setText("单位净值");
                    binding.valueEleven.setText("累计净值");
                    binding.valueEleven.setVisibility(View.VISIBLE);
                    binding.valueTwelve.setText("日增长率");
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.setCustomView(null);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {}
    }

    /** 图表 tab 选中事件 */
    class ChartTypeTabListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Read again in loadChartData and by showTraChart, so the chart that gets filled
            // depends on the tab that is selected when the data arrives.
            chartType = tab.getTag().toString();

            TextView tabText = new TextView(FundDetailActivity.this);
            tabText.setText(tab.getText());
            tabText.setTextColor(getResources().getColor(R.color.color_icon_19191E));
            tabText.setTextAppearance(FundDetailActivity.this, R.style.TabLayoutThemeSizeStyle);
            tab.setCustomView(tabText);

            // Tag "0" shows the relativeT chart area; any other tag shows relativeHeaderA and goes
            // on to load data.
            if ("0".equals(chartType)) {
                binding.relativeT.setVisibility(View.VISIBLE);
                binding.relativeHeaderA.setVisibility(View.GONE);
            } else {
                binding.relativeT.setVisibility(View.GONE);
                binding.relativeHeaderA.setVisibility(View.VISIBLE);

                // 如果选中的货币型基金类型
                if ("04".equals(detail.getFundType())
                        || "98".equals(detail.getFundType())) {
                    if ("0".equals(detail.getWthrTrnst())) { // 货币型
                        // Only the first money-fund selection checks fourthRadio. That fires
                        // RightRadioGroupListener and so loadChartData(fourthRadio, "3"). Later
                        // selections of this tab load nothing and leave the earlier chart in
                        // place.
                        if (firstTabSelect) {
                            binding.fourthRadio.setChecked(true);
                            firstTabSelect = false;
                        }
                        return;
                    }
                }
                // For non-money funds every selection of a non-"0" tab requests the time
                // assessment again; the result arrives in showTimeAssess.
                reloadData();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tab.setCustomView(null);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {}
    }

    /** 第一组周期选择 */
    class LeftRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Both radio groups send the same period codes for matching positions ("5", "3", "4",
            // "6"). Because the cache key is built only from fund code and period, both groups
            // read the same cache entries.
            switch (checkedId) {
                case R.id.first_radio:
                    loadChartData(binding.firstRadio, "5");
                    break;

                case R.id.third_radio:
                    loadChartData(binding.thirdRadio, "3");
                    break;

                case R.id.fifth_radio:
                    loadChartData(binding.fifthRadio, "4");
                    break;

                case R.id.seventh_radio:
                    loadChartData(binding.seventhRadio, "6");
                    break;
            }
        }
    }

    /** 第二组周期选择 */
    class RightRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.second_radio:
                    loadChartData(binding.secondRadio, "5");
                    break;

                case R.id.fourth_radio:
                    loadChartData(binding.fourthRadio, "3");
                    break;

                case R.id.sixth_radio:
                    loadChartData(binding.sixthRadio, "4");
                    break;

                case R.id.eighth_radio:
                    loadChartData(binding.eighthRadio, "6");
                    break;
            }
        }
    }

    /**
     * 加载某周期的图表数据
     */
    public void loadChartData(RadioButton rb, String dateType) {
        // A null tag means this button has not loaded before. The first call sets it to 0 and
        // marks the pads of the current chart type with 0; every later call marks them with 1. The
        // pads are ratePad and amountPad when chartType is "0", otherwise qwPad.
        if (rb.getTag() == null) {
            rb.setTag(0);
            if ("0".equals(chartType)) {
                binding.ratePad.setTag(0);
                binding.amountPad.setTag(0);
            } else {
                binding.qwPad.setTag(0);
            }
        } else {
            if ("0".equals(chartType)) {
                binding.ratePad.setTag(1);
                binding.amountPad.setTag(1);
            } else {
                binding.qwPad.setTag(1);
            }
        }

        // 缓存key，用产品代码和周期拼装
        String cacheKey = fundCode + dateType;

        // 获取本地缓存
        String cacheData =
                CommonUtils.toTrimmedString(ZApplication.getPreferenceHelper().getString(cacheKey));
        try {
            // This method only reads the cache. An empty entry or a literal "{}" goes straight to
            // a network request.
            if (AppUtil.isBlank(cacheData) || "{}".equals(cacheData)) {
                presenter.queryTraChart(fundCode, dateType);
                return;
            }

            // The cached text is expected to be {"data":{...}}, holding the arrays fundTotalList,
            // hsList and fundNavList plus a "date" timestamp. A missing array makes optJSONArray
            // return null, toString then throws, and the outer catch falls back to a request.
            JSONObject jsonObject = new JSONObject(cacheData);
            Object dataTemp = jsonObject.get("data");

            JSONObject jsonObject2 = (JSONObject) dataTemp;

            List<RespFundTotalList> fundTotalList = JsonUtils.parseFundTotalList(jsonObject2.optJSONArray("fundTotalList").toString());

             List<RespFundTotalList> hsList = JsonUtils.parseFundTotalList(jsonObject2.optJSONArray("hsList").toString());

            List<RespFundNavList> fundNavList = JsonUtils.parseFundNavList(jsonObject2.optJSONArray("fundNavList").toString());

            try {
                 // date is compared with System.currentTimeMillis, so it is read as epoch
                 // milliseconds. Stored at T and read at T+700000, the 700000 ms exceed the 600000
                 // ms limit and trigger a request; read at T+300000, the cache is used.
                 long date = Long.parseLong(jsonObject2.get("date").toString());
                long currentTime = System.currentTimeMillis();

                // 时间间隔
                long cacheTimeOut = 10 * 60 * 1000;
                // 如果时间间隔小于一定时间，缓存有效，否则请求接口
                if ((currentTime - date) > cacheTimeOut) {
                    presenter.queryTraChart(fundCode, dateType);
                } else {
                    // showCharts reads detail.getFundType(), so a fresh cache hit still needs the
                    // detail response to have arrived.
                    if (null != fundTotalList) {
                        viewHelper.showCharts(detail.getFundType(), chartType, hsList,
                                fundTotalList, fundNavList);
                    } else {
                        presenter.queryTraChart(fundCode, dateType);
                    }
                }
            } catch (Exception e) {
                // The inner catch covers a missing or non-numeric "date" and the chart drawing
                // itself; either failure falls back to a network request.
                e.printStackTrace();
                presenter.queryTraChart(fundCode, dateType);
            }

        } catch (Exception e) {
            e.printStackTrace();
            presenter.queryTraChart(fundCode, dateType);
        }
    }


    /**
     * Result comes back through showTimeAssess and is passed to viewHelper.
     */
    private void reloadData() {

        presenter.queryTimeAssess(fundCode);
    }

    @Override
    protected void initData() {
        // Registers the activity as click listener on the header, bottom-bar and section views,
        // then attaches the tab, scroll and radio-group listeners defined in this class.
        binding.includedTimer.rightLayout.setOnClickListener(this);
        binding.includedTimer.rightText.setOnClickListener(this);
        binding.includedTimer.rightIcon.setOnClickListener(this);
        binding.layoutX.setOnClickListener(this);
        binding.buyButton.setOnClickListener(this);
        binding.relativeU.setOnClickListener(this);
        binding.relativeHeaderD.setOnClickListener(this);
        binding.relativeZ.setOnClickListener(this);
        binding.includedTimer.leftLayout.setOnClickListener(this);
        binding.includedTimer.leftText.setOnClickListener(this);
        binding.includedTimer.leftIcon.setOnClickListener(this);
        binding.captionTen.setOnClickListener(this);
        binding.layoutHeaderB.setOnClickListener(this);
        binding.bottomLeftLayout.setOnClickListener(this);
        binding.fundCodeText.setOnClickListener(this);
        binding.layoutQ.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.layoutV.setOnClickListener(this);
        binding.firstTabLayout.addOnTabSelectedListener(new PeriodTabListener());
        binding.secondTabLayout.addOnTabSelectedListener(new ChartTypeTabListener());
        binding.scrollContainer.setOnScrollChangeListener(scrollListener);

        binding.firstRadioGroup.setOnCheckedChangeListener(new LeftRadioGroupListener());
        binding.secondRadioGroup.setOnCheckedChangeListener(new RightRadioGroupListener());


        // 基金经理列表监听
        binding.firstList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> adapterView, View view, int position, long id) {

                        Bundle bundle = new Bundle();
                        bundle.putString(
                                "fundManagerId", managers.get(position).getManagerId());
                        bundle.putString("fundCode", fundCode);
                        jumpToPage(FundManagerActivity.class.getName(), bundle);
                    }
                });

        // Depends on initViews having created optionalDialog. The left button confirms the
        // removal. A logged-out user is updated locally at once; for a logged-in user the server
        // request goes out and the button only changes when onSelfChoiceFundChanged receives a
        // result ending in "/0".
        optionalDialog.setLeftClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionalDialog.dismiss();

                        if (!UserSession.isLogin()) {
                            setOptionalButton("0");
                            AppUtil.updateCode("0", detail.getFundCode());
                        } else {
                            presenter.updateSelfChoiceFund(
                                    detail.getFundCode(), "0", "managerCustSelfChoiceFund/0");
                        }
                    }
                });
    }

    /** 更新定投按钮状态 */
    public void updateFixInvestButton() {
        // "0" in isShowFixInvest makes the button visible; any other value, null included, hides
        // it. A visible button is enabled and red only when isSupportFixInvest is "1", otherwise
        // disabled and grey.
        if ("0".equals(isShowFixInvest)) {
            binding.fundCodeText.setText("定投");
            binding.fundCodeText.setVisibility(View.VISIBLE);

            if("1".equals(isSupportFixInvest)){
                binding.fundCodeText.setEnabled(true);
                binding.fundCodeText.setTextColor(getResources().getColor(R.color.color_dc2828));
            }else{
                binding.fundCodeText.setEnabled(false);
                binding.fundCodeText.setTextColor(getResources().getColor(R.color.color_dcdcdc));
            }
        } else {
            binding.fundCodeText.setVisibility(View.GONE);
        }
    }

    /** 更新自选的显示状态 */
    public void updateOptionalState() {
        // Either the server flag isOptional "1" or a locally stored code for this fund counts as
        // selected, so a fund added while logged out still shows as selected.
        boolean isSelfChoice = AppUtil.hasCode(this, fundCode);
        if ("1".equals(detail.getIsOptional()) || isSelfChoice) {
            setOptionalButton("1");
        } else {
            setOptionalButton("0");
        }
    }

    /** 统计埋点 */
    public void reportEntranceEvent() {
        // 记录此页面统计的入口
        ZApplication.getPreferenceHelper()
                .putString("UM_EVENT_ENTRENCE_VALUE", "基金详情页统计事件");

        StatisticsTracker.recordEventWithParam(
                FundDetailActivity.class.getName(),
                "event_fund_detail_entrance",
                "name",
                "基金" + detail.getFundCode() + "|基金name" + detail.getFundName());

        String entrence2_0 =
                CommonUtils.toTrimmedString(
                        EventValueCache.getValue("UM_EVENT_ENTRENCE_VALUE"));

        // The second event goes out only when EventValueCache holds a non-empty entrance value.
        // Its map carries that value and "entrance:" followed by code and full name joined without
        // a separator.
        if (!CommonUtils.isEmpty(entrence2_0)) {
            HashMap<String, String> kvMap = new HashMap<>();
            kvMap.put("entrence2_0", entrence2_0);

            kvMap.put("productIdAndName2_0", entrence2_0+":"+detail.getFundCode()+detail.getFundFullName());
            //调用事件上报接口
            EventInfoItemEvent itemEvent = new EventInfoItemEvent("event_entrence_fund");

            itemEvent.setComment(shareComment);
            StatisticsTracker.recordEventWithMap(
                    FundDetailActivity.class.getName(), itemEvent, kvMap);
        }

        // Removing the cached value after reporting means a later detail response reports the
        // second event only if a new entrance value has been cached.
        EventValueCache.remove("UM_EVENT_ENTRENCE_VALUE");
    }

    /** 设置自选按钮样式和文字 */
    public void setOptionalButton(String type) {
        // Only "1" selects the added style; every other value, null included, shows the not-added
        // text and icon.
        if ("1".equals(type)) {
            binding.captionTwentyFour.setText(getResources().getString(2131755203));
            binding.thirdIcon.setBackgroundResource(2131231033);
        } else {
            binding.captionTwentyFour.setText(getResources().getString(2131755057));
            binding.thirdIcon.setBackgroundResource(2131231032);
        }
    }

    @Override
    public void onSelfChoiceFundChanged(String res) {
        // Expects a value shaped like the tags passed to updateSelfChoiceFund:
        // "managerCustSelfChoiceFund/0" splits to "0" at index 1. A result ending in "/1" changes
        // nothing, because the add path already updated the button when it was tapped.
        if ("0".equals(res.split("/")[1])) { // 如果返回状态也是取消自选
            setOptionalButton("0");
            AppUtil.updateCode("0", detail.getFundCode());
        }
    }

    @Override
    public void onClickWidget(View v) {
        // A rapid repeat tap returns before any branch runs, including the statistics calls.
        if (CommonUtils.isRapidClick()) return;
        boolean isLogin = UserSession.isLogin();
        switch (v.getId()) {
            case R.id.large_left_layout: // 返回
            case R.id.large_left_text:
            case R.id.large_left:
                finish();
                break;
            case R.id.fund_code_text: // 定投
                // Logged-out users get the login prompt with an empty refresh callback, so the
                // page is not reloaded after login.
                if(!isLogin){
                    AppUtil.requireLogin(
                            FundDetailActivity.this,
                            new Refreshable() {
                                @Override
                                public void refresh() {
                                }
                            });
                    break;
                }
                // When fixed investment is not supported, a logged-in tap does nothing; the button
                // is normally disabled in that state by updateFixInvestButton.
                if("1".equals(isSupportFixInvest)){
                    Bundle bundle = new Bundle();
                    bundle.putString("fundCode", fundCode);

                    jumpToPage(FixedTimeDepositActivity.class.getName(), bundle);
                }
                break;
            case R.id.funds_question:
                {
                    if (detail == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("url", detail.getIsOpenUrl());
                    jumpToPage("webview.WebviewCommonActivity", bundle);
                }
                break;

            case R.id.first_icon: // 分享
            case R.id.first_right_icon:
            case R.id.description_icon:
                {
                    // Picking a channel in this dialog leads to onChannelSelected, which requests
                    // the share product; showShareProduct then hands the result to
                    // shareMiniProgram.
                    showShareDialog();

                    EventInfoItemEvent itemEvent = new EventInfoItemEvent();
                    itemEvent.setEventId("event_fund_dtail_share");
                    itemEvent.setEventName("基金分享");
                    itemEvent.setEventAct("button");
                    itemEvent.setComment(shareComment);
                    StatisticsTracker.recordItemEvent(
                            FundDetailActivity.class.getName(), itemEvent);
                }
                break;

            case R.id.bottom_left_layout: // 基金诊断
                {
                    if (detail == null) return;
                    Bundle bundle = new Bundle();
                    String url = detail.getFundDiagnosisUrl();
                    bundle.putString("url", url);
                    jumpToPage("webview.WebviewCommonActivity", bundle);
                }
                break;

            case R.id.fund_name_text: // 公司详情
                {
                    if (detail == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("companyId", detail.getCompId());
                    jumpToPage(CompanyDetailActivity.class.getName(), bundle);
                }
                break;
            case R.id.layout_q:// 基金经理
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("fundCode", fundCode);
                    jumpToPage(FundManagerActivity.class.getName(), bundle);
                }
                break;

            case R.id.relativeZ:

                // Uses the period tab last stored by PeriodTabListener: "0" opens RoseActivity
                // with the fund code and needs no detail, while any other tag needs detail for the
                // fund type.
                if ("0".equals(periodTab)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("proid", fundCode);
                    jumpToPage(RoseActivity.class.getName(), bundle);

                } else {
                    if (detail == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("productType", detail.getFundType());
                    bundle.putString("productId", fundCode);
                    jumpToPage(DayGainActivity.class.getName(), bundle);
                }

                break;

            case R.id.layout_x:// 交易规则
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("proid", fundCode);
                    jumpToPage(TransactionRulesActivity.class.getName(), bundle);
                }
                break;

            case R.id.relative_headerD:
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("productType", detail.getFundType());
                    bundle.putString("productId", fundCode);
                    bundle.putInt("showIndex", 1);
                    jumpToPage(DayGainActivity.class.getName(), bundle);
                }
                break;

            case R.id.layoutV: // 基础信息
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("proid", fundCode);
                    jumpToPage(FundBaseInfoActivity.class.getName(), bundle);
                }
                break;

            case R.id.second_icon: // 自选
                {
                    if (detail == null) {
                        return;
                    }
                    // An already-selected fund, by server flag or local code, only opens the
                    // confirm dialog. Removal happens in the dialog's left button listener set up
                    // in initData.
                    boolean isSelfChoice = AppUtil.hasCode(this, detail.getFundCode());
                    if ("1".equals(detail.getIsOptional()) || isSelfChoice) {
                        optionalDialog.show();
                    } else {
                        // Adding is optimistic. The server is called only when logged in, but the
                        // local code, the button and the toast update right away in every case.
                        if (isLogin) {
                            presenter.updateSelfChoiceFund(
                                    detail.getFundCode(), "1", "managerCustSelfChoiceFund/1");
                        }
                        AppUtil.updateCode("1", detail.getFundCode());
                        setOptionalButton("1");
                        showToast(ResourceUtils.getString(2131756157));
                    }
                    break;
                }

            case R.id.buy_button: // 购买
                {
                    // 记录 购买 按钮事件的统计
                    EventInfoItemEvent itemEvent = new EventInfoItemEvent();
                    // The buy event is recorded before the login and detail checks, so every tap
                    // that passes the rapid-click guard is counted.
                    itemEvent.setEventId("event_fund_detail_buy");
                    itemEvent.setEventName("购买");
                    itemEvent.setEventAct("button");
                    itemEvent.setComment(shareComment);
                    StatisticsTracker.recordItemEvent(FundDetailActivity.class.getName(), itemEvent);

                    if(!isLogin){
                        AppUtil.requireLogin(
                                FundDetailActivity.this,
                                new Refreshable() {
                                    @Override
                                    public void refresh() {
                                    }
                                });
                        return;
                    }
                    if (detail == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("productCode", fundCode);
                    jumpToPage("buyfund.BuyFundActivity", bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Each pad release sits in one try whose exception is ignored. That way stopping
        // descriptionText and cancelling the countdown still run, although a throw in one release
        // skips the pads after it.
        super.onDestroy();
        try {
            if (binding.ratePad != null) {
                binding.ratePad.release();
            }
            if (binding.amountPad != null) {
                binding.amountPad.release();
            }
            if (binding.valuationPad != null) {
                binding.valuationPad.release();
            }
            if (binding.qwPad != null) {
                binding.qwPad.release();
            }
        } catch (Exception e) {
        }

        binding.descriptionText.stop();
        binding.countdownTimer.cancel();
    }

    @Override
    protected void initViews() {
        // Order matters here: viewHelper needs both binding and presenter, and the pads need the
        // handler field, which is created with the instance before this runs.
        binding = (FundDetailBinding3) dataBinding;
        binding.setActivity(this);

        presenter = new FundDetailPresenterImpl(this);
        viewHelper = new FundDetailPresenter2(this, binding, presenter);
        binding.ratePad.setHandler(handler);
        binding.amountPad.setHandler(handler);
        binding.qwPad.setHandler(handler);
        binding.valuationPad.setHandler(handler);

        binding.buyButton.setText(ResourceUtils.getString(2131756133));

        // Only the content, title and right-button text are set here; the left button's action is
        // attached in initData.
        optionalDialog = new ConfirmDialog(this);
        optionalDialog.setContentText("是否取消自选？");
        optionalDialog.setTitle("确认");
        optionalDialog.setRightText("取消");

        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadmore(false);

        // 基金经理列表设置
        managers = new ArrayList<>();
        managerAdapter = new FundManagerAdapter(this, managers);
        binding.firstList.setAdapter(managerAdapter);
        binding.firstList.setFocusable(false);

        // 同类排行列表设置
        rankings = new ArrayList<>();
        rankingAdapter = new FundRankingAdapter(this, rankings);
        binding.thirdList.setAdapter(rankingAdapter);
        binding.thirdList.setFocusable(false);

        // 历史净值列表
        navList = new ArrayList<>();
        navAdapter = new FundNavAdapter(this, navList);
        binding.secondList.setAdapter(navAdapter);
        binding.secondList.setFocusable(false);

        // Without extras, fundCode stays null and no detail request is made, so detail stays null
        // and the null-checked click branches return early.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fundCode = CommonUtils.toTrimmedString(bundle.get("proId"));
            presenter.queryHotProdDetail(fundCode);
        }

        // Every tracked event on this page attaches this comment object carrying the product id.
        shareComment = new EventBrowseComment();
        shareComment.setProductId(fundCode);

        binding.firstTabLayout.setSelectedTabIndicator(getResources().getDrawable(2131624031));
        CommonUtils.fillTabs(
                AppPreferences.getPeriodTabs(this),
                binding.firstTabLayout);
    }

    /** 显示错误提示 */
    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void showHotProdDetail(RespQryHotProdDetail detail2) {
        // A null response is ignored and keeps the previous detail. Every accepted response,
        // including the one re-requested by timerCallback, calls reportEntranceEvent again.
        if (detail2 == null) return;
        detail = detail2;

        reportEntranceEvent();

        viewHelper.showHotProdDetail(detail);
        viewHelper.hideLoading();

        // buyStatus "1" enables a red buy button; anything else disables it and greys it out.
        if ("1".equals(detail.getBuyStatus())) {
            binding.buyButton.setEnabled(true);
            binding.buyButton.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.buyButton.setBackgroundColor(getResources().getColor(R.color.color_text_DC2828));
        } else {
            binding.buyButton.setEnabled(false);
            binding.buyButton.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.buyButton.setBackgroundColor(getResources().getColor(R.color.color_dcdcdc));
        }
        if ("1".equals(detail.getIsOpen())) {
            binding.bottomLeftLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLeftLayout.setVisibility(View.GONE);
        }

        // This check comes after the buyStatus check, so a fund not sold through the agent always
        // ends disabled with alternate text, whatever buyStatus says.
        if (!"1".equals(detail.getIsSalesAgent())) {   // 非代销基金
            binding.buyButton.setText(2131755283);
            binding.buyButton.setEnabled(false);
            binding.buyButton.setTextColor(getResources().getColor(R.color.color_ffffff));
            binding.buyButton.setBackgroundColor(getResources().getColor(R.color.color_dcdcdc));
        }

        binding.secondIcon.setVisibility(View.VISIBLE);

        // 更新管理人列表
        if (detail.getManagerLst() != null && detail.getManagerLst().size() > 0) {
            managers.addAll(detail.getManagerLst());
            managerAdapter.notifyDataSetChanged();
        }

        // 更新同类排行列表
        if (detail.getRankingInfoList() != null && detail.getRankingInfoList().size() > 0) {
            // The ranking list is replaced only when the response has entries; an empty or missing
            // list leaves the old rows in place.
            rankings.clear();
            rankings.addAll(detail.getRankingInfoList());
            rankingAdapter.notifyDataSetChanged();
        }

        // 更新历史净值列表
        if (detail.getFundnavAndRoseList() != null
                && detail.getFundnavAndRoseList().size() > 0) {
            navList.clear();
            navList.addAll(detail.getFundnavAndRoseList());
            // The adapter gets fund type and wthrTrnst so it can tell money-fund rows apart, the
            // same test the tab listeners use.
            navAdapter.setType(detail.getFundType());
            navAdapter.setStatus(detail.getWthrTrnst());
            navAdapter.notifyDataSetChanged();
        }

        binding.descriptionText.setText(CommonUtils.toTrimmedString(detail.getRiskInstruction()));
        // R5 显示风险提示
        binding.descriptionText.setVisibility(
                "R5".equals(CommonUtils.toTrimmedString(detail.getFundSector()))
                        ? View.VISIBLE
                        : View.GONE);

        updateOptionalState();
        // Both fields are copied before updateFixInvestButton, which reads only these fields and
        // not detail.
        isShowFixInvest=detail.getIsShowFixInvest();
        isSupportFixInvest=detail.getIsSupportFixInvest();
        updateFixInvestButton();

        // Money funds get the money chart tabs; every other fund gets the general chart tabs. Both
        // use the same indicator drawable.
        if (("04".equals(detail.getFundType())|| "98".equals(detail.getFundType()))
                && "0".equals(detail.getWthrTrnst())) { // 货币型
            binding.secondTabLayout.setSelectedTabIndicator(getResources().getDrawable(2131624031));
            CommonUtils.fillTabs(
                    AppPreferences.getMoneyChartTabs(this),
                    binding.secondTabLayout);
        } else {
            binding.secondTabLayout.setSelectedTabIndicator(getResources().getDrawable(2131624031));
            CommonUtils.fillTabs(
                    AppPreferences.getChartTabs(this),
                    binding.secondTabLayout);
        }

        // The countdown starts only with a non-empty remaining count, xfFundFlg "00" and isMjEnd
        // "0"; the count is parsed as a long.
        if(!CommonUtils.isEmpty(detail.getEndSurplusCount())
                &&"00".equals(detail.getXfFundFlg())
                && "0".equals(detail.getIsMjEnd())){
            binding.countdownTimer.start(Long.parseLong(detail.getEndSurplusCount()),timerCallback);
        }

        if("00".equals(detail.getXfFundFlg())){
            binding.layoutHeaderC.setVisibility(View.GONE);
        }else{
            binding.layoutHeaderC.setVisibility(View.VISIBLE);
        }

    }

    /** 倒计时的回调 */
    TimerLayout.FinishListener timerCallback = new TimerLayout.FinishListener() {
        @Override
        public void onFinish() {
            // When the countdown finishes, the detail is requested again, so showHotProdDetail
            // runs once more and refreshes buttons and state.
            presenter.queryHotProdDetail(fundCode);
        }
    };

    @Override
    public void showTraChart(RespQryFundTraChart amountChart) {
        // A null response or one without fundTotalList keeps the earlier trendChart and leaves the
        // chart untouched.
        if (amountChart == null||amountChart.getFundTotalList()==null) {
            return;
        }

        trendChart = amountChart;
        viewHelper.showTraChart(trendChart);
        // Passes the chart tab selected now, so a response that arrives after a tab switch is
        // labelled for the new tab.
        viewHelper.showMessage(chartType);
    }

    @Override
    public void showTimeAssess(RespQueryActuTimeAssess timeAssess) {
        if(timeAssess == null){
            return;
        }
        viewHelper.showTimeAssess(timeAssess);
    }

    @Override
    public void showShareProduct(RespShareProduct share) {
        shareMiniProgram(share);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.funddetail_layout;
    }

    @Override
    public void onChannelSelected(ShareChannel shareType) {
        // The share URL is fetched only after a channel is picked; the result arrives in
        // showShareProduct.
        super.onChannelSelected(shareType);

        // 请求接口获取分享URL
        presenter.queryShareProduct(fundCode);
    }

    /** 滚动监听，改变顶部bar的透明度 */
    NestedScrollView.OnScrollChangeListener scrollListener =
            new NestedScrollView.OnScrollChangeListener() {

                @Override
                public void onScrollChange(
                        NestedScrollView nestedScrollView,
                        int i,
                        int scrollY,
                        int i2,
                        int i3) {

                    // Skips scroll events until relativeG has been laid out with a positive
                    // height.
                    RelativeLayout relativeG = binding.relativeG;
                    if (relativeG == null || relativeG.getHeight() <= 0) {
                        return;
                    }
                    // The fade spans the top layout height minus 50 pixels. With a 450 px top
                    // layout, halfHeight is 400; at scrollY 100 alpha is 0.25, so the transparent
                    // bar shows at 0.75 and the solid bar and title at 0.25.
                    int halfHeight = binding.topLayout.getHeight() - 50;

                    if (scrollY < halfHeight) {
                        Float alpha = new Float(scrollY) / new Float(halfHeight);
                        binding.includedTimer.transparentBar.setAlpha(1 - alpha);
                        binding.includedTimer.solidBar.setAlpha(alpha);
                        binding.includedTimer.solidTitle.setAlpha(alpha);
                    } else {
                        binding.includedTimer.transparentBar.setAlpha(0f);
                        binding.includedTimer.solidBar.setAlpha(1f);
                        binding.includedTimer.solidTitle.setAlpha(1f);
                    }
                }
            };

    /**
     * Shared by the four chart pads set up in initViews. Each case reads extras from the message
     * Bundle and rewrites the header figures, and each sits in its own try so a failure, such as
     * detail still being null, is only logged.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case 10001:
                    try{
                        Bundle bun=msg.getData();
                        // Same money-fund test as the tab listeners: type "04" or "98" together
                        // with wthrTrnst "0".
                        boolean is04FundType="04".equals(detail.getFundType())||"98".equals(detail.getFundType());
                        if(!is04FundType||!"0".equals(detail.getWthrTrnst())){
                            viewHelper.showPageError(View.VISIBLE,"涨幅:","");
                            binding.customTextOne.setText(bun.getString("name")+"%");
                            binding.captionEleven.setText(bun.getString("date"));
                            binding.titleText.setVisibility(View.GONE);
                            binding.topRightLayout.setVisibility(View.GONE);
                        }else{
                            viewHelper.showPageError(8,ResourceUtils.getString(2131756294)+":","");
                            binding.layoutH.setVisibility(View.VISIBLE);
                            binding.titleText.setVisibility(View.GONE);
                            binding.topRightLayout.setVisibility(View.GONE);
                            binding.customTextOne.setText(bun.getString("name")+"%");
                            binding.captionEleven.setText(bun.getString("date"));
                        }
                    }catch (Exception e){
                        e.printStackTrace();}
                    break;
                case 10002:
                    try{
                        viewHelper.showPageInfo(View.GONE,"",ResourceUtils.getString(2131756171));
                        Bundle bun=msg.getData();
                        binding.bottomRightLayout.setVisibility(View.INVISIBLE);
                        // An empty estChange shows a placeholder string; otherwise the value is
                        // formatted to two decimals with a percent sign.
                        if(CommonUtils.isEmpty(bun.getString("estChange"))){
                            binding.customTextThree.setText(ResourceUtils.getString(2131756161));
                        }else{
                            binding.customTextThree.setText(NumberFormatUtils.formatStringTwoDecimalsSafe(bun.getString("estChange"))+"%");
                        }
                        binding.captionTwelve.setText(bun.getString("time"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 10003:
                    try{
                        viewHelper.showPageInfo(View.GONE,ResourceUtils.getString(2131756172),ResourceUtils.getString(2131756171));
                        Bundle bun=msg.getData();
                        binding.bottomRightLayout.setVisibility(View.VISIBLE);
                        // Unlike 10002, this case makes bottomRightLayout visible and fills its
                        // estimated-value caption as well.
                        if(CommonUtils.isEmpty(bun.getString("estNav"))){
                            binding.captionNineteen.setText(ResourceUtils.getString(2131756161));
                        }else{
                            binding.captionNineteen.setText(bun.getString("estNav"));
                        }
                        if(CommonUtils.isEmpty(bun.getString("estChange"))){
                            binding.customTextThree.setText(ResourceUtils.getString(2131756161));
                        }else{
                            binding.customTextThree.setText(NumberFormatUtils.formatStringTwoDecimalsSafe(bun.getString("estChange"))+"%");
                        }
                        binding.captionTwelve.setText(bun.getString("time"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case 10004:
                    try{
                        Bundle bun=msg.getData();
                        boolean is04FundType="04".equals(detail.getFundType())||"98".equals(detail.getFundType());
                        if(!is04FundType||!"0".equals(detail.getWthrTrnst())){
                            viewHelper.showPageError(View.VISIBLE,ResourceUtils.getString(2131756199),ResourceUtils.getString(2131756200));
                            binding.topRightLayout.setVisibility(View.VISIBLE);
                            binding.titleText.setVisibility(View.VISIBLE);
                            binding.captionEleven.setText(bun.getString("date"));
                            // Empty "name" or "nameHushen" values show the placeholder string,
                            // while filled values get a percent sign; only nameHushen is also
                            // formatted to two decimals.
                            if(CommonUtils.isEmpty(bun.getString("name"))){
                                binding.customTextOne.setText(ResourceUtils.getString(2131756161));
                            }else{
                                binding.customTextOne.setText(bun.getString("name")+"%");
                            }
                            if(CommonUtils.isEmpty(bun.getString("nameHushen"))){
                                binding.customTextTwo.setText(ResourceUtils.getString(2131756161));
                            }else{
                                binding.customTextTwo.setText(NumberFormatUtils.formatStringTwoDecimalsSafe(bun.getString("nameHushen"))+"%");
                            }
                        }else{
                            viewHelper.showPageError(8,ResourceUtils.getString(2131756294)+":","");
                            binding.layoutH.setVisibility(View.VISIBLE);
                            binding.titleText.setVisibility(View.GONE);
                            binding.topRightLayout.setVisibility(View.GONE);
                            binding.customTextOne.setText(bun.getString("name")+"%");
                            binding.captionEleven.setText(bun.getString("date"));
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                // Both codes show the unit value and date from the Bundle as given, and hide
                // changeText and bottomRightLayout.
                case 10005:
                case 10006:
                    try{
                        Bundle bun=msg.getData();
                        viewHelper.showPageInfo(View.GONE,"",ResourceUtils.getString(2131756287)+":");
                        binding.layoutI.setVisibility(View.VISIBLE);
                        binding.changeText.setVisibility(View.GONE);
                        binding.bottomRightLayout.setVisibility(View.GONE);
                        binding.customTextThree.setText(bun.getString("unitnav"));
                        binding.captionTwelve.setText(bun.getString("date"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback as
            // well.
            return false;
        }
    });
}
