/*
 * Shows the fund asset screen: a list header with totals, daily gain, a pending-buy amount, the
 * fixed-investment plan count, orders awaiting confirmation and asset tabs, above a paged list of
 * fund holdings. initViews creates the presenter, header and adapter, and initData wires the
 * listeners. onResume and pull-to-refresh request totals, and showTotalAsset then requests the
 * plan count. Tab selection, pull-to-refresh and load-more request list pages. Their replies come
 * back through showFundList, showError9 and hideLoading, which share pageIndex, refreshMode,
 * loadingMore and currentTabType to choose which spinner to close and whether to replace or append
 * rows.
 */
package com.talroren.lbf.activity.assets.assetsfund;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fixedtimedepositmanager.ManagerFixedTimeDepositActivity;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.FundPositionDetailActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositCount;
import com.talroren.lbf.bean.net.RespQueryTotalAsset;
import com.talroren.lbf.listener.Refreshable;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 基金资产页 */
public class AssetsFundActivity extends ViewActivity implements AssetsFundView {

    /**
     * Created in initViews. All three requests below go through it, and its replies arrive on this
     * activity's view methods.
     */
    private AssetsFundPresenterContract presenter = null;
    /**
     * 1-based page of the fund list. Tab selection and pull-to-refresh reset it to 1 and load-more
     * increments it. showFundList replaces the rows only while it is 1 and appends otherwise.
     */
    int pageIndex = 1;
    // Set while a pull-up page is asked for: showError9 reports every request's failure, so it
    // steps pageIndex back only then.
    boolean loadingMore;
    /**
     * Rows shown by fundAdapter, which is built on this same list object. showFundList fills it in
     * place rather than swapping it, so the adapter always sees the current rows.
     */
    List<Map<String, Object>> fundList = new ArrayList<>();
    private TextView lastDayGainView;
    private TextView sumGainView;
    /**
     * Sent with every list request; nothing in this class changes it.
     */
    private String productType = "LMF";
    /**
     * Content description of the selected tab. "C" selects the holdings view in row binding and
     * item clicks, and list replies for any other tab type are dropped in showFundList.
     */
    private String currentTabType = "C";
    private TextView totalAssetView;
    private TextView pendingBuyView;
    /**
     * Account type passed on every totals request.
     */
    private String totalAssetAcctType = "11";
    private TextView fixedTimeDepositCountView;
    /**
     * Placeholder until showFixedTimeDeposit stores the URL from the plan-count reply; tapping
     * ll_right opens whatever value it holds in a web view.
     */
    private String fixInvestPartUrl = "--";
    private CorlTextView dayGainView;
    private TextView incomeDayView;
    /** 定投 */
    private LinearLayout fixedTimeDepositLayout;
    /** 定投 */
    private LinearLayout fixInvestRuleLayout;
    private LinearLayout contentLayout;
    /** 全部交易 */
    private LinearLayout allTradingLayout;
    /**
     * 0 after pull-to-refresh and 1 after load-more; the reply callbacks read it to pick
     * finishRefresh or finishLoadmore. Tab selection does not set it, so it keeps the last
     * gesture's value.
     */
    private int refreshMode = 0;
    private NoScrollListView confirmingListView;
    private TextView confirmingTextView;
    /**
     * Holds the orders awaiting confirmation; showTotalAsset feeds it from each totals reply.
     */
    private PendingOrderAdapter confirmingOrderAdapter;
    private TextView confirmingMoreView;
    private View confirmingDividerView;

    PullAndRefreshLayout refreshLayout;
    ListView listView;
    MapListAdapter fundAdapter;
    View headerView;
    /**
     * Placeholder added to the list as an extra header when there are no rows, and removed again
     * before each list update.
     */
    View emptyView;

    private void initEmptyView(){
        emptyView = createIconToastView("暂无相关资产",R.drawable.ic_empty);
    }

