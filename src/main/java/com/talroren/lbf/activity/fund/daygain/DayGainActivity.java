/*
 * Shows a fund's yield history and its dividend carry-forward records in one pull-to-refresh list,
 * switched by tabs. Product type, product id and the starting tab come from intent extras.
 * Selecting a tab sets the column headers, the adapter UI type and the pull gestures, then asks
 * the presenter for page one. The presenter answers through showHisRanking or showDividends and
 * then hideLoading, which also ends any refresh animation. Only the yield list is paged, by
 * reading the page index and size from the last non-empty reply kept in resp. The wthrTrnst value
 * from that reply chooses between a three-column and a four-column header.
 */
package com.talroren.lbf.activity.fund.daygain;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.daygain.DayGainAdapter;
import com.talroren.lbf.bean.net.RespQryFundDividends;
import com.talroren.lbf.bean.net.RespQryFundHisRanking;
import com.talroren.lbf.databinding.DayGainBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;

/**
 * 收益率
 */
public class DayGainActivity extends ViewActivity implements PullToRefreshLayoutLbf.OnRefreshListener, DayGainView {

    /**
     * Created in initViews with this activity as its view; every list request goes through it.
     */
    private DayGainPresenter presenter = null;
    private DayGainBinding binding = null;
    private PullToRefreshLayoutLbf refreshLayout = null;
    private PullableListView listView = null;
    private DayGainAdapter adapter = null;
    private View emptyView = null;

