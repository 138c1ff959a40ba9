/*
 * Shows the fund-portfolio asset screen: a summary header, a list of orders awaiting confirmation,
 * and two paged fund lists (current holdings "C" and history "H") in fragments switched by tabs.
 * initViews asks the presenter for the summary and the first "C" page, then wires the refresh
 * layout and tab listener. The presenter answers through showSummary and showFundList. Each tab
 * keeps its own page counter and accumulated list. currentTab decides which list a reply is
 * appended to and which page refresh or load-more requests. An event-bus message resets both tabs
 * and reloads from page 1.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingfundgroup.AllTradingFundGroupActivity;
import com.talroren.lbf.activity.assets.assetsgundgroups.position.PositionFragment;
import com.talroren.lbf.activity.assets.assetsgundgroups.group.GroupFragment;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.FundGroup.RtnSummaryAsset;
import com.talroren.lbf.bean.fund.AssetsFundGroupListBean;
import com.talroren.lbf.databinding.AssetsFundGroupBinding;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.eventbus.EventBusUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 资产中心
 */
public class AssetsFundGroupActivity extends ViewActivity implements AssetsFundGroupView {
    /**
     * Cast from the base class's dataBinding in initViews; every view access below goes through
     * it.
     */
    private AssetsFundGroupBinding binding;
    private AssetsFundGroupPresenter presenter;

    //Fragment
    private PositionFragment currentFragment;
    /**
     * Created on the first selection of its tab, so it stays null until then.
     */
    private GroupFragment historyFragment;
    /**
     * Holds only the fragments added to the container so far; hideAllFragments walks it to hide
     * them before one is shown.
     */
    private List<Fragment> fragments = new ArrayList<>();

    //数据
    private List<AssetsFundGroupListBean.AssetsFundGroupBean> currentList = new ArrayList<>();
    /**
     * Each list accumulates every page received since the last reset, and the whole list is passed
     * to the fragment on each reply.
     */
    private List<AssetsFundGroupListBean.AssetsFundGroupBean> historyList = new ArrayList<>();
    /**
     * Page counters are 1-based; load-more increments them and refresh or the reset event sets
     * them back to 1.
     */
    private int currentPage = 1;
    private int historyPage = 1;
    /**
     * The history tab loads its first page only on its first selection after creation or a reset;
     * after that, refresh and load-more drive it.
     */
    private boolean historyLoadPending = true;
    /**
     * Sent as the product type with every list request from this screen.
     */
    private String productType = "LMF";
    /**
     * Either "C" or "H", set only by tab selection; showFundList and the refresh listener branch
     * on it.
     */
    private String currentTab = "C";

    //待确认订单
    private ToConfirmOrderAdapter toConfirmAdapter;

