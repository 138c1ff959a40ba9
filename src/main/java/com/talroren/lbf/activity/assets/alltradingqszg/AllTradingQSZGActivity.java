/*
 * Shows a paged list of orders that the user can filter by trade type, and opens an order's detail
 * page when a row is tapped. initViews creates the presenter and asks it for page 1 with the
 * current filter code. The presenter then calls hideLoading and either showOrderList or
 * showOrderError. The refresh, load-more and filter listeners all share pageIndex and fundCode.
 * orderList is the list the adapter draws from. Every response is checked against fundCode, so an
 * answer that arrives for a filter that has since been replaced is dropped.
 */
package com.talroren.lbf.activity.assets.alltradingqszg;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.qszg.TransactionOrderAdapter;
import com.talroren.lbf.bean.net.FundOrderInfoBean;
import com.talroren.lbf.bean.net.RespFundtradeListQszg;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.SelectPopupWindow;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 资产--全部交易记录
 */
public class AllTradingQSZGActivity extends ViewActivity implements AllTradingQSZGView {

    /**
     * Created in initViews; every listener below calls it, so none of them may fire before
     * initViews has run.
     */
    private AllTradingQSZGPresenter presenter = null;
    // 下拉刷新视图
    PullToRefreshLayoutLbf refreshLayout;
    // 列表视图
    PullableListView listView;

    // 列表适配器
    TransactionOrderAdapter adapter;
    // 筛选 弹出框
    SelectPopupWindow filterPopup;
    // 空视图
    View emptyView;
    // 页码
    int pageIndex = 1;
    // 列表数据
    List<FundOrderInfoBean> orderList = new ArrayList<>();
    // 交易类型
    private String fundCode = "";

    /**
     * Read once when the activity object is built; it can be null or empty, and clickListener
     * checks for both before choosing a default filter item.
     */
    List<Map<String, Object>> fundList = AppPreferences.getTradeTypeList();
    // 选择的筛选项
    Map<String, Object> selectedFund = null;