    /**
     * Extra productType: 04 shows the button container, and 04 or 98 combined with wthrTrnst 0
     * gives the three-column yield header.
     */
    private String productType = null;
    private String productId = null;
    /**
     * Last yield reply that had rows; onLoadMore computes the next page from it and does nothing
     * while it is null.
     */
    private RespQryFundHisRanking resp = null;
    /**
     * Trimmed tag of the selected tab; 0 means the yield tab and any other value the dividends
     * tab, and showHisRanking leaves the list alone unless it is 0.
     */
    String tabFlag;
    /**
     * Taken from each yield reply before the tab check, so the header layout follows the newest
     * reply.
     */
    private String wthrTrnst;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_gain;
    }

    /**
     * Starting tab from the showIndex extra, 0 when absent.
     */
    int initialTabIndex = 0;
    /**
     * Guards the dividends request: it stays false until the initial tab selection is done, so the
     * forced initial tab switch does not fetch dividends.
     */
    private boolean tabInit = false;

    @Override
    protected void initViews() {
        setTitleText(ResourceUtils.getString2(2131756227));
        presenter = new DayGainPresenterImpl(this);
        binding = (DayGainBinding) dataBinding;
        binding.setActivity(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productType = bundle.getString("productType");
            productId = bundle.getString("productId");
            initialTabIndex = bundle.getInt("showIndex", 0);
        }
    }

    @Override
    protected void initVariables() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.pullUpEnabled = true;
        refreshLayout.pullDownEnabled = true;
        listView = binding.listView;
        //空view
        emptyView = createIconToastView("暂时没有数据", 2131231529);
        // The list starts empty in TYPE_0 until the first reply arrives.
        adapter = new DayGainAdapter(this, new ArrayList<>());
        adapter.setUiType(DayGainAdapter.UIType.TYPE_0);
        listView.setAdapter(adapter);
        CommonUtils.fillTabs(AppPreferences.getTabTitles(this), binding.tabLayout);
        binding.tabLayout.setOnTabSelectedListener(tabSelectedListener);
        // For a non-zero start tab the guard is opened first, so that one selection fetches its
        // data straight away.
        if (initialTabIndex != 0) {
            tabInit = true;
            binding.tabLayout.getTabAt(initialTabIndex).select();
        } else {
            // Tab 0 may already be selected, in which case TabLayout reports only a reselection;
            // passing through tab 1 makes onTabSelected run for tab 0, and the guard is still
            // closed during the tab 1 step so no dividends request is sent.
            binding.tabLayout.getTabAt(1).select();
            binding.tabLayout.getTabAt(0).select();
            tabInit = true;
        }

        Logger.debug("tabEssence getSelectedTabPosition--->" + (binding.tabLayout.getSelectedTabPosition()));
        // The button container is shown only for product type 04, and each yield-tab selection
        // repeats this check.
        if ("04".equals(productType)) {
            binding.buttonsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.buttonsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Clicks on the button container are delivered to this activity.
        binding.buttonsContainer.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab tag, not its position, decides which list is shown.
            tabFlag = CommonUtils.toTrimmedString(tab.getTag());
            Logger.debug("tabEssence  flag----->" + tabFlag);
            if ("0".equals(tabFlag)) {
                if ("04".equals(productType)) {
                    binding.buttonsContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.buttonsContainer.setVisibility(View.GONE);
                }
                binding.refreshLayout.pullDownEnabled = true;
                binding.refreshLayout.pullUpEnabled = true;
                // A three-column yield layout (TYPE_0) needs product type 04 or 98 and wthrTrnst
                // 0; otherwise the four-column TYPE_1 layout is used.
                if (("04".equals(productType) || "98".equals(productType)) && "0".equals(wthrTrnst)) {
                    binding.tabFirst.setText(2131756245);
                    binding.tabSecond.setText(2131756253);
                    binding.tabThird.setText(2131756254);
                    binding.tabFourth.setVisibility(View.GONE);
                    adapter.setUiType(DayGainAdapter.UIType.TYPE_0);
                } else {
                    binding.tabFirst.setText(2131756245);
                    binding.tabSecond.setText(2131756246);
                    binding.tabThird.setText(2131756247);
                    binding.tabFourth.setText(2131756248);
                    binding.tabFourth.setVisibility(View.VISIBLE);
                    adapter.setUiType(DayGainAdapter.UIType.TYPE_1);

                }
                // Data is requested only when both extras were present, always as a page-one
                // refresh.
                if (productId != null && productType != null) {
                    showLoading(null);
                    //刷新
                    presenter.requestHisRanking(productId, null, true);
                }
            } else {      // 结转
                binding.buttonsContainer.setVisibility(View.GONE);
                // Pull gestures are turned off on the dividends tab because only a single page is
                // ever requested there.
                binding.refreshLayout.pullDownEnabled = false;
                binding.refreshLayout.pullUpEnabled = false;

                binding.tabFirst.setText(2131756249);
                binding.tabSecond.setText(2131756250);
                binding.tabThird.setText(2131756251);
                binding.tabFourth.setText(2131756252);
                binding.tabFourth.setVisibility(View.VISIBLE);
                adapter.setUiType(DayGainAdapter.UIType.TYPE_2);
                if (productId != null && productType != null) {
                    showLoading(null);
                    // During the forced initial switch this guard stays closed, so no dividends
                    // request is sent.
                    if (tabInit) {
                        //结转
                        presenter.requestDividends(productId, null, true);
                    }
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /*
        刷新tab显示
    */
    public void refreshTabTexts() {
        if (("04".equals(productType) || "98".equals(productType)) && "0".equals(wthrTrnst)) {
            binding.tabFirst.setText(2131756245);
            binding.tabSecond.setText(2131756253);
            binding.tabThird.setText(2131756254);
            binding.tabFourth.setVisibility(View.GONE);
            adapter.setUiType(DayGainAdapter.UIType.TYPE_0);
        } else {
            binding.tabFirst.setText(2131756245);
            binding.tabSecond.setText(2131756246);
            binding.tabThird.setText(2131756247);
            binding.tabFourth.setText(2131756248);
            binding.tabFourth.setVisibility(View.VISIBLE);
            adapter.setUiType(DayGainAdapter.UIType.TYPE_1);

        }

    }

    @Override
    public void onClickWidget(View view) {
        switch (view.getId()) {
            case R.id.tvTransferIntroduce:
                String content = "日结：“日日分红，按日结转” 相当于日日复利。每天的分红结转为份额，在会计上处理为资产，参与分红再投资和提取费用。\n\n" +
                        "月结：“日日分红，按月结转” 相当于月月复利。每天的分红不结转为份额，在会计上处理为负债（应付科目），不参与分红再投资和提取费用（管理费、托管费等）。";
                CommonUtils.showPromptDialog(this, "收益结转", content, "知道了", false);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
        // Pull-up is re-enabled on every refresh in case a previous load-more hit the last page.
        refreshLayout.pullUpEnabled = true;
        //刷新
        if (adapter.getUiType() == DayGainAdapter.UIType.TYPE_2) {
            refreshLayout.pullUpEnabled = false;
        } else {
            presenter.requestHisRanking(productId, null, true);
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
        if (adapter.getUiType() == DayGainAdapter.UIType.TYPE_2) {
            refreshLayout.pullUpEnabled = false;
        } else {
            if (resp != null) {
                //加载更多
                String newPageIndex = (Integer.parseInt(resp.getPageIndex()) + 1) + "";
                if (Integer.parseInt(newPageIndex) <= Integer.parseInt(resp.getSize())) {
                    presenter.requestHisRanking(productId, newPageIndex, false);
                } else {
                    refreshLayout.finishLoadMore(0);
                    refreshLayout.pullUpEnabled = false;
                }
            }
        }
    }

    @Override
    public void showHisRanking(RespQryFundHisRanking resp, boolean isRefresh) {
        // Any yield reply counts as the end of initial setup, so later dividends selections fetch
        // data.
        tabInit = true;
        // The empty header is removed first so that it is never added twice.
        listView.removeHeaderView(emptyView);
        wthrTrnst = resp.getWthrTrnst();
        //结转方式
        if ("1".equals(resp.getIncomeTransfer())) {

            binding.tabFifth.setText("日结");
        } else if ("2".equals(resp.getIncomeTransfer())) {

            binding.tabFifth.setText("月结" + "(" + resp.getTransferTime() + ")");
        }
        // A yield reply that arrives after the user has switched to dividends updates only the
        // label and wthrTrnst, not the list.
        if (!"0".equals(tabFlag)) {
            return;
        }


        refreshTabTexts();

        Logger.info("debugtag", "resp------>" + resp.toString());
        Logger.info("debugtag", "isDown------>" + isRefresh);

        // An empty page clears the list and shows the empty view only when it is page 1; an empty
        // later page leaves the rows and resp untouched.
        if (resp == null || resp.getFundnavAndRoseList() == null || resp.getFundnavAndRoseList().isEmpty()) {
            if (resp != null && "1".equals(resp.getPageIndex())) {
                listView.addHeaderView(emptyView);
                adapter.replaceItems(new ArrayList<>());
            }
        } else {
            // Only replies with rows are kept, so paging continues from the last page that had
            // data.
            this.resp = resp;
            if (isRefresh) {
                //刷新
                adapter.replaceItems(resp.getFundnavAndRoseList());
            } else {
                adapter.addItems(resp.getFundnavAndRoseList());
            }
        }
    }

    @Override
    public void showDividends(RespQryFundDividends resp, boolean isRefresh) {
        listView.removeHeaderView(emptyView);
        // Unlike the yield list, any empty dividends reply clears the list and shows the empty
        // view, whatever its page.
        if (resp == null || resp.getFundDividendDistrList() == null || resp.getFundDividendDistrList().isEmpty()) {
            if (resp != null) {
                listView.addHeaderView(emptyView);
                adapter.replaceItems(new ArrayList<>());
            }
        } else {
            if (isRefresh) {
                //刷新
                adapter.replaceItems(resp.getFundDividendDistrList());
            } else {
                adapter.addItems(resp.getFundDividendDistrList());
            }
        }
    }

    @Override
    public void hideLoading() {
        // The presenter calls this after every reply, so both pull animations end whether the
        // request succeeded or not.
        super.hideLoading();
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }
}