    /**
     * @description: 初始化界面
     */
    @Override
    protected void initViews() {
        binding = (AssetsFundGroupBinding) dataBinding;
        presenter = new AssetsFundGroupPresenterImpl(this);

        // Hidden by the presenter when a list reply, a failed response or an error arrives, but
        // not when only the summary comes back.
        showLoading("");

        //加载数据
        presenter.loadSummary("11");
        // Passes "C" directly; showFundList will call currentFragment.refreshList, so the C
        // fragment must exist by the time this reply arrives.
        presenter.loadFundList(currentPage, productType, "C");

        // 设置下拉刷新和加载
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnRefreshListener(refreshListener);

        binding.tabLayout.setOnTabSelectedListener(tabSelectedListener);
        // The listener is attached first so that tab selections made from here on already create
        // fragments and set currentTab.
        CommonUtils.fillTabs(AppPreferences.getTabConfig(this), binding.tabLayout);

        setTitleText("基金组合");
        getSubtitleView().setText("全部交易");
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The all-trades page is opened with flag 0.
                bundle.putInt("flag", 0);
                jumpToPage(AllTradingFundGroupActivity.class.getName(), bundle);
            }
        });

        //待确认交易
        initAdapter();

        // Paired with unregister in onDestroy so the bus holds no reference to a destroyed
        // activity.
        EventBusUtils.register(this);
    }

    private void initAdapter() {
        toConfirmAdapter = new ToConfirmOrderAdapter(this, binding.fundListView);
        binding.fundListView.setAdapter(toConfirmAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyValuePair keyValuePair) {
        // Only the event whose value is this string triggers a reset; any other KeyValuePair is
        // ignored.
        if ("FundGroupPositionDetailActivity".equals(keyValuePair.getValue())) {
            currentPage = 1;
            historyPage = 1;
            currentList.clear();
            historyList.clear();
            // Makes the next selection of the H tab request page 1 again, since the history list
            // was just emptied.
            historyLoadPending = true;
            presenter.loadSummary("11");
            presenter.loadFundList(currentPage, productType, "C");
            // Switches back to the first tab; the "C" reload is already requested above, and the
            // history reload waits for the H tab to be selected.
            binding.tabLayout.getTabAt(0).select();
        }
    }


    @Override
    protected void initData() {
    }

    /**
     * 页面点击
     */
    @Override
    public void onClickWidget(View v) {
    }

    /**
     * @return int 布局xml的ID
     * @description: 获取布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.assets_fund_group;
    }

    @Override
    public void showError10(String value1) {
    }

    //当前持仓的列表数据
    @Override
    public void showFundList(AssetsFundGroupListBean bean) {
        // The reply is routed by the tab selected when it arrives, not by the assetFlag it was
        // requested with.
        if ("C".equals(currentTab)) {
            if (bean.getAssetBeanList() != null) {
                currentList.addAll(bean.getAssetBeanList());
            }
            currentFragment.refreshList(currentList);
            // Total page count; it defaults to 1 when the server value can't be parsed, which
            // disables further loading.
            int size = 1;
            try {
                // For example, size "3" with currentPage 2 keeps load-more enabled, while
                // currentPage 3 calls setNoMoreData; a null or non-numeric size throws and leaves
                // 1.
                size = Integer.valueOf(bean.getSize());
            } catch (Exception e) {
                // 总页数无法解析时按1页处理
            }
            if (currentPage >= size) {
                binding.refreshLayout.setNoMoreData();
            } else {
                binding.refreshLayout.setEnableLoadmore(true);
            }
        } else if ("H".equals(currentTab)) {
            if (bean.getAssetBeanList() != null) {
                historyList.addAll(bean.getAssetBeanList());
            }
            historyFragment.refreshList(historyList);
            int size = 1;
            try {
                size = Integer.valueOf(bean.getSize());
            } catch (Exception e) {
                // 总页数无法解析时按1页处理
            }
            if (historyPage >= size) {
                binding.refreshLayout.setNoMoreData();
            } else {
                binding.refreshLayout.setEnableLoadmore(true);
            }
        }
        // Both are called because the reply may answer either a pull-to-refresh or a load-more
        // gesture.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void showSummary(RtnSummaryAsset data) {
        //资产总额
        binding.statusTextView.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble((Object) data.getAssetAmt()).doubleValue()));
        //持有收益
        binding.secondaryTextView.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble((Object) data.getHoldIncome()).doubleValue()));
        //累计收益
        binding.primaryTextView.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble((Object) data.getTotalIncome()).doubleValue()));

        // A null or empty date shows the "--" placeholder in the header.
        if (TextUtils.isEmpty(data.getDayDate())) {
            binding.headerTextView.setText("日收益(--)");
        } else {
            binding.headerTextView.setText("日收益(" + data.getDayDate() + ")");
        }

        //日收益
        binding.tertiaryTextView.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble((Object) data.getDayIncome()).doubleValue()));
        //待确认
        binding.footerTextView.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble((Object) data.getOnloadAmt()).doubleValue()) + "元在途");

        // The pending-orders section is shown only with at least one order; the adapter is still
        // given the list, and a null list clears it.
        if (data.getToConfirmOrderBeanList() != null && data.getToConfirmOrderBeanList().size() >= 1) {
            binding.containerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.containerLayout.setVisibility(View.GONE);
        }
        toConfirmAdapter.setItems(data.getToConfirmOrderBeanList());
    }


    /**
     * Load-more asks for the next page of the active tab only, and the reply is appended in
     * showFundList.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadmore(PullAndRefreshLayout pullAndRefreshLayout) {//加载更多
            if ("C".equals(currentTab)) {
                currentPage++;
                presenter.loadFundList(currentPage, productType, currentTab);
            } else if ("H".equals(currentTab)) {
                historyPage++;
                presenter.loadFundList(historyPage, productType, currentTab);
            }
        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            //下拉刷新
            presenter.loadSummary("11");
            if ("C".equals(currentTab)) {
                currentPage = 1;
                // The list is cleared before the request so that page 1 replaces the old rows
                // instead of being appended to them.
                currentList.clear();
                presenter.loadFundList(currentPage, productType, currentTab);
            } else if ("H".equals(currentTab)) {
                historyPage = 1;
                historyList.clear();
                presenter.loadFundList(historyPage, productType, currentTab);
            }
        }
    };

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Everything is hidden first, so only the chosen fragment is visible after the commit.
            hideAllFragments(transaction);
            // The tab's content description, trimmed, identifies it; a tag other than "C" or "H"
            // hides all fragments and leaves currentTab unchanged.
            String tag = CommonUtils.toTrimmedString(tab.getContentDescription());
            switch (tag) {
                case "C"://当前持仓
                    if (currentFragment == null) {
                        currentFragment = PositionFragment.newInstance("Current");
                        transaction.add(R.id.container, currentFragment);
                        fragments.add(currentFragment);
                    } else {
                        transaction.show(currentFragment);
                    }
                    currentTab = "C";
                    break;
                case "H"://历史未持仓
                    if (historyFragment == null) {
                        historyFragment = GroupFragment.newInstance("History");
                        transaction.add(R.id.container, historyFragment);
                        fragments.add(historyFragment);
                    } else {
                        transaction.show(historyFragment);
                    }
                    // The first visit to the history tab requests historyPage, which is 1 after
                    // creation or the reset event; later visits just show the kept list.
                    if (historyLoadPending) {
                        presenter.loadFundList(historyPage, productType, "H");
                        historyLoadPending = false;
                    }
                    currentTab = "H";
                    break;
            }
            transaction.commit();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Skips null entries and fragments already hidden, so only visible ones are added to the
     * transaction.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment == null) {
                continue;
            }
            if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
    }
}