    /**
     * Pull-down reloads from page 1 with the current filter, and pull-up asks for the next page
     * with that same filter.
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Resetting to 1 makes showOrderList clear orderList before adding the new rows, so a
            // refresh replaces the list instead of appending to it.
            pageIndex = 1;
            presenter.loadPage(pageIndex, fundCode);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // The page number is incremented before the request is sent; a failed load-more
            // steps it back in showOrderError so the next pull-up requests the same page again.
            presenter.loadPage(++pageIndex, fundCode);
        }
    };

    /**
     * 列表项点击，跳转交易详情
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Drops a tap that comes too soon after the previous one, so two quick taps open the
            // detail page only once.
            if (CommonUtils.isRapidClick()) {
                return;
            }
            try {
                // The tapped item is cast to FundOrderInfoBean; any failure while building the
                // bundle is logged by the catch below, and the page stays where it is.
                FundOrderInfoBean orderBean = (FundOrderInfoBean) adapterView.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", CommonUtils.toTrimmedString((Object) orderBean.getOrderId()));
                // These three fixed values go to the detail page along with the order id, on every
                // tap.
                bundle.putString("orderType", "BROKER");
                bundle.putString("sceneCode", "APP_ORDER");
                bundle.putString("intoType", "NOT_FIRST");
                jumpToPage(TradDetailActivity.class.getName(), bundle);
            } catch (Exception e) {
                Logger.error("---AllTradingQSZGActivity---", "item 点击 交易记录 券商资管-->", e);

            }
        }
    };
    // 筛选监听
    SelectPopupWindow.OnSelectListener filterSelectListener = new SelectPopupWindow.OnSelectListener() {
        @Override
        public void onSelect(Map<String, Object> map) {
            // Kept so that the popup opens next time with this item already checked.
            selectedFund = map;
            pageIndex = 1;
            // 设置筛选项名称
            getSubtitleView().setText(CommonUtils.toTrimmedString(selectedFund.get("NAME")));
            // From now on this code is sent with every page request, including refreshes, and
            // showOrderList compares it against the response id.
            fundCode = CommonUtils.toTrimmedString(selectedFund.get("CODE"));
            // A filter change does not come from a pull gesture, so the activity shows its own
            // loading indicator; hideLoading removes it when the presenter answers.
            showLoading(null);
            presenter.loadPage(pageIndex, fundCode);
        }
    };

    @Override
    protected void initViews() {
        initTitleBar();

        presenter = new AllTradingQSZGPresenterImpl(this);

        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
        // Both gestures start enabled; showOrderList later turns pull-up on or off depending on
        // the page count in the response.
        refreshLayout.canPullDown = true;
        refreshLayout.canPullUp = true;

        // Built here from fundList; clickListener rebuilds it only if this field is null.
        filterPopup = new SelectPopupWindow(this, fundList, filterSelectListener);

        listView = (PullableListView) findViewById(R.id.listview);

        initEmptyView();
        initListView();

        // First load: page 1 with an empty filter code.
        showLoading(null);
        presenter.loadPage(pageIndex, fundCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_trading_qszg;
    }

    private void initTitleBar() {
        setTitleText("交易记录");
        getLeftImageView().setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLeftImageView().getLayoutParams();
        getLeftImageView().setLayoutParams(layoutParams);
        getLeftImageView().setImageResource(R.mipmap.ic_back);
        // The subtitle works as the filter button; onSelect replaces this text with the name of
        // the chosen filter.
        getSubtitleView().setText("筛选");
        getSubtitleView().setVisibility(View.VISIBLE);
    }

    private void initEmptyView() {
        emptyView = createIconToastView("暂时没有数据", R.mipmap.icon_empty);
    }


    @Override
    protected void initData() {
        // This uses refreshLayout and listView, so initViews must already have assigned them.
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
        getSubtitleView().setOnClickListener(clickListener);
        getLeftImageView().setOnClickListener(clickListener);
    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When nothing has been chosen yet, the first entry is preselected; if fundList is
            // null or empty, selectedFund stays null.
            if (selectedFund == null) {
                if (fundList != null && fundList.size() > 0) {
                    selectedFund = fundList.get(0);
                }
            }
            if (filterPopup == null) {
                filterPopup = new SelectPopupWindow(AllTradingQSZGActivity.this, fundList, filterSelectListener);
            }
            // The popup is anchored to the action bar's custom view.
            filterPopup.showAtAnchor(getSupportActionBar().getCustomView(), selectedFund);
        }
    };

    private void initListView() {
        // The adapter shares this orderList instance, so clearing it and adding to it in place,
        // followed by notifyDataSetChanged, updates the rows.
        adapter = new TransactionOrderAdapter(this, orderList);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void showOrderError(String errorMsg) {
        // A failed first load or refresh leaves the page at 1; only a failed load-more is stepped
        // back.
        if (pageIndex > 1) {
            pageIndex--;
        }
        showError(errorMsg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The presenter calls this before every result or error, so both indicators are finished
        // no matter which gesture started the load.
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
    public void showOrderList(RespFundtradeListQszg respOrders) {
        // A null response leaves the list and pageIndex unchanged.
        if (respOrders == null) {
            return;
        }
        List<FundOrderInfoBean> orders = new ArrayList<>();
        if (respOrders.getOrderList() != null) {
            orders = respOrders.getOrderList();
        }
        String reqId = respOrders.getRespId();
        // The presenter uses fundCode as the request id. For example, if the filter moves from A
        // to B before A's page arrives, that response carries A, does not match B, and is dropped.
        if (!fundCode.equals(reqId)) {
            return;
        }
        // Page 1 replaces the rows; any later page is appended to them.
        if (pageIndex == 1) {
            orderList.clear();
        }
        orderList.addAll(orders);
        try {
            // The empty view may not be attached yet, so any exception from removing it is
            // ignored.
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        // With no rows, the empty message is shown as a header; otherwise the adapter is told to
        // redraw.
        if (orderList != null && orderList.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
        // getSize is treated as the total number of pages. For example, with pageIndex 3 and size
        // 3, pull-up is disabled; with size 5, it stays enabled.
        if (pageIndex >= CommonUtils.toInt((Object) respOrders.getSize())) {
            refreshLayout.canPullUp = false;
        } else {
            refreshLayout.canPullUp = true;
        }
    }
}
