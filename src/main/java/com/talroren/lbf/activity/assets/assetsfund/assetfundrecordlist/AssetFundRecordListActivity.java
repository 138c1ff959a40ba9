/*
 * Lists a fund's trade records in a pulled and paged list under a header that shows the fund's
 * name and code. Tapping a row opens one of two detail screens. initViews builds the views and
 * asks for page 1, and showTradeList commits the page counter and fills dataList. Paging uses the
 * same pattern as the income list: loadingPage is what was asked for, and pageIndex changes only
 * when the reply arrives.
 */
package com.talroren.lbf.activity.assets.assetsfund.assetfundrecordlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetFundRecordListActivity extends ViewActivity implements AssetFundRecordView {

    private String fundCode;
    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    MapListAdapter adapter;
    View headerView;
    TextView headerTextView;
    View emptyView;

    private AssetFundRecordPresenter presenter = null;

    {
        // an empty response is built here but never kept
        new RespFundtradeList("", "");
    }

    /**
     * Rows behind the list, cleared and appended in place. The click listener and onBindView read
     * it by index.
     */
    List<Map<String,Object>> dataList = new ArrayList<>();

    int pageIndex = 1;
    /**
     * Page most recently asked for, which showTradeList copies into pageIndex. A refresh sets it
     * to 1 so the reply replaces dataList.
     */
    int loadingPage = 1;
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                // onItemClick counts the header view, so row i of dataList is at position i+1.
                Map item = (Map) dataList.get(position - 1);
                String orderId, productId, orderType;
                String transType = CommonUtils.toTrimmedString(item.get("transTypeCode"));
                Bundle bundle = new Bundle();
                // The raw map values are compared, so this branch is taken only when transBuyType
                // is exactly the String "FL" and transStatusCode is exactly "1". It opens
                // LdbTradingParticularsActivity. Every other row opens TradDetailActivity.
                if ("FL".equals(item.get("transBuyType")) && "1".equals(item.get("transStatusCode"))) {
                    orderId = CommonUtils.toTrimmedString(item.get("orderId"));
                    productId = CommonUtils.toTrimmedString(item.get("productId"));
                    bundle.putString("orderId", orderId);
                    bundle.putString("productId", productId);
                    bundle.putString("intoType", "NOT_FIRST");
                    bundle.putString("productType", "LMF");
                    AssetFundRecordListActivity.this.jumpToPage(LdbTradingParticularsActivity.class.getName(), bundle);
                } else {
                    orderId = CommonUtils.toTrimmedString(item.get("orderId"));
                    orderType = "LMF";
                    bundle.putString("orderId", orderId);
                    bundle.putString("orderType", orderType);
                    bundle.putString("sceneCode", "APP_ORDER");
                    bundle.putString("intoType", "NOT_FIRST");
                    AssetFundRecordListActivity.this.jumpToPage(TradDetailActivity.class.getName(), bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf layout) {
            // Both counters go back to 1, so the reply clears dataList first.
            pageIndex = 1;
            loadingPage = 1;
            presenter.requestTradeList(pageIndex, fundCode);
        }

        @Override
        public void onLoadMore(final PullToRefreshLayoutLbf layout) {
            // The counter only moves on once the next page has been shown.
            loadingPage = pageIndex + 1;
            presenter.requestTradeList(loadingPage, fundCode);
        }
    };

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    protected int getLayoutId() {
        return 2131493400;
    }

    @Override
    protected void initViews() {
        this.setTitleText("交易记录");
        presenter = new AssetFundRecordPresenterImpl(this);
        this.refreshLayout = this.findViewById(R.id.refresh_view);
        this.refreshLayout.canPulldownTiple = true;
        this.refreshLayout.pullLoadEnable = true;

        listView = this.findViewById(R.id.listview_content);
        this.initEmptyView();
        this.initHeaderView();
        this.initListView();
        this.showLoading((String) null);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            fundCode = bundle.getString("fundCode");
            String name = bundle.getString("fundName");
            // Example: fundName "Alpha" and fundCode "000001" give "Alpha (000001)". A missing
            // fundName is concatenated as the text null.
            String fund = name + " (" + fundCode + ")";
            headerTextView.setText(fund);
        }

        // Sent even without extras, in which case fundCode is null.
        presenter.requestTradeList(pageIndex, fundCode);
    }

    private void initEmptyView() {
        emptyView = this.createIconToastView("暂时没有数据", 2131231529);
    }

    private void initHeaderView() {
        try {
            // The header is added before initListView sets the adapter. If inflation fails, the
            // error is printed and no header is added.
            headerView = LayoutInflater.from(this).inflate(2131493078, null);
            headerTextView = headerView.findViewById(R.id.tv_header);
            //加到listview
            listView.addHeaderView(headerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListView() {
        HashMap<String,String> map = CommonUtils.buildItemMap("productName", "gainYield", "proStatus", "invAmt", "gainExpires", "expiresDate", "", "");
        adapter = new MapListAdapter(this, this.dataList, 2131492903, map, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View v, int position) {

                TextView recordNameView = v.findViewById(R.id.text_record_name);
                TextView recordTimeView = v.findViewById(2131298769);
                TextView recordAmountView = v.findViewById(R.id.tv_amount);
                TextView recordStatusView = v.findViewById(R.id.text_status);

                // The adapter's position does not count the header views, unlike onItemClick.
                Map item = (Map) dataList.get(position);
                recordNameView.setText(CommonUtils.toTrimmedString(item.get("transType")));
                recordAmountView.setText(CommonUtils.toTrimmedString(item.get("transAmt")));
                recordTimeView.setText(CommonUtils.toTrimmedString(item.get("transTime")));

                // A transType longer than two characters is split after its second character. For
                // example, "ABCD" is shown as "AB" and "CD" on two lines.
                if(CommonUtils.toTrimmedString(item.get("transType")).length() > 2) {
                    recordNameView.setText(CommonUtils.toTrimmedString(item.get("transType")).substring(0, 2) + "\n" + CommonUtils.toTrimmedString(item.get("transType")).substring(2));
                }
                String transTypeCode = CommonUtils.toTrimmedString(item.get("transTypeCode"));
                String status = CommonUtils.toTrimmedString(item.get("status"));
                String subTransTypeCode = CommonUtils.toTrimmedString(item.get("subTransTypeCode"));
                // Code 143 always shows a fixed status text, and other codes show transStatusDes.
                if("143".equals(transTypeCode)) {
                    recordStatusView.setText("交易成功");
                } else {
                    recordStatusView.setText(CommonUtils.toTrimmedString(item.get("transStatusDes")));
                }

                // Codes from getShareTradeCodes, and code 143 with sub-code 1432, get the 份
                // suffix. All other codes get 元.
                if(getShareTradeCodes().contains(transTypeCode)) {
                    recordAmountView.setText(CommonUtils.toTrimmedString(item.get("transAmt")) + "份");
                } else if("143".equals(transTypeCode) && "1432".equals(subTransTypeCode)) {
                    recordAmountView.setText(CommonUtils.toTrimmedString(item.get("transAmt")) + "份");
                } else {
                    recordAmountView.setText(CommonUtils.toTrimmedString(item.get("transAmt")) + "元");
                }

                // Checked last, so for code 029 dividendMethodDes replaces the amount and unit set
                // above.
                if("029".equals(transTypeCode)) {
                    recordAmountView.setText(CommonUtils.toTrimmedString(item.get("dividendMethodDes")));
                }
            }
        });
        this.listView.setFocusable(false);
        this.listView.setAdapter(this.adapter);
        this.listView.setCacheColorHint(Color.TRANSPARENT);
        this.listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Builds a new list of six codes on each call, so a new list is made each time a row is bound.
     * Matching uses String equality, so "24" does not match "024".
     */
    private List<String> getShareTradeCodes() {
        List<String> shareTradeCodes = new ArrayList<>();
        shareTradeCodes.add("024");
        shareTradeCodes.add("145");
        shareTradeCodes.add("142");
        shareTradeCodes.add("025");
        shareTradeCodes.add("144");
        shareTradeCodes.add("154");
        return shareTradeCodes;
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);

    }

    @Override
    public void showTradeList(RespFundtradeList data) {
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        // The page is committed only now that its rows have arrived, so a failed load-more asks
        // for the same page again.
        pageIndex = loadingPage;
        if(pageIndex == 1) {
            dataList.clear();
        }

        dataList.addAll(data.getOrderList());

        try {
            // The empty-state header is removed first so that it is attached at most once. It is
            // re-added only while dataList is still empty.
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
            // empty
        }

        if(dataList == null || dataList.size() >= 1) {
            adapter.notifyDataSetChanged();
        } else {
            listView.addHeaderView(emptyView);
        }

        if(dataList.size() < CommonUtils.toInt(AssetFundRecordPresenterImpl.pageCount)) {
            refreshLayout.pullLoadEnable = false;
        } else {
            refreshLayout.pullLoadEnable = true;
        }
    }

    @Override
    public void showMessage(String msg) {
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        this.showToast(msg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }
}
