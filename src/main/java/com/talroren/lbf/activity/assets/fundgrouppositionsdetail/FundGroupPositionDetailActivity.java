/*
 * Shows one fund portfolio holding. initViews reads the product code from the launch extras under
 * "proCode", builds a PositionDetailPresenter and asks it to load the detail; the presenter
 * answers through showPositionDetail, showError and hideLoading. showPositionDetail stores the
 * returned bean in detailBean, fills the summary texts, enables or greys out the trading-list,
 * income-list and rebalance entries by status flags, fills the allocation views through the
 * PercentageView renderer and then builds the chart tabs. Pull-to-refresh and an EventBus
 * KeyValuePair whose value names this activity both repeat the same load, and clicks go through
 * onClickWidget to other pages with the product code in a Bundle.
 */
package com.talroren.lbf.activity.assets.fundgrouppositionsdetail;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.util.PreferenceCache;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.incomelist.FundGroupIncomeListActivity;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.one.FundChatOneFragment;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.tradinglist.FundGroupTradingListActivity;
import com.talroren.lbf.activity.assets.fundgrouppositionsdetail.two.FundChatTwoFragment;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.buy.buyScheme.FundGroupBuySchemeActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.activity.fundgroups.myfundgroupsmodify.MyFundGroupModifyActivity;
import com.talroren.lbf.activity.fundgroups.sell.sellGroup.FundGroupSellActivity;
import com.talroren.lbf.activity.kotlin.fund.positiondetail.ConfirmDetailAdapter;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupPositionDetailsBean;
import com.talroren.lbf.bean.fund.position.ConfirmDetailBean;
import com.talroren.lbf.databinding.PositionDetailBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.eventbus.EventBusUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组合持仓详情
 */

