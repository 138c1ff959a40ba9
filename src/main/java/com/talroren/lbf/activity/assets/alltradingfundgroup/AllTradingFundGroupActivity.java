/*
 * Shows the paged list of fund-group trades in a PullToRefreshLayoutLbf list, backed by
 * AllTradingFundGroupPresenter through the AllTradingFundGroupRequester and
 * AllTradingFundGroupView interfaces. initViews builds the presenter, list and filter popup,
 * requests page 1 and registers for EventBus events; onDestroy unregisters. Refresh, load-more and
 * a KeyValuePair event whose value is "FundGroupPositionDetailActivity" call requestGroupTrades
 * with the shared pageIndex. Replies come back through showTradeList, showError4 and hideLoading,
 * each of which finishes both spinners. Paging stops once a page is shorter than
 * AllTradingJjPresenter.pageSize; hasMore tracks this and is copied to refreshLayout.canLoadMore.
 */
package com.talroren.lbf.activity.assets.alltradingfundgroup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingfund.AllTradingJjPresenter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.databinding.AllTradingFundGroupBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.eventbus.EventBusUtils;
import com.talroren.lbf.util.eventbus.KeyValuePair;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.FilterPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllTradingFundGroupActivity
    extends ViewActivity
    implements AllTradingFundGroupView {

    private AllTradingFundGroupBinding binding = null;
    private AllTradingFundGroupRequester requester = null;

    FilterPopup filterPopup = null;
    private SelectPopBean selectedTypeBean;
    private SelectPopBean selectedStatusBean;

    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    View emptyView;
    MapListAdapter adapter;
    /**
     * 1-based page of the latest request; showTradeList reads it to decide whether rows replace or
     * extend dataList.
     */
    int pageIndex = 1;
    /**
     * The adapter's backing list; row positions index straight into it for binding and clicks.
     */
    List<Map<String, Object>> dataList = new ArrayList<>();

    /**
     * Whether the last page was full; set in showTradeList and copied to
     * refreshLayout.canLoadMore.
     */
    boolean hasMore = true;

    /**
     * Sent only by the filter's requestFundTrades call, with "3" when no type is chosen.
     */
    String typeId = "3";
    String filterId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.all_trading_fund_group;
    }

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {

        @Override
        public void onRefresh(PullToRefreshLayoutLbf p) {
            // Page 1 makes showTradeList clear old rows; no mode field is needed, since every
            // callback finishes both spinners.
            pageIndex = 1;
            requester.requestGroupTrades(pageIndex);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf p) {
            // The next page is requested before any result arrives; showError4 steps pageIndex
            // back if the request fails.
            ++pageIndex;
            requester.requestGroupTrades(pageIndex);
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                Map<String, Object> item = dataList.get(position);
                Bundle bundle = new Bundle();
                // Buy type FL with status "1" opens LdbTradingParticularsActivity with product
                // type LMG; other rows open FundGroupTransactionDetailActivity, which gets the
                // order id under GROUP_RESULT_ORDER_ID. The equals checks match only exact strings
                // in the map.
                if ("FL".equals(item.get("transBuyType")) && "1".equals(item.get("transStatusCode"))) {
                    bundle.putString("orderId", CommonUtils.toTrimmedString(item.get("orderId")));
                    bundle.putString("productId", CommonUtils.toTrimmedString(item.get("productId")));
                    bundle.putString("intoType", "NOT_FIRST");
                    bundle.putString("productType", "LMG");
                    jumpToPage(LdbTradingParticularsActivity.class.getName(), bundle);
                } else {
                    bundle.putString("GROUP_RESULT_ORDER_ID", CommonUtils.toTrimmedString(item.get("orderId")));
                    bundle.putString("intoType", "NOT_FIRST");
                    jumpToPage(FundGroupTransactionDetailActivity.class.getName(), bundle);
                }
            } catch (Exception ex) {
                // A failure while reading the row or opening the screen is only printed, and the
                // tap does nothing.
                ex.printStackTrace();
            }
        }
    };

    /**
     * 初始化列表
     */
    private void initListView() {
        // Binds the four text keys, with portflName as the name, to the item layout; the remaining
        // arguments are passed empty.
        HashMap<String, String> map = CommonUtils.buildItemMapWithImage(
                "transType",
                "transTime",
                "portflName",
                "transStatusDes",
                "", "", "", "", "");
        adapter = new MapListAdapter(this, dataList, R.layout.item_fund_group_trading_list, map, itemFiller);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * Type codes whose label uses R.color.cff0000; a new list is built for each bound row.
     */
    private List<String> getHighlightTypeCodes() {
        List<String> result = new ArrayList<>();
        result.add("024");
        result.add("145");
        result.add("142");
        result.add("025");
        result.add("154");
        return result;
    }

    MapListAdapter.ItemViewListener itemFiller = new MapListAdapter.ItemViewListener() {

        @Override
        public void onBindView(View convertView, int position) {
            // The cast needs tv_result in item_fund_group_trading_list to be a CorlTextView, or
            // binding throws ClassCastException.
            TextView amountText = (CorlTextView) convertView.findViewById(R.id.tv_result);
            TextView typeNameText = convertView.findViewById(R.id.tv_status_title);
            TextView bankText = convertView.findViewById(R.id.tv_bank);
            TextView shareTypeText = convertView.findViewById(R.id.tv_share_type);
            ImageView recommendImg = convertView.findViewById(R.id.iv_recommend);
            ImageView normalDivImg = convertView.findViewById(R.id.iv_normal_div);
            ImageView selfDivImg = convertView.findViewById(R.id.iv_self_div);

            Map<String, Object> item = dataList.get(position);

            String transTypeCode = CommonUtils.toTrimmedString(item.get("transTypeCode"));
            String subTransTypeCode = CommonUtils.toTrimmedString(item.get("subTransTypeCode"));
            String bankName = CommonUtils.toTrimmedString(item.get("bankName"));
            String bankTail = CommonUtils.toTrimmedString(item.get("bankTail"));
            // LHB payments wrap the bank label, e.g. "利活宝(X 尾号1234)" instead of "X 尾号1234".
            if ("LHB".equals(CommonUtils.toTrimmedString(item.get("payMethod")))) {
                bankText.setText("利活宝(" + bankName + " 尾号" + bankTail + ")");
            } else {
                bankText.setText(bankName + " 尾号" + bankTail);
            }

            if (getHighlightTypeCodes().contains(transTypeCode)) {
                typeNameText.setTextColor(getResources().getColor(R.color.cff0000));
            } else {
                typeNameText.setTextColor(getResources().getColor(R.color.c7d7d7d));
            }

            // Amount text from transAmount: type 071 shows nothing, and 024 shows a negative
            // percentage, e.g. 30 gives "-30%". Type 143 with sub-type 1432 shows shares with 份.
            // Any other type is formatted with thousands separators and ends in 元.
            if ("071".equals(transTypeCode)) {
                amountText.setText("");
            } else if ("024".equals(transTypeCode)) {
                amountText.setText("-" + CommonUtils.toTrimmedString(item.get("transAmount")) + "%");
            } else if ("143".equals(transTypeCode) && "1432".equals(subTransTypeCode)) {
                amountText.setText(CommonUtils.toTrimmedString(item.get("transAmount")) + "份");
                shareTypeText.setText(CommonUtils.toTrimmedString(item.get(item.get("dividendMethode"))));
            } else {
                amountText.setText(NumberFormatUtils.formatWithThousandsSeparators(CommonUtils.toDouble(item.get("transAmount")).doubleValue()) + "元");
            }

            // Each row shows the recommend image and hides both dividend images.
            recommendImg.setVisibility(View.VISIBLE);
            normalDivImg.setVisibility(View.GONE);
            selfDivImg.setVisibility(View.GONE);

        }
    };

    private void initEmptyView() {
        // Built once so showTradeList can remove and re-add this same header.
        emptyView = createIconToastView("暂时没有数据", R.mipmap.null_data);
    }

    @Override
    protected void initData() {
        // Relies on refreshLayout and listView already set by initViews.
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity, matching the register call at the end of
        // initViews.
        EventBusUtils.unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch pageIndex and the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyValuePair keyValuePair) {
        // Reloads from page 1 without the loading indicator; events carrying any other value are
        // ignored.
        if ("FundGroupPositionDetailActivity".equals(keyValuePair.getValue())) {
            pageIndex = 1;
            requester.requestGroupTrades(pageIndex);
        }
    }

    @Override
    protected void initViews() {
        setTitleText("全部交易");
        requester = new AllTradingFundGroupPresenter(this);
        binding = (AllTradingFundGroupBinding) dataBinding;
        binding.setActivity(this);
        refreshLayout = binding.refreshLayout;
        // Both gestures start enabled; canLoadMore is then set from each page's size.
        refreshLayout.canLoadMore = true;
        refreshLayout.canRefresh = true;
        listView = binding.listView;
        initEmptyView();
        initListView();
        showLoading(null);
        requester.requestGroupTrades(1);

        // The filter icon is GONE, so its click handler below does not run while it stays hidden.
        getLeftImageView().setVisibility(View.GONE);
        getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopup == null) {
                    filterPopup = new FilterPopup(AllTradingFundGroupActivity.this);
                } else {
                    // Anchors the popup under binding.emptyView and passes the saved selections.
                    filterPopup.show(binding.emptyView, selectedTypeBean, selectedStatusBean);
                }
            }
        });
        filterPopup = new FilterPopup(this);
        filterPopup.setSelectListener(new FilterPopup.FilterPopupSelectListener() {

            @Override
            public void onSelect(SelectPopBean typeBean) {
                // A choice restarts at page 1 with the loading indicator and goes through
                // requestFundTrades with typeId and filterId, not requestGroupTrades.
                selectedTypeBean = typeBean;
                if (typeBean != null) {
                    typeId = typeBean.getId();
                } else {
                    typeId = "3";
                }
                pageIndex = 1;
                showLoading(null);
                requester.requestFundTrades(pageIndex, typeId, filterId);
            }

        });
        // Registered last, once requester exists, since onEvent calls it.
        EventBusUtils.register(this);
    }

    @Override
    public void showError4(String error) {
        // Both spinners are finished, since no field records which one was running.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // Only load-more leaves pageIndex above 1, so step back to the page that failed.
        if (pageIndex > 1) {
            --pageIndex;
        }
        // Shows the error after the spinners stop and the page is stepped back.
        showError(error);
    }

    @Override
    public void showTradeList(List<Map<String, Object>> resultList, String id) {
        // A null reply counts as an empty page: on page 1 the old rows are cleared and paging
        // stops.
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        // Both spinners are finished, whichever gesture started the request.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);

        /*如果是第一页，表示是刷新还是重新请求，则清空数据*/
        if (pageIndex == 1) {
            dataList.clear();
        }
        /*添加项*/
        dataList.addAll(resultList);
        // 十条一页，如果小于十条说明最后一页了，不给加载更多了
        if (resultList.size() < CommonUtils.toInt(AllTradingJjPresenter.pageSize)) {
            // With pageSize "10", a page of 6 rows sets hasMore false and stops load-more, while
            // 10 rows keep it on.
            hasMore = false;
        } else {
            hasMore = true;
        }
        refreshLayout.canLoadMore = hasMore;
        /*绑定空数据界面*/
        try {
            // The empty header is removed first so it is never added twice; a failure here is
            // ignored.
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {

        }
        // With no rows, the empty view is shown as a header instead of refreshing the adapter.
        if (dataList != null && dataList.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also ends both gestures, so neither spinner keeps running once loading is hidden.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
    }
}