    /**
     * Inflates the list header and binds its views. listView must already be assigned, so
     * initViews calls this after findViewById. The header becomes list position 0, which is why
     * item clicks subtract 1.
     */
    private void initHeaderView(){
        headerView = LayoutInflater.from(this).inflate(R.layout.view_assets_fund_header,null);

        totalAssetView = (TextView) headerView.findViewById(R.id.txt_PersTotalFinaAmt);
        lastDayGainView = (TextView) headerView.findViewById(R.id.txt_LastDayGain);
        sumGainView = (TextView) headerView.findViewById(R.id.txt_TotalGain);
        TabLayout tabLayout = (TabLayout) headerView.findViewById(R.id.tab_layout_fund);

        fixInvestRuleLayout = (LinearLayout) headerView.findViewById(R.id.ll_right);
        fixedTimeDepositLayout = (LinearLayout) headerView.findViewById(R.id.ll_left);
        fixedTimeDepositCountView = (TextView) headerView.findViewById(R.id.txt_fixinvestnum);
        incomeDayView = (TextView) headerView.findViewById(R.id.txt_profit);
        dayGainView = (CorlTextView) headerView.findViewById(R.id.txt_money);
        pendingBuyView = (TextView) headerView.findViewById(R.id.txt_pendingBuy);
        contentLayout = (LinearLayout) headerView.findViewById(R.id.ll_content);
        allTradingLayout = (LinearLayout) headerView.findViewById(R.id.ll_alltrading);
        contentLayout.setVisibility(View.VISIBLE);


        confirmingListView = (NoScrollListView) headerView.findViewById(R.id.osl_confirming_status);
        confirmingTextView = (TextView) headerView.findViewById(R.id.tv_by);
        confirmingMoreView = (TextView) headerView.findViewById(R.id.tv_more);
        confirmingDividerView = headerView.findViewById(R.id.tv_divider_08);

        tabLayout.setOnTabSelectedListener(tabSelectedListener);
        tabLayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.indicator));
        // Each tab's content description is read back as the tab type sent with list requests.
        CommonUtils.fillTabs(AppPreferences.getAssetTabs(this), tabLayout);
        listView.addHeaderView(headerView);

        confirmingOrderAdapter = new PendingOrderAdapter(this, confirmingListView);
        confirmingListView.setAdapter(confirmingOrderAdapter);
    }

    /**
     * Switching tabs restarts at page 1 with a loading indicator. A late reply for the previous
     * tab is ignored because showFundList compares its tab type with currentTabType.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            pageIndex = 1;
            currentTabType = CommonUtils.toTrimmedString(tab.getContentDescription());
            showLoading((String) null);
            presenter.requestFundList(pageIndex, productType, currentTabType);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Binds rows from fundList: it passes an item map built from the keys fundName, fundType and
     * positionMarketVal, and onBindView sets the remaining views from each row's map by
     * dataPosition.
     */
    private void initFundAdapter(){
        HashMap<String, String> itemMap = CommonUtils.buildItemMap("fundName",
                "fundType", "positionMarketVal", "", "", "", "", "");
        fundAdapter = new MapListAdapter(this, fundList, R.layout.view_assets_fund_list_item, itemMap, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View convertView, int dataPosition) {

                TextView gainView = (TextView) convertView.findViewById(R.id.txt_value);
                TextView fundTitle = (TextView) convertView.findViewById(R.id.txt_detail);
                TextView fundName = (TextView) convertView.findViewById(R.id.txt_fundName);

                TextView incomeDayTextView = (TextView) convertView.findViewById(R.id.txt_item_profit);
                TextView dayGainTextView = (CorlTextView) convertView.findViewById(R.id.txt_item_money);
                TextView tagTextView = (TextView) convertView.findViewById(R.id.tv_tag);

                Map<String, Object> itemData = fundList.get(dataPosition);
                String currentGain = CommonUtils.toTrimmedString(itemData.get("currentGain"));
                String sumGain = CommonUtils.toTrimmedString(itemData.get("sumGain"));
                String fundCode = CommonUtils.toTrimmedString(itemData.get("fundCode"));
                String fundType = CommonUtils.toTrimmedString(itemData.get("fundType"));
                if ("0".equals(CommonUtils.toTrimmedString(itemData.get("useableStatus")))) {
                    tagTextView.setVisibility(View.GONE);
                } else {
                    tagTextView.setVisibility(View.GONE);
                }
                // An empty or missing incomeDay shows as 日收益(--); otherwise the trimmed value goes
                // inside the parentheses.
                incomeDayTextView.setText("日收益(" + (TextUtils.isEmpty(CommonUtils.toTrimmedString(itemData.get("incomeDay"))) ? "--" : CommonUtils.toTrimmedString(itemData.get("incomeDay"))) + ")");
                String dayGain = CommonUtils.toTrimmedString(itemData.get("dayGain"));
                dayGainTextView.setText(dayGain);
                // With an empty fund code the name view is left as it is. Otherwise it shows the
                // code in parentheses followed by fundType, e.g. code 000001 and type 混合型 give
                // (000001)混合型.
                if (!CommonUtils.isEmpty(fundCode)) {
                    fundName.setText("(" + fundCode + ")" + fundType);
                }
                // The holdings tab "C" shows currentGain as position gain; any other tab shows
                // sumGain as cumulative gain.
                if (CommonUtils.toTrimmedString(currentTabType).equals("C")) {//投资中
                    gainView.setText(currentGain);
                    fundTitle.setText("持仓收益(元)");
                } else {//历史资产
                    gainView.setText(sumGain);
                    fundTitle.setText("累计收益(元)");
                }
            }});
        listView.setFocusable(false);

        listView.setAdapter(fundAdapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }



    /**
     * Pull gestures on refreshLayout: refresh reloads totals and page 1, and load-more asks for
     * the next page of the same tab.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override public void onLoadmore(PullAndRefreshLayout pullAndRefreshLayout) {
            // pageIndex is advanced before the request, so page 2 is asked for after page 1;
            // showError9 steps it back if the request fails.
            refreshMode = 1;
            loadingMore = true;
            presenter.requestFundList(++pageIndex, productType, currentTabType);
        }

        @Override public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            // Resetting refreshMode and pageIndex makes showFundList replace the rows and close
            // the refresh spinner rather than the load-more one.
            refreshMode = 0;
            presenter.requestTotalAsset(totalAssetAcctType);
            pageIndex = 1;
            presenter.requestFundList(pageIndex, productType, currentTabType);
        }
    };


    /**
     * Order matters: the presenter, refreshLayout and listView must exist before initHeaderView
     * adds the header to listView, and initFundAdapter sets the adapter last.
     */
    @Override
    protected void initViews() {
        setTitleText("基金");
        // The subtitle and the ll_alltrading header row open the same all-trades page.
        getSubtitleView().setText("全部交易");
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToPage("alltradingfund.AllTradingJjActivity", null);
            }
        });
        presenter = new AssetsFundPresenter(this);
        refreshLayout = (PullAndRefreshLayout)findViewById(R.id.pull_refresh_layout);
        listView = (ListView)findViewById(R.id.lv_list);
        initHeaderView();
        initEmptyView();
        initFundAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assets_fund;
    }


    /**
     * Handles clicks on the three header layouts registered in initData. When the user is not
     * logged in, the plan and rule rows ask for login with a refresh callback that does nothing.
     */
    @Override
    public void onClickWidget(View v) {
        boolean isLogin = UserSession.isLogin();
        switch (v.getId()) {

            case R.id.ll_alltrading:
                jumpToPage("alltradingfund.AllTradingJjActivity", null);
                break;
            case R.id.ll_right:
                if (isLogin) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("url", fixInvestPartUrl);
                    jumpToPage("webview.WebviewCommonActivity", mBundle);
                } else {
                    AppUtil.requireLogin(this, new Refreshable() {
                        @Override public void refresh() {
                        }
                    });
                }
                break;
            case R.id.ll_left:
                if (isLogin) {
                    // Stores the entry path under UM_EVENT_ENTRENCE_VALUE before opening the plan
                    // manager; the item clicks below do the same for their pages.
                    ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/基金资产/定投计划");
                    startPage(ManagerFixedTimeDepositActivity.class.getName());
                } else {
                    AppUtil.requireLogin(this, new Refreshable() {
                        @Override public void refresh() {
                        }
                    });
                }
                break;
            default:
                break;
        }
    }



    /**
     * Routes the back key through onBackPressed and consumes it, so the jump-code check below also
     * runs for the hardware back key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override public void onBackPressed() {
        super.onBackPressed();
        // When FUND_MAIN_JUMP_CODE is "1", the activity finishes and the flag is cleared, so the
        // flag acts once per setting.
        if (CommonUtils.toTrimmedString(dataStore.getString("FUND_MAIN_JUMP_CODE")).equals("1")) {
            finish();
            dataStore.putString("FUND_MAIN_JUMP_CODE", "");
        }
    }

    /**
     * Totals are reloaded on every resume, and each totals reply also reloads the plan count
     * through showTotalAsset.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.requestTotalAsset(totalAssetAcctType);
    }

    /**
     * Runs after initViews has created every view it touches; the three layouts report to
     * onClickWidget.
     */
    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
        fixInvestRuleLayout.setOnClickListener(this);
        fixedTimeDepositLayout.setOnClickListener(this);
        allTradingLayout.setOnClickListener(this);
    }

    /**
     * position counts the header row as 0, so fund row n maps to fundList index n-1: tapping the
     * first fund gives position 1 and index 0. Any exception thrown here is caught and printed.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            try {
                // Ignores taps that CommonUtils reports as rapid repeats.
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                if (fundList.size() > (position - 1)) {
                    Map<String, Object> item = fundList.get(position - 1);
                    String useableStatus = CommonUtils.toTrimmedString(item.get("useableStatus"));
                    // Holdings open the position detail by fund code directly. History rows open
                    // the fund detail only through jumpToPageIfLoggedIn, which also gets the row's
                    // prodPackTemUrl.
                    if (CommonUtils.toTrimmedString(currentTabType).equals("C")) {//投资中
                        ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/基金资产/持仓详情");
                        Bundle bundle = new Bundle();
                        bundle.putString("persFinaProCode", CommonUtils.toTrimmedString(item.get("fundCode")));
                        jumpToPage(FundPositionDetailActivity.class.getName(), bundle);
                    } else {//历史资产
                        ZApplication.getPreferenceHelper().putString("UM_EVENT_ENTRENCE_VALUE", "我的/基金资产/历史资产");
                        Bundle mBundle = new Bundle();
                        mBundle.putString("proId", CommonUtils.toTrimmedString(item.get("fundCode")));
                        jumpToPageIfLoggedIn("funddetail.FundDetailActivity",mBundle,CommonUtils.toTrimmedString(item.get("prodPackTemUrl")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Called by the presenter on a network error with an empty message, and on any reply whose
     * code is not "000". Example: load-more raises pageIndex from 2 to 3 and the request fails, so
     * pageIndex returns to 2 and the next pull asks for page 3 again.
     */
    @Override
    public void showError9(String errorMessage) {
        // refreshMode is 0 after pull-to-refresh, so finishRefresh runs; the load-more
        // branch is reached when refreshMode is set to 1 by load-more.
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadmore();
        }
        // A failed pull-up load returns to the last page that was shown.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        showError(errorMessage);
    }

    /**
     * Applies one page from the presenter. The parameter fundList shadows the field, and
     * this.fundList is the list on screen. A null page counts as empty, page 1 replaces the rows,
     * and later pages append.
     */
    @Override
    public void showFundList(List<Map<String, Object>> fundList, String tabType) {
        // Drops a reply whose tab type differs from the current tab, e.g. a history-tab page that
        // arrives after switching back to "C".
        if (!currentTabType.equals(tabType)) {
            return;
        }
        loadingMore = false;
        if (fundList == null) {
            fundList = new ArrayList<>();
        }
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadmore();
        }
        if (pageIndex == 1) {
            this.fundList.clear();
        }

        this.fundList.addAll(fundList);

        try {
            // The empty view is removed first so it is not added twice; the try/catch swallows
            // anything removeHeaderView throws when the view is absent.
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        // With no rows at all, the empty view is shown instead of notifying the adapter.
        if (this.fundList != null && this.fundList.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            fundAdapter.notifyDataSetChanged();
        }
        // A page shorter than pageSize is the last one: with pageSize "10", a page of 7 rows stops
        // load-more, while 10 rows keep it enabled. The check uses this page's size, not the
        // total.
        if (fundList.size() < CommonUtils.toInt(AssetsFundPresenter.pageSize)) {
            refreshLayout.finishLoadmoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
    }

    /**
     * Fills the header from a totals reply and then asks for the plan count, so every totals reply
     * is followed by one count request.
     */
    @Override
    public void showTotalAsset(RespQueryTotalAsset respQueryTotalAsset) {
        totalAssetView.setText(respQueryTotalAsset.getExpectTotalAsset());
        lastDayGainView.setText(respQueryTotalAsset.getLastDayGain());
        sumGainView.setText(respQueryTotalAsset.getSumgain());
        if (TextUtils.isEmpty(respQueryTotalAsset.getIncomeDay())) {
            incomeDayView.setText("日收益(--)");
        } else {
            incomeDayView.setText("日收益(" + respQueryTotalAsset.getIncomeDay() + ")");
        }
        dayGainView.setText(respQueryTotalAsset.getDayGain());

        // A null, "0" or "0.00" pending amount hides the line; any other string, e.g. "120.50",
        // shows 买入待确认120.50元.
        if (respQueryTotalAsset.getPassageAmt() == null || "0".equals(respQueryTotalAsset.getPassageAmt())
                || "0.00".equals(respQueryTotalAsset.getPassageAmt())) {
            pendingBuyView.setVisibility(View.GONE);
        } else {
            pendingBuyView.setVisibility(View.VISIBLE);
            pendingBuyView.setText("买入待确认" + respQueryTotalAsset.getPassageAmt() + "元");
        }
        //获取定投单个数的
        presenter.requestFixedTimeDeposit(UserSession.getMemberId());
        // The all-trades row shows only when CommonUtils.toInt of the confirm count is above 0.
        if (CommonUtils.toInt(respQueryTotalAsset.getConfirmCount()) > 0) {
            allTradingLayout.setVisibility(View.VISIBLE);
        } else {
            allTradingLayout.setVisibility(View.GONE);
        }
        confirmingOrderAdapter.setOrders(respQueryTotalAsset.getToConfirmOrderBeanList());
        // For a count of 3 this reads 有3笔交易正在确认中.
        confirmingTextView.setText(StringUtils.concat("有",respQueryTotalAsset.getConfirmCount(),"笔交易正在确认中"));
        // The more link and divider appear only when the reply carries at least one order.
        if((respQueryTotalAsset.getToConfirmOrderBeanList() == null) || (respQueryTotalAsset.getToConfirmOrderBeanList().size() < 1)){
            confirmingMoreView.setVisibility(View.GONE);
            confirmingDividerView.setVisibility(View.GONE);
        }else {
            confirmingMoreView.setVisibility(View.VISIBLE);
            confirmingDividerView.setVisibility(View.VISIBLE);
        }

        confirmingOrderAdapter.setOrders(respQueryTotalAsset.getToConfirmOrderBeanList());
    }

    /**
     * 设置定投的数目
     */
    @Override
    public void showFixedTimeDeposit(FixedTimeDepositCount fixedInvestOrderCount) {
        // Shows the count through CommonUtils.toInt, e.g. 定投计划(3), and keeps the reply's URL for
        // the ll_right row.
        fixedTimeDepositCountView.setText("定投计划(" + CommonUtils.toInt(fixedInvestOrderCount.getTotalCount()) + ")");
        fixInvestPartUrl = fixedInvestOrderCount.getFixInvestPartUrl();
    }

    /**
     * The presenter calls this before handling every reply and error, so the spinner matching
     * refreshMode is closed even for totals and plan-count replies.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadmore();
        }
    }
}
