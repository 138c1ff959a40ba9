/*
 * Shows the paged LHB transaction history. initViews builds the pull-to-refresh list and the
 * filter popup, then asks TradingLhbPresenterImpl for page 1, and the presenter answers through
 * showTradeList, showError6 or hideLoading. pageIndex, fundCode and orderList are shared by these
 * callbacks. Refresh and fund selection reset pageIndex to 1 so the next reply replaces orderList,
 * load-more increments it so the reply is appended, and a failed load steps it back. Replies
 * tagged with a code other than the current fundCode are ignored, and tapping a row with one of
 * certain transaction types opens TradDetailActivity.
 */
package com.talroren.lbf.activity.assets.alltradinglhb;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingcur.TradingCurPresenterImpl;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.SelectPopupWindow;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易記錄 利活宝
 */
public class AllTradingLHBActivity extends ViewActivity implements TradingLhbView {
    /**
     * Created in initViews before the first loadPage; every load below goes through it.
     */
    private TradingLhbPresenter presenter = null;
    /**
     * 列表
     */
    PullableListView listView;
    PullToRefreshLayoutLbf refreshLayout;
    MapListAdapter adapter;
    /**
     * 列表 数据
     */
    int pageIndex = 1;
    /**
     * Rows shown by the list, in the order the server returns them. The list is handed to the
     * adapter in initAdapter, changed in place by showTradeList, and indexed by position in the
     * click and bind callbacks.
     */
    List<Map<String, Object>> orderList = new ArrayList<>();
    View emptyView;
    /**
     * 请求字段
     */
    private String productType = "LHB";
    /**
     * Fund code of the current filter, empty until a fund is picked. It is sent with each request
     * and compared with the code returned in showTradeList.
     */
    private String fundCode = "";