public class FundGroupPositionDetailActivity extends ViewActivity implements FundGroupDetailView {
    /**
     * Cast from the base class's dataBinding in initViews; every other method uses it, so
     * initViews must run before any of them.
     */
    private PositionDetailBinding binding;
    /**
     * Declared as the PercentageView interface but created as a FundGroupPositionDetailRenderer
     * that wraps this activity and the binding; showPositionDetail gives it the same fund type
     * list twice, once for the percentage rows and once for the chart.
     */
    private PercentageView fundTypeAdapter;
    /**
     * Read from the launch extras under "proCode"; it stays null when no extras were passed, and
     * is then sent as null to loadDetail and into each outgoing Bundle.
     */
    private String productCode;
    //跳转组合模板链接
    private String templateUrl;
    /**
     * Set to a PositionDetailPresenter in initViews; pull-to-refresh and the EventBus handler
     * reuse the same instance.
     */
    private FundGroupDetailPresenter presenter;
    private ObjectAnimator rotateAnimator;
    /**
     * Sized for the two pages in fragments; getPageTitle indexes it by position, so adding a page
     * means growing this array as well.
     */
    private String[] tabTitles = new String[2];
    //当前选中的标签类型（S 或 J）
    private String tabType = "S";
    //是否允许加载更多标记位
    private boolean loadMoreEnabled = true;
    //展开flag
    private boolean expanded = false;
    //选择的组合详情
    private RtnFundGroupPositionDetailsBean detailBean;
    /**
     * Created once in initViews; showConfirmDetails hands it new rows on each load that carries
     * any.
     */
    private ConfirmDetailAdapter positionAdapter;
    /**
     * Rebuilt by setupTabs; the pager adapter reads its size and returns these instances instead
     * of creating fragments itself.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_group_position_detail;
    }

    /**
     * Builds the two chart pages after a load. It is called at the end of showPositionDetail, so
     * detailBean is already set when it is handed to FundChatTwoFragment.
     */
    private void setupTabs() {
        tabTitles[0] = "累计收益";
        tabTitles[1] = "历史业绩";
        //初始化指示器位
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[0]), 0, true
        );
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[1]), 1
        );
        //选择指示器颜色
        binding.tabLayout.setSelectedTabIndicator(getResources().getDrawable(R.drawable.tab_indicator));
        fragments = new ArrayList<>();
        fragments.add(FundChatOneFragment.Companion.newInstance(productCode, ""));
        fragments.add(FundChatTwoFragment.Factory.newInstance(productCode, detailBean));
        // setupWithViewPager below repopulates the tabs from this adapter, so the visible titles
        // come from getPageTitle and tabTitles.
        binding.viewPager.setAdapter(new FundGroupPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 3 keeps both fragments attached, so switching tabs does
        // not recreate them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0, true);
        binding.viewPager.setScrollable(false);
        binding.viewPager.invalidate();
    }

    /**
     * Serves the prebuilt fragments list. Its count and titles follow fragments and tabTitles,
     * which must stay the same length.
     */
    class FundGroupPagerAdapter extends FragmentStatePagerAdapter {

        public FundGroupPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Reads the selected tab's content description as its type. "S" shows the button row and turns
     * load-more off; "J" hides the row and turns load-more on only while loadMoreEnabled is true.
     * Any other value leaves both untouched but is still stored in tabType.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tabType = CommonUtils.toTrimmedString(tab.getContentDescription());
            switch (tabType) {
                case "S":
                    binding.buttonRow.setVisibility(View.VISIBLE);
                    binding.refreshLayout.disableLoadmore();
                    break;
                case "J":
                    binding.buttonRow.setVisibility(View.GONE);
                    if (loadMoreEnabled) {
                        binding.refreshLayout.setEnableLoadmore(true);
                    } else {
                        binding.refreshLayout.disableLoadmore();
                    }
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

    /**
     * Pushes the confirm rows into the shared adapter and reattaches it to holdingsListView, with
     * focus turned off on the list; showPositionDetail only calls this when the list has at least
     * one row.
     */
    private void showConfirmDetails(final ArrayList<ConfirmDetailBean> confirmDetailList) {
        positionAdapter.setItems(confirmDetailList);
        binding.holdingsListView.setFocusable(false);
        binding.holdingsListView.setAdapter(positionAdapter);
        positionAdapter.notifyDataSetChanged();
    }

    /**
     * A pull-down refresh reloads the whole detail for the same productCode, and the presenter's
     * answer rebuilds the page through showPositionDetail.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(PullAndRefreshLayout p0) {
            presenter.loadDetail(productCode);
        }

        @Override
        public void onLoadMore(PullAndRefreshLayout p0) {

        }

    };

    /**
     * Makes this activity the click listener for the summary widgets, and onClickWidget dispatches
     * on the view id. The refresh listener set here is the same instance initViews already set.
     */
    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.totalAmountText.setOnClickListener(this);
        binding.profitText.setOnClickListener(this);
        binding.noteText.setOnClickListener(this);
        binding.footerLayout.setOnClickListener(this);
        binding.codeText.setOnClickListener(this);
        binding.summaryLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
    }

    @Override
    protected void checkLoginState() {
        super.checkLoginState();
    }

    @Override
    public void onClickWidget(View v) {
        // Each branch that opens a page passes productCode, but under a key that depends on the
        // target page: "FUND_GROUP_CODE", "proCode" or "code".
        switch (v.getId()) {
            case R.id.buyButton:
                // Buy and redeem first record a statistics event with shareComment, then open the
                // buy-scheme or sell page.
                EventInfoItemEvent infoItemEvent = new EventInfoItemEvent();
                infoItemEvent.setEventId("event_portfolio_hold_detail_buy");
                infoItemEvent.setEventName("购买");
                infoItemEvent.setEventAct("button");
                infoItemEvent.setComment(shareComment);
                StatisticsTracker.recordItemEvent(FundGroupPositionDetailActivity.class.getName(), infoItemEvent);

                Bundle bundle1 = new Bundle();
                bundle1.putString("FUND_GROUP_CODE", productCode);
                jumpToPage(FundGroupBuySchemeActivity.class.getName(), bundle1);
                break;
            case R.id.redeemButton:
                EventInfoItemEvent infoItemEvent1 = new EventInfoItemEvent();
                infoItemEvent1.setEventId("event_portfolio_hold_detail_redeem");
                infoItemEvent1.setEventName("赎回");
                infoItemEvent1.setEventAct("button");
                infoItemEvent1.setComment(shareComment);
                StatisticsTracker.recordItemEvent(FundGroupPositionDetailActivity.class.getName(), infoItemEvent1);

                Bundle bundle2 = new Bundle();
                bundle2.putString("FUND_GROUP_CODE", productCode);
                jumpToPage(FundGroupSellActivity.class.getName(), bundle2);
                break;
            case R.id.totalAmountText:
                //交易记录
                Bundle bundle3 = new Bundle();
                // This entry can only be clicked while showPositionDetail has left it enabled,
                // which needs portflStatus "1".
                bundle3.putString("proCode", productCode);
                // Needs detailBean, which is set only after the first successful load; clicking
                // before that does nothing.
                if (detailBean == null) {
                    break;
                }
                bundle3.putString("proName", detailBean.getPortflName());
                jumpToPage(FundGroupTradingListActivity.class.getName(), bundle3);
                break;
            // This entry is enabled or disabled by redeemStatus in showPositionDetail.
            case R.id.profitText:
                //收益列表
                Bundle bundle4 = new Bundle();
                bundle4.putString("proCode", productCode);
                jumpToPage(FundGroupIncomeListActivity.class.getName(), bundle4);
                break;
            // This rebalance entry is enabled only while the loaded transferStatus is "1".
            case R.id.noteText:
                //组合调仓
                Bundle bundle5 = new Bundle();
                bundle5.putString("code", productCode);
                jumpToPage(MyFundGroupModifyActivity.class.getName(), bundle5);
                break;
            case R.id.footerLayout:
                //组合详情
                Bundle bundle7 = new Bundle();
                bundle7.putString("FUND_GROUP_CODE", productCode);
                bundle7.putString("FUND_GROUP_SOURCE", "detail");
                // Opens the portfolio detail only through jumpToPageIfLoggedIn and also passes
                // templateUrl, which stays null until a detail has loaded.
                jumpToPageIfLoggedIn(FundGroupDetailActivity.class.getName(), bundle7, templateUrl);
                break;
            // Toggles the expandable tab bar. expanded starts false, so the first click turns the
            // icon to 180 degrees and shows tabBarLayout, and the next click turns it back to 0
            // and hides it; each animation lasts 100 ms.
            case R.id.summaryLayout:
                if (expanded) {
                    rotateAnimator = ObjectAnimator.ofFloat(binding.iconImage, "rotation", 0f);
                    rotateAnimator.setDuration(100);
                    rotateAnimator.start();
                    binding.tabBarLayout.setVisibility(View.GONE);
                } else {
                    rotateAnimator = ObjectAnimator.ofFloat(binding.iconImage, "rotation", 180f);
                    rotateAnimator.setDuration(100);
                    rotateAnimator.start();
                    binding.tabBarLayout.setVisibility(View.VISIBLE);
                }
                // Flipped after the branch above, so that branch reads the state from before the
                // click.
                expanded = !expanded;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the bus drops its reference to this
        // activity.
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload and the view updates that follow run there. Any
     * pair whose value is not exactly this string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyValuePair pair) {
        if ("FundGroupPositionDetailActivity".equals(pair.getValue())) {
            presenter.loadDetail(productCode);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Order matters here. binding must be taken before the refresh layout and tabs are touched,
     * the presenter and productCode must both be set before loadDetail, and EventBus registration
     * comes before the first load.
     */
    @Override
    protected void initViews() {
        setTitleText("持仓详情");
        binding = (PositionDetailBinding) dataBinding;
        presenter = new PositionDetailPresenter(this);
        fundTypeAdapter = new FundGroupPositionDetailRenderer(this, binding);
        // Load-more starts off; only selecting the "J" tab can turn it back on.
        binding.refreshLayout.setEnableLoadmore(false);
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.tabLayout.setOnTabSelectedListener(tabSelectedListener);
        positionAdapter = new ConfirmDetailAdapter(this);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            productCode = bundle.getString("proCode");
        }
        EventBusUtils.register(this);
        presenter.loadDetail(productCode);
    }

    /**
     * Stops both the refresh and the load-more indicators so a failed load does not leave a
     * spinner running, then shows the message.
     */
    @Override
    public void showError(String msg) {
        binding.refreshLayout.finishRefreshing();
        binding.refreshLayout.finishLoadmore();
        showToast(msg);
    }

    /**
     * Reports once which entrance led to this portfolio. If a value is cached under
     * "UM_EVENT_ENTRENCE_VALUE", it is sent with the product id and name and then removed, so
     * later reloads send nothing. For value "home", id "P1" and name "Mix", productIdAndName2_0
     * becomes "home:P1Mix".
     */
    public void trackEntrance(String productId, String productName) {
        String entranceValue = CommonUtils.toTrimmedString((Object) PreferenceCache.get("UM_EVENT_ENTRENCE_VALUE"));
        if (!CommonUtils.isEmpty((Object) entranceValue)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("entrence2_0", entranceValue);
            map.put("productIdAndName2_0", entranceValue + ":" + productId + productName);
            EventInfoItemEvent event = new EventInfoItemEvent();
            event.setEventId("event_entrence_portfolio");
            StatisticsTracker.recordEventWithMap(FundGroupPositionDetailActivity.class.getName(), event, map);

            PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }
    }

    @Override
    public void showPositionDetail(RtnFundGroupPositionDetailsBean detailsBean) {
        // A null bean returns early and keeps whatever the page showed before, including the
        // previous detailBean.
        if (detailsBean == null) {
            return;
        }
        this.detailBean = detailsBean;
        // portflStatus "1" after trimming enables the trading-list entry with the active
        // background; any other value disables it and greys it out.
        if ("1".equals(CommonUtils.toTrimmedString((Object) detailsBean.getPortflStatus()))) {
            binding.totalAmountText.setEnabled(true);
            binding.totalAmountText.setBackgroundResource(R.color.bg_btn_total);
        } else {
            binding.totalAmountText.setEnabled(false);
            binding.totalAmountText.setBackgroundResource(R.color.bg_btn_total_disable);
        }
        // The income-list entry follows redeemStatus the same way, but switches text colour
        // instead of background.
        if ("1".equals(CommonUtils.toTrimmedString((Object) detailsBean.getRedeemStatus()))) {
            binding.profitText.setEnabled(true);
            binding.profitText.setTextColor(ResourceUtils.getColor(R.color.total_text_color));
        } else {
            binding.profitText.setEnabled(false);
            binding.profitText.setTextColor(ResourceUtils.getColor(R.color.disable_text_color));
        }
        binding.dateText.setText(detailsBean.getPortflName());
        binding.valueText.setText(StringUtils.concat("(", productCode, ")"));
        binding.rateText.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble((Object) detailsBean.getPositionMarketVal()).doubleValue()));
        // An empty daily income shows "日收益(--)"; otherwise the value is wrapped in brackets after
        // the same label.
        if (CommonUtils.isEmpty((Object) detailsBean.getIncomeDay())) {
            binding.costText.setText("日收益(--)");
        } else {
            binding.costText.setText(StringUtils.concat("日收益", "(" + detailsBean.getIncomeDay(), ")"));
        }
        binding.nameText.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble((Object) detailsBean.getDayGain()).doubleValue()));
        binding.typeText.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble((Object) detailsBean.getCurrentGain()).doubleValue()));
        binding.remarkText.setText(StringUtils.concat(detailsBean.getPositionRate(), "%") );
        // The NAV is shown to four decimals, followed by its date in brackets, or by "(--)" when
        // the date is empty.
        if (CommonUtils.isEmpty((Object) detailsBean.getNavDate())) {
            binding.shareText.setText(StringUtils.concat( NumberFormatUtils.formatFourDecimals(detailsBean.getNav()), "(--)"));
        } else {
            binding.shareText.setText(StringUtils.concat( NumberFormatUtils.formatFourDecimals(detailsBean.getNav()), "(", detailsBean.getNavDate(), ")"));
        }
        binding.roseText.setText(CommonUtils.formatPercent(detailsBean.getRose()));
        // Only transferStatus exactly "1", compared without trimming unlike the checks above,
        // shows the rebalance notice with its chart and divider and enables the rebalance entry
        // noteText.
        if ("1".equals(detailsBean.getTransferStatus())) {
            binding.chartLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.dividerLine.setVisibility(View.VISIBLE);
            binding.emptyText.setText("创建者发布了新的调仓指令，请确认是否跟随调仓。本提示不构成投资建议，您需自行承担风险。");
            binding.noteText.setEnabled(true);
            binding.noteText.setTextColor(ResourceUtils.getColor(R.color.total_text_color));
        } else {
            binding.chartLayout.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);
            binding.dividerLine.setVisibility(View.GONE);
            binding.noteText.setEnabled(false);
            binding.noteText.setTextColor(ResourceUtils.getColor(R.color.disable_text_color));
        }
        // The confirm list and its separator show only when the bean carries at least one row. A
        // null or empty list hides both and leaves the adapter's earlier rows in place.
        if (detailsBean.getConfirmDetailList() != null && detailsBean.getConfirmDetailList().size() > 0) {
            showConfirmDetails(detailsBean.getConfirmDetailList());
            binding.holdingsListView.setVisibility(View.VISIBLE);
            binding.separatorView.setVisibility(View.VISIBLE);
        } else {
            binding.holdingsListView.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.GONE);
        }
        fundTypeAdapter.showPercentages(detailsBean.getFundTypeList());
        fundTypeAdapter.showPercentageChart(detailsBean.getFundTypeList());
        trackEntrance(productCode, detailsBean.getPortflName());
        // Stored for the footer click, which passes it to jumpToPageIfLoggedIn.
        templateUrl = detailsBean.getProdPackTemUrl();
        // Runs after detailBean is set, so the second chart page receives this load's bean.
        setupTabs();
    }

    /**
     * Besides the base loading view, this ends the pull-to-refresh and load-more animations that a
     * refresh may have started.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.finishRefreshing();
        binding.refreshLayout.finishLoadmore();
    }
}
