package com.talroren.lbf.activity.assets.alltradingcur;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.SelectableListDialog;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllTradingCURActivity extends ViewActivity implements TradingCurView {

    PullToRefreshLayoutLbf refreshLayout;
    PullableListView tradeListView;
    View emptyHeader;

    private TradingCurPresenter presenter = null;

    int pageIndex = 1;
    MapListAdapter tradeAdapter;
    List<Map<String, Object>> trades = new ArrayList<>();
    private String orderType = "ZYF";
    private String fundCode = "";

    /**
     * The fund filter list is read once, when the activity is constructed.
     */
    List<Map<String, Object>> fundList = AppPreferences.getFundFilterList();
    Map<String, Object> selectedFund = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_fund_trade;
    }

    @Override
    public void onClickWidget(View v) {

    }

    private void initTitleBar() {
        setTitleText("全部");
        getLeftImageView().setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) getLeftImageView().getLayoutParams();
        // LayoutParams sizes are in pixels, so this is 40 px, not 40 dp.
        param.height = 40;
        param.width = 40;
        getLeftImageView().setLayoutParams(param);
        getLeftImageView().setImageResource(R.mipmap.top_icon_01);
        getSubtitleView().setText("筛选");
        getSubtitleView().setVisibility(View.VISIBLE);
    }

    /**
     * 下拉刷新监听器
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {

        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // 下拉刷新操作
            pageIndex = 1;
            presenter.requestTrades(pageIndex, orderType, fundCode);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // 加载操作
            presenter.requestTrades(++pageIndex, orderType, fundCode);
        }
    };

    private void initEmptyHeader() {
        emptyHeader = createEmptyView();
    }

    private void initListView() {
        HashMap<String, String> maps = CommonUtils.buildItemMap("transType", "transTime",
                "productName", "remarks", "transAmt", "transStatusDes", "", "");
        tradeAdapter = new MapListAdapter(AllTradingCURActivity.this, trades,
                R.layout.item_trading, maps, new MapListAdapter.ItemViewListener() {

            @Override
            public void onBindView(View view, int position) {
                try {
                    TextView transStatusDesTV = (TextView) view.findViewById(R.id.item_trading_req_status);
                    transStatusDesTV.setVisibility(View.GONE);

                    Map<String, Object> map = trades.get(position);
                    final ImageView iv = (ImageView) view.findViewById(R.id.item_trading_arrow);
                    iv.setVisibility(View.INVISIBLE);
                    // 仅这些交易类型可查看详情
                    if (CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("020") || CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("022") ||
                            CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("024") || CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("098") ||
                            CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("1") || CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("2")) {
                        iv.setVisibility(View.VISIBLE);
                        transStatusDesTV.setTextColor(getResources().getColor(R.color.text_yellow));
                        // For detail rows, status "03" is shown in yellow, "01" or "02" in gray,
                        // and any other status stays hidden.
                        if (CommonUtils.toTrimmedString(map.get("unifiedStatus")).equals("03")) {
                            transStatusDesTV.setVisibility(View.VISIBLE);
                        } else if (CommonUtils.toTrimmedString(map.get("unifiedStatus")).equals("01") || CommonUtils.toTrimmedString(map.get("unifiedStatus")).equals("02")) {
                            transStatusDesTV.setVisibility(View.VISIBLE);
                            transStatusDesTV.setTextColor(getResources().getColor(R.color.text_gray));
                        }
                    }
                } catch (Exception e) {
                    Logger.logException("---AllTradingCURActivity---", "展示页面内容 交易记录 活期-->", e);
                }

            }

        });
        tradeListView.setFocusable(false);
        tradeListView.setAdapter(tradeAdapter);
        tradeListView.setCacheColorHint(Color.TRANSPARENT);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        tradeListView.setOnItemClickListener(itemClickListener);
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

    @Override
    protected void initViews() {
        initTitleBar();
        presenter = new TradingCurPresenterImpl(this);
        refreshLayout = (PullToRefreshLayoutLbf) this.findViewById(R.id.refresh_layout);
        refreshLayout.canPullDown = true;
        refreshLayout.canPullUp = true;
        tradeListView = (PullableListView) findViewById(R.id.refresh_list);
        initEmptyHeader();
        initListView();
        // 显示加载中提示
        showLoading((String) null);

        // 从服务端获取交易记录
        presenter.requestTrades(pageIndex, orderType, fundCode);
    }


    @Override
    public void showError2(String msg) {
        // A failed pull-up load returns to the last page that was shown.
        if (pageIndex > 1) {
            pageIndex--;
        }
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        showError(msg);
    }


    @Override
    public void showTrades(List<Map<String, Object>> list, String code) {
        if (list == null) {
            list = new ArrayList<>();
        }
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // A response is ignored unless its code matches the current fundCode, so results for an
        // earlier filter are dropped.
        if (!fundCode.equals(code)) {
            return;
        }
        // Page 1 replaces the rows, and later pages append to them.
        if (pageIndex == 1) {
            trades.clear();
        }
        trades.addAll(list);
        //移除
        try {
            // The header is removed before it may be added again, so it never appears twice; a
            // failure here is ignored.
            tradeListView.removeHeaderView(emptyHeader);
        } catch (Exception e) {
        }
        // An empty result shows the empty header instead of redrawing the list.
        if (trades != null && trades.size() < 1) {
            tradeListView.addHeaderView(emptyHeader);
        } else {
            tradeAdapter.notifyDataSetChanged();
        }

        // PAGE_SIZE is a string and is parsed here. For example, a page of 4 rows against "10"
        // turns pull-up off.
        if (list.size() < CommonUtils.toInt(TradingCurPresenterImpl.PAGE_SIZE)) {
            refreshLayout.canPullUp = false;
        } else {
            refreshLayout.canPullUp = true;
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
    }

    /* listener */
    SelectableListDialog.OnItemSelectedListener fundSelectListener = new SelectableListDialog.OnItemSelectedListener() {

        @Override
        public void onItemSelected(final Map<String, Object> data) {
            selectedFund = data;
            // A new fund filter restarts paging at page 1, so showTrades replaces the current
            // rows.
            pageIndex = 1;
            getSubtitleView().setText(CommonUtils.toTrimmedString(selectedFund.get("NAME")));
            setTitleText(CommonUtils.toTrimmedString(selectedFund.get("NAME")));
            fundCode = CommonUtils.toTrimmedString(selectedFund.get("CODE"));
            showLoading((String) null);
            presenter.requestTrades(pageIndex, orderType, fundCode);

        }
    };

    SelectableListDialog fundPopup = null;
    /* listener */
    View.OnClickListener filterClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            // If nothing has been chosen yet, the first fund in the list is preselected.
            if (selectedFund == null && fundList != null && fundList.size() > 0) {
                selectedFund = fundList.get(0);
            }
            // The dialog is built once and reused, so it keeps the fundList it was created with.
            if (fundPopup == null) {
                fundPopup = new SelectableListDialog(AllTradingCURActivity.this,
                        fundList, "NAME", fundSelectListener);

            }
            fundPopup.showWithSelection(selectedFund);

        }
    };

    /* listener */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // 连点控制
            if (CommonUtils.isRapidClick()) {
                return;
            }

            try {
                // arg2 is used directly as the index into trades.
                Map<String, Object> map = trades.get(arg2);
                // 仅这些交易类型可查看详情
                if (CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("020") || CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("022") ||
                        CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("024") || CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("098") ||
                        CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("1") || CommonUtils.toTrimmedString(map.get("transTypeCode")).equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", CommonUtils.toTrimmedString(map.get("orderId")));
                    String productType = CommonUtils.toTrimmedString(map.get("productType"));
                    bundle.putString("sceneCode", "APP_ORDER");
                    bundle.putString("intoType", "NOT_FIRST");
                    // The detail page is always opened with orderType "ZYF".
                    bundle.putString("orderType", "ZYF");
                    jumpToPage(TradDetailActivity.class.getName(), bundle);
                }
            } catch (Exception e) {
                Logger.logException("---AllTradingCURActivity---", "item 点击 交易记录 活期-->", e);
            }

        }

    };
}
