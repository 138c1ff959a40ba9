/*
 * Shows the fixed-income holdings screen: a summary header with a pending-order list and status
 * tabs, above a paged, pull-to-refresh list of map rows. FixedIncomePresenter fetches the summary
 * and the item pages and calls back showSummary, showItems, showRequestError and hideLoading.
 * productType, statusType and pageIndex describe the list on screen and go out with every item
 * request; selecting a tab changes statusType and restarts at page 1. Load-more advances pageIndex
 * before the request, and showRequestError rolls it back if that page fails.
 */
package com.talroren.lbf.activity.assets.fixedincome;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.bean.ldb.ToConfirmOrderBean;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FixedIncomeActivity extends ViewActivity implements FixedIncomeView {
    /**
     * 预期总资产
     **/
    private TextView expectTotalAssetView;
    /**
     * 昨日收益
     **/
    private TextView positionGainView;
    /**
     * 定期累计收益
     **/
    private TextView sumGainView;

    private FixedIncomePresenterContract presenter = null;
    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    MapListAdapter adapter;
    /**
     * Page last requested for the current tab; page 1 makes showItems replace itemList rather than
     * append to it.
     */
    int pageIndex = 1;
    /**
     * True from onLoadMore until that page's reply or error, so that an error can undo the
     * pageIndex increment.
     */
    private boolean loadingMore = false;
    View headerView, emptyView;
    // 数据容器
    List<Map<String, Object>> itemList = new ArrayList<>();

    //////////////////////////待确认订单//////////////////////////////
    private NoScrollListView confirmListView;
    /**
     * Fills the pending-order list inside the header; showSummary hands it each new list.
     */
    private ToConfirmOrderAdapter confirmAdapter;
    private TextView confirmTipView;

    /**
     * Filters sent with requests: productType for items, acctType for the summary, and statusType,
     * which starts at "C" and then follows the selected tab.
     */
    private String productType = "LMF";
    private String statusType = "C";
    private String acctType = "10";

    private void initEmptyView() {
        emptyView = createIconToastView(
                "暂无" + "相关资产", R.drawable.assets_empty);
    }

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // A newly selected tab starts again at page 1, with its status filter read from the
            // tab's content description.
            pageIndex = 1;
            statusType = CommonUtils.toTrimmedString(tab.getContentDescription());
            showLoading(null);
            presenter.requestItems(pageIndex, productType, statusType);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.fund_frag_assets_top, null);
        expectTotalAssetView = (TextView) headerView.findViewById(R.id.tv_fund_expec_total_asset);
        positionGainView = (TextView) headerView
                .findViewById(R.id.tv_fund_last_day_gain);
        sumGainView = (TextView) headerView.findViewById(R.id.tv_fund_sum_gain);

        TabLayout tabLayout = (TabLayout) headerView.findViewById(R.id.lf_ldb_top_tab);
        confirmListView = (NoScrollListView) headerView.findViewById(R.id.lv_orderlist);
        confirmTipView = (TextView) headerView.findViewById(R.id.tv_confirm_count);

        // Tabs are built from stored tab data, and each tab's content description becomes the
        // statusType sent with item requests.
        tabLayout.setOnTabSelectedListener(tabSelectedListener);
        CommonUtils.fillTabs(AppPreferences.getTabData(this), tabLayout);
        // With this header and the footer below, row position p maps to itemList index p - 1, and
        // the footer sits past the last row.
        listView.addHeaderView(headerView);
        listView.addFooterView(LayoutInflater.from(this).inflate(R.layout.cm_buttom, null));

        //待确认订单
        confirmAdapter = new ToConfirmOrderAdapter(this, confirmListView);
        confirmListView.setAdapter(confirmAdapter);
    }

    private void initAdapter() {
        // Key list passed to buildItemMap so MapListAdapter can bind fields of each row map; the
        // status cell is set separately in onBindView.
        HashMap<String, String> itemMap = CommonUtils.buildItemMap("productName", "", "",
                "invAmt", "gainExpires",
                "expiresDate", "", "");

        adapter = new MapListAdapter(this, itemList, R.layout.activity_tailor_fixedincome_item, itemMap, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View view, int position) {
                TextView statusView = (TextView) view.findViewById(R.id.tv_status);
                // Adapter positions do not count the list header, so the index is used directly
                // here.
                Map<String, Object> itemMap = itemList.get(position);
                // The status cell is customised only on the "C" tab: a statusDescFlag of "1" shows
                // transStatusDesc in red, otherwise invAmt in the normal colour; on other tabs the
                // cell stays as the adapter bound it.
                if (CommonUtils.toTrimmedString((Object) statusType).equals("C")) {
                    if ("1".equals(CommonUtils.toTrimmedString((Object) itemMap.get("statusDescFlag").toString()))) {
                        statusView.setTextColor(getResources().getColor(R.color.red));
                        statusView.setText(CommonUtils.toTrimmedString((Object) itemMap.get("transStatusDesc").toString()));
                    } else {
                        statusView.setTextColor(getResources().getColor(R.color.black_normal));
                        statusView.setText(itemMap.get("invAmt").toString());
                    }
                }
            }
        });
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
    }

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
            // Pull-down reloads the summary and page 1 for the current tab.
            presenter.requestTotalAsset(acctType);
            pageIndex = 1;
            presenter.requestItems(pageIndex, productType, statusType);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
            // The counter moves before the request; e.g. 2 becomes 3, and if page 3 fails,
            // showRequestError brings it back to 2.
            pageIndex++;
            loadingMore = true;
            presenter.requestItems(pageIndex, productType, statusType);
        }
    };

    @Override
    public void showRequestError(String msg) {
        // Rolls back only a failed load-more above page 1, because a failed refresh or first page
        // has no increment to undo.
        if (loadingMore && pageIndex > 1) {
            pageIndex--;
        }
        loadingMore = false;
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        showError(msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClickWidget(View v) {
    }

    @Override
    protected void initViews() {
        setTitleText("定期理财");// 初始化标题
        getSubtitleView().setText("全部交易");
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//全部交易
                startPage("alltradingldb.AllTradingLDBActivity");
            }
        });

        // The summary is requested here once the views exist; the item list is requested by the
        // tab listener and the refresh listener.
        presenter = new FixedIncomePresenter(this);
        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_flyt);
        refreshLayout.canPullDown = true;
        refreshLayout.canPullUp = true;
        listView = (PullableListView) findViewById(R.id.pullabelLv);

        initHeaderView();
        initEmptyView();
        initAdapter();

        // 获取总资产接口
        presenter.requestTotalAsset(acctType);
    }

    @Override
    public void showItems(List<Map<String, Object>> items, String statusType) {
        // A reply for a tab that is no longer selected is dropped. The presenter passes the
        // response's respType, and requests are built with statusType in that slot; e.g. switching
        // away from "C" while a "C" page loads discards that page.
        if (!this.statusType.equals(statusType)) {
            return;
        }
        loadingMore = false;
        List<Map<String, Object>> list = items;
        // A missing list counts as an empty page, which on page 1 leads to the empty view.
        if (null == list) {
            list = new ArrayList<>();
        }

        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);

        // Page 1 replaces the rows, and later pages are appended.
        if (pageIndex == 1) {
            itemList.clear();
        }
        itemList.addAll(list);

        // Removing the empty view first keeps it from being added twice; any exception while
        // removing it is ignored.
        try {
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        if (itemList != null && itemList.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A page shorter than PAGE_COUNT (10) is taken as the last one; e.g. 7 rows disable
        // pull-up, while exactly 10 rows keep it enabled even if the next page turns out empty.
        if (list.size() < CommonUtils.toInt((Object) FixedIncomePresenter.PAGE_COUNT)) {
            refreshLayout.canPullUp = false;
        } else {
            refreshLayout.canPullUp = true;
        }
    }

    @Override
    public void showSummary(String sumgain, String expectTotalAsset, String lastDayGain, String inAsset, String outAsset, String nowDate,List<ToConfirmOrderBean> confirmLst) {
        expectTotalAssetView.setText(expectTotalAsset); // 预期总资产
        positionGainView.setText(lastDayGain);
        sumGainView.setText(sumgain);// 持仓累计收益

        // The pending-order tip shows only when at least one order is waiting; the adapter
        // receives the list even when it is null or empty.
        if (null != confirmLst && confirmLst.size() >= 1) {
            confirmTipView.setVisibility(View.VISIBLE);
        } else {
            confirmTipView.setVisibility(View.GONE);
        }
        confirmAdapter.setItems(confirmLst);
    }

    @Override
    public void hideLoading() {
        // Ends both pull animations; the presenter calls this on item replies, failed codes and
        // errors, but not on summary replies.
        super.hideLoading();
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                long arg3) {
            try {
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                // Position 0 is the header, so with 10 rows, positions 1 to 10 map to indices 0 to
                // 9, and position 11, the footer, is rejected.
                if (itemList.size() <= position - 1) {
                    return;
                }

                Map<String, Object> itemMap = itemList.get(position - 1);
                // Records the entry label in dataStore, then opens the order detail page with the
                // row's trimmed productCode.
                dataStore.put("UM_EVENT_ENTRENCE_VALUE", "资产固收_固定收益：订单详情");
                Bundle bundle = new Bundle();
                bundle.putString("productCode", CommonUtils.toTrimmedString(itemMap.get("productCode")));
                jumpToPage("gushoupositiondetail.GushouPositonDetailActivity", bundle);


            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fund_framgent_assets;
    }
}
