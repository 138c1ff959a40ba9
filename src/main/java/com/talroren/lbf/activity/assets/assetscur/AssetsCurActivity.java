/*
 * Shows the current-asset summary in a list header, with a paged list of holdings below it, for
 * the fixed product type ZYF. initViews and pull-down send two requests: loadSummary and loadPage.
 * The presenter routes each response by its id to either showSummary or showList. pageIndex and
 * dataList are shared by the refresh listener, the click listener and showList. The list stops
 * allowing pull-up once a page comes back with fewer rows than the page size.
 */
package com.talroren.lbf.activity.assets.assetscur;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description : 活期资产列表
 */

public class AssetsCurActivity extends ViewActivity implements AssetsCurView {
    private AssetsCurPresenter presenter = null;
    private TextView positionGainView;

    PullToRefreshLayoutLbf refreshLayout;

    PullableListView listView;

    View headerView;

    View emptyView;

    MapListAdapter adapter;

    int pageIndex = 1;
    // 列表数据
    List<Map<String, Object>> dataList = new ArrayList<>();

    /**
     * Sent as the product type with both the summary request and the list request.
     */
    private String productType = "ZYF";
    private TextView yesterdayIncomeView;
    private TextView sumAssetView;

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Pull-down refreshes the header figures as well as the list; pull-up only fetches the
            // next list page.
            presenter.loadSummary(productType);
            pageIndex = 1;
            presenter.loadPage(pageIndex, productType);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // pageIndex advances before the request; showAssetsError steps it back if the load fails.
            presenter.loadPage(++pageIndex, productType);
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                if (!CommonUtils.isRapidClick()) {
                    // 列表首行为头部视图，数据下标需减一
                    if (dataList.size() > (position - 1)) {
                        Map<String, Object> data = dataList.get(position - 1);
                        Bundle bundle = new Bundle();
                        // Stored in dataStore before jumping, so it is there when the detail page
                        // opens.
                        dataStore.putString("UM_EVENT_ENTRENCE_VALUE", "资产：活期资产：活期");
                        bundle.putString("persFinaProCode", CommonUtils.toTrimmedString(data.get("persFinaProCode")));
                        jumpToPage("CurProDetailActivity", bundle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void initViews() {
        initTitleBar();

        presenter = new AssetsCurPresenterImpl(this);

        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
        refreshLayout.canPullDown = true;
        refreshLayout.canPullUp = true;

        listView = (PullableListView) findViewById(R.id.listview);

        initHeaderView();
        initEmptyView();
        initListView();

        // Only loadSummary shows the loading view. hideLoading runs for each response, so
        // whichever response arrives first removes it.
        presenter.loadSummary(productType);
        presenter.loadPage(pageIndex, productType);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the trade-record layout, which must provide refresh_view and listview.
        return R.layout.activity_all_trading_qszg;
    }

    private void initTitleBar() {

        setTitleText(ResourceUtils.getResString(R.string.assets_current));
        getSubtitleView().setText("交易记录");
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subtitle opens the current-asset trade record page, with no extras.
                jumpToPage("alltradingcur.AllTradingCURActivity", null);
            }
        });
    }

    private void initEmptyView() {
        emptyView = this.createEmptyView();
    }

    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.lbfive_header_assets_cur, null);

        positionGainView = (TextView) headerView.findViewById(R.id.tv_position_gain);
        yesterdayIncomeView = (TextView) headerView.findViewById(R.id.tv_yesterday_income);
        RelativeLayout line = (RelativeLayout) headerView.findViewById(R.id.rl_empty_view);
        // The header's rl_empty_view part is always hidden on this page.
        line.setVisibility(View.GONE);
        sumAssetView = (TextView) headerView.findViewById(R.id.tv_sum_asset);

        // Added before initListView sets the adapter, which makes this header position 0; the
        // click listener therefore subtracts one.
        listView.addHeaderView(headerView);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
    }

    private void initListView() {
        // Binds four map keys to the row views of the item layout; the remaining slots are empty.
        HashMap<String, String> itemMappingMap = CommonUtils.buildItemMap("persFinaProName", "holdValue",
                "yesterdayIncome", "productTypeName", "", "", "", "");
        adapter = new MapListAdapter(this, dataList, R.layout.lbfive_item_assets_cur, itemMappingMap);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    @Override
    public void onClickWidget(View v) {
    }

    @Override
    public void showAssetsError(String errorMsg) {
        // A failed pull-up load returns to the last page that was shown.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Ends both pull indicators so that a failed gesture does not stay spinning.
        refreshLayout.loadMoreFinish(0);
        refreshLayout.refreshFinish(0);
        showError(errorMsg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.loadMoreFinish(0);
        refreshLayout.refreshFinish(0);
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
    public void showList(List<Map<String, Object>> list, String plantId) {
        List<Map<String, Object>> orders = new ArrayList<>();
        if (list != null) {
            orders = list;
        }
        // Finishes both indicators here as well as in hideLoading, so a list result always ends
        // the pull gesture.
        refreshLayout.loadMoreFinish(0);
        refreshLayout.refreshFinish(0);
        if (pageIndex == 1) {
            dataList.clear();
        }
        dataList.addAll(orders);
        try {
            // The empty view may not be attached, so any exception from removing it is ignored.
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        // With no rows, the empty view goes under the summary header, so the figures stay visible
        // above the message.
        if (dataList != null && dataList.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A short page marks the end of the list. With PAGE_SIZE 10, 7 rows disable pull-up and 10
        // rows keep it on; if the last page holds exactly 10 rows, the next pull-up returns 0 rows
        // and then disables it.
        if (orders.size() < CommonUtils.toInt(
                (Object) AssetsCurPresenterImpl.PAGE_SIZE)) {
            refreshLayout.canPullUp = false;
        } else {
            refreshLayout.canPullUp = true;
        }
    }

    @Override
    public void showSummary(String sumAsset, String yesterdayIncome, String positionGain) {
        // The values are shown as the server sends them, with no formatting.
        sumAssetView.setText(sumAsset);
        yesterdayIncomeView.setText(yesterdayIncome);
        positionGainView.setText(positionGain);
    }
}