    /**
     * Read once when the activity object is constructed; supplies the entries of the filter popup.
     */
    List<Map<String, Object>> fundList = AppPreferences.getFundList();
    /**
     * Fund last chosen in the popup; it is passed back so the popup can mark the current entry.
     */
    Map<String, Object> selectedFund = null;
    SelectPopupWindow filterWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_trading_lhb;
    }

    @Override
    protected void initViews() {
        initTitleBar();
        presenter = new TradingLhbPresenterImpl(this);
        // Both pull gestures start enabled; showTradeList turns load-more off once a short page
        // arrives.
        refreshLayout =  findViewById(R.id.refresh_view);
        refreshLayout.canRefresh = true;
        refreshLayout.canLoadMore = true;

        //筛选菜单
        filterWindow = new SelectPopupWindow(this, fundList, fundSelectListener);
        // listView must be found before initAdapter, which attaches the adapter to it.
        listView =  findViewById(R.id.content_view);
        initEmptyView();
        //初始化adapter
        initAdapter();

        // The initial load shows the loading overlay, while pull gestures rely on the layout's own
        // indicators.
        showLoading(null);
        presenter.loadPage(pageIndex, productType, fundCode);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
        getSubtitleView().setOnClickListener(filterClickListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 标题栏
     */
    private void initTitleBar() {
        setTitleText("交易记录");
        getLeftImageView().setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLeftImageView().getLayoutParams();
        getLeftImageView().setLayoutParams(layoutParams);
        getLeftImageView().setImageResource(R.drawable.title_back_selector);
        getSubtitleView().setText("筛选");
        getSubtitleView().setVisibility(View.VISIBLE);
    }

    /**
     * 下拉刷新
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // 下拉刷新操作
            pageIndex = 1;
            // pageIndex is reset before the request so showTradeList clears orderList rather than
            // appending to it.
            presenter.loadPage(pageIndex, productType, fundCode);
        }
        // The pre-increment requests the next page, e.g. 2 after page 1. If that load fails,
        // showError6 restores pageIndex so the next pull asks for 2 again.
        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // 加载操作
            presenter.loadPage(++pageIndex, productType, fundCode);
        }
    };
    /**
     * 交易点击
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            // Exceptions from the lookup, such as a position outside orderList, are logged instead
            // of propagating.
            try {
                Map<String, Object> map = orderList.get(position);
                // Only these transaction type codes open a detail page. adapterCallback uses the
                // same set to show the arrow and status, so the two lists must change together.
                if (CommonUtils.toStr(map.get("transTypeCode")).equals("022")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("024")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("098")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("144")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("145")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("142")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("Z999")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("152")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("022_2")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("154")) {
                    // The detail screen gets the row's orderId plus fixed scene, entry and LHB
                    // type values.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", CommonUtils.toStr(map.get("orderId")));
                    CommonUtils.toStr(map.get("productType"));
                    bundle.putString("sceneCode", "APP_ORDER");
                    bundle.putString("intoType", "NOT_FIRST");
                    bundle.putString("orderType", "LHB");
                    bundle.putString("productType", "LHB");
                    jumpToPage(TradDetailActivity.class.getName(), bundle);
                }
            } catch (Exception e) {
                Logger.error("---AllTradingLHBActivity---", "item 点击 交易记录 利活宝-->", e);
            }
        }
    };

    /**
     * 筛选结果
     */
    SelectPopupWindow.OnSelectListener fundSelectListener = new SelectPopupWindow.OnSelectListener() {
        @Override
        public void onSelect(Map<String, Object> map) {
            selectedFund = map;
            // Resetting to page 1 makes the reply replace orderList. Because fundCode changes too,
            // a late reply for the previous fund fails the code check in showTradeList and is
            // dropped.
            pageIndex = 1;
            // The subtitle that opens the filter now shows the chosen fund's NAME, while its CODE
            // becomes the request filter.
            getSubtitleView().setText(CommonUtils.toStr(selectedFund.get("NAME")));
            fundCode = CommonUtils.toStr(selectedFund.get("CODE"));
            showLoading(null);
            presenter.loadPage(pageIndex, productType, fundCode);
        }
    };
    /**
     * 筛选点击
     */
    View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before any selection, the first fund is treated as selected so the popup has an
            // entry to mark. A null or empty fundList leaves it null.
            if (selectedFund == null && fundList != null && fundList.size() > 0) {
                selectedFund = fundList.get(0);
            }
            // Rebuilds the popup if it is missing; initViews normally creates it.
            if (null == filterWindow) {
                filterWindow = new SelectPopupWindow(AllTradingLHBActivity.this, fundList, fundSelectListener);
            }
            // The popup is anchored to the action bar's custom view.
            filterWindow.showAtAnchor(getSupportActionBar().getCustomView(), selectedFund);
        }
    };

    /***************适配器*******************/
    /**
     * 初始化空白页面
     */
    private void initEmptyView() {
        // Added as a list header rather than set as the list's empty view, so showTradeList adds
        // and removes it itself.
        emptyView = createIconToastView("暂时没有数据", R.drawable.img_empty);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        //初始化adapter
        HashMap<String, String> map = CommonUtils.buildItemMap(
                "transType",            //交易类型
                "transTime",              //交易时间
                "productName",          //产品名称
                "remarks", //备注
                "transAmt",             //交易金额
                "transStatusDes",               //状态
                "", //无关字段
                "");     //无关字段

        // buildItemMap pairs the row keys above with the item layout's text fields in order,
        // leaving the last two slots empty. adapterCallback then restyles each bound row.
        adapter = new MapListAdapter(this, orderList, R.layout.item_tradlist_alltrad, map, adapterCallback);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * 返回数据
     */
    @Override
    public void showTradeList(List<Map<String, Object>> list, String fundCodeResult) {
        // A null list is treated as empty so the size checks below still run.
        if (null == list) {
            list = new ArrayList<>();
        }
        // Both indicators are stopped before the filter check, so a discarded reply does not leave
        // a spinner running.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);

        // fundCodeResult is the response's respId as passed by the presenter. A mismatch with the
        // current filter means the reply belongs to an earlier filter.
        if (!fundCode.equals(fundCodeResult)) {
            //如果修改了筛选条件，则不显示之前的结果
            return;
        }
        // Page 1 replaces the rows; later pages append to them.
        if (pageIndex == 1) {
            orderList.clear();
        }
        orderList.addAll(list);
        // The header may not be attached, so a failure to remove it is ignored.
        try {
            //如果有emptyView 先删除
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        // With no rows at all the empty header is shown; otherwise the adapter is told that
        // orderList changed.
        if (orderList != null && orderList.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
        //上拉加载， 是否 可以上拉刷新，限制条件 list的大小
        if (list.size() < CommonUtils.toInt(TradingCurPresenterImpl.PAGE_SIZE)) {
            // A page shorter than TradingCurPresenterImpl.PAGE_SIZE is taken as the last one. For
            // example, with a size of 10, a reply of 7 rows turns load-more off, while a full
            // reply of 10 rows keeps it on.
            refreshLayout.canLoadMore = false;
        } else {
            refreshLayout.canLoadMore = true;
        }
    }

    @Override
    public void showError6(String message) {
        // Undoes the pre-increment from onLoadMore so the failed page is requested again, e.g. a
        // failed page 3 leaves pageIndex at 2. Page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        showError(message);
    }

    @Override
    public void hideLoading() {
        // Also stops the pull indicators, because the presenter calls hideLoading before every
        // result or error.
        super.hideLoading();
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
    }

    @Override
    public void onClickWidget(View view) {
    }

    /**
     * Called for each row as it is bound; it restyles the row view by the row's transaction type
     * code.
     */
    MapListAdapter.ItemViewListener adapterCallback = new MapListAdapter.ItemViewListener() {
        @Override
        public void onBindView(View view, int position) {
            try {
                //设置状态
                TextView textViewState = view.findViewById(R.id.item_trade_state);
                // The status is hidden and the arrow made INVISIBLE on every bind, so a recycled
                // view does not keep the previous row's look. INVISIBLE keeps the arrow's space in
                // the layout.
                textViewState.setVisibility(View.GONE);
                Map<String, Object> map = orderList.get(position);
                //设置图片
                ImageView imageView = view.findViewById(R.id.arrow_image);
                imageView.setVisibility(View.INVISIBLE);
                TextView textView = view.findViewById(R.id.item_trade_fundname_textview);
                TextView textViewData = view.findViewById(R.id.item_trade_data_textview);
                // Same code set as itemClickListener: rows that open a detail page show the arrow
                // and the status.
                if (CommonUtils.toStr(map.get("transTypeCode")).equals("022")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("024")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("098")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("144")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("145")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("142")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("Z999")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("152")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("022_2")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("154")) {
                    imageView.setVisibility(View.VISIBLE);
                    textViewState.setVisibility(View.VISIBLE);
                }
                // A subset of those codes gets the product name in red. Every other row is reset
                // to dark grey, again overriding whatever the recycled view held.
                if (CommonUtils.toStr(map.get("transTypeCode")).equals("024")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("098")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("142")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("145")
                        || CommonUtils.toStr(map.get("transTypeCode")).equals("154")) {
                    textView.setTextColor(getResources().getColor(R.color.red_FE3636));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_333333));
                }

            } catch (Exception e) {
                Logger.error("---AllTradingLHBActivity---", "展示页面内容 交易记录 利活宝-->", e);
            }
        }
    };
}
