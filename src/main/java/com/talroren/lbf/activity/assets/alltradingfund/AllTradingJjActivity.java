/*
 * Shows a paged list of fund trade records in a pull-to-refresh list, backed by
 * AllTradingJjPresenter through the AllTradingJjRequester and AllTradingJjView interfaces.
 * initViews builds the presenter, the list and the filter popup, then requests page 1. initData
 * attaches the refresh and item-click listeners. Refresh, load-more and a filter choice each call
 * requestTradeList with the shared pageIndex, typeId and filterId. The presenter answers through
 * hideLoading and then showTradeList or showError3, and these read pageIndex and refreshMode as
 * the triggering request left them. Tapping a row opens one of two detail screens, filled from
 * that row's map.
 */
package com.talroren.lbf.activity.assets.alltradingfund;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.assetsfund.AssetsFundPresenter;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.databinding.AllTradingJjBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.widget.FilterPopup;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllTradingJjActivity
    extends ViewActivity
    implements AllTradingJjView {

    private AllTradingJjBinding binding = null;
    private AllTradingJjRequester requester = null;

    /**
     * Created in initViews; the left title icon opens it with the saved selections.
     */
    FilterPopup filterPopup = null;
    /**
     * Last type picked in the filter popup, passed back to show so the popup reopens with it
     * selected; null until a choice is made.
     */
    private SelectPopBean selectedTypeBean;
    private SelectPopBean selectedStatusBean;

    PullAndRefreshLayout refreshLayout;
    ListView listView;
    View emptyView;
    MapListAdapter adapter;
    /**
     * 1-based page of the latest request: refresh and filter reset it to 1, load-more raises it,
     * and showTradeList reads it to decide between replacing and appending rows.
     */
    int pageIndex = 1;
    /**
     * The adapter's backing list; row positions index straight into it for binding and clicks, and
     * showTradeList clears and refills it.
     */
    List<Map<String, Object>> dataList = new ArrayList<>();

    /**
     * Sent as the fund transaction type; "3" is used at start and whenever the filter returns no
     * choice.
     */
    String typeId = "3";
    String filterId = "";

    /**
     * 0 while a refresh is running and 1 while a load-more is running, so the matching spinner is
     * stopped by these branches.
     */
    private int refreshMode = 0;

    /**
     * Type codes whose type label is drawn in R.color.cff0000; a new list is built on each call,
     * so each bound row builds one.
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

    /**
     * Type codes whose amount is shown in shares with 份 instead of 元: the highlight codes plus
     * "144".
     */
    private List<String> getUnitShareCodes() {
        List<String> result = new ArrayList<>();
        result.add("024");
        result.add("145");
        result.add("142");
        result.add("025");
        result.add("144");
        result.add("154");
        return result;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.all_trading_jj;
    }


    /**
     * 初始化列表
     */
    private void initListView() {
        // Binds the four text keys of each row map to the item layout; the remaining arguments are
        // passed empty.
        HashMap<String, String> map = CommonUtils.buildItemMapWithImage(
            "transType",
            "transTime",
            "fundName",
            "transStatusDes",
            "", "", "", "", "");
        // The adapter reads dataList itself, so changes made in showTradeList appear after
        // notifyDataSetChanged; itemFiller sets the fields the key map does not cover.
        adapter = new MapListAdapter(this, dataList, R.layout.item_trading_list, map, itemFiller);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    private void initEmptyView() {
        // Built once so showTradeList can remove and re-add this same view as a list header.
        emptyView = createIconToastView("暂时没有数据", R.mipmap.null_data);
    }

    OnRefreshListener refreshListener = new OnRefreshListener() {

        // The next page is requested before any result arrives; a failed request steps pageIndex
        // back in showError3.
        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
            refreshMode = 1;
            ++pageIndex;
            requester.requestTradeList(pageIndex, typeId, filterId);
        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            // Set before the request so the later callback stops the pull-down spinner rather than
            // the load-more one.
            refreshMode = 0;
            // Back to page 1 so showTradeList clears the old rows before adding the new page.
            pageIndex = 1;
            requester.requestTradeList(pageIndex, typeId, filterId);
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                Map<String, Object> item = dataList.get(position);
                String transTypeCode = CommonUtils.toTrimmedString(item.get("transTypeCode"));
                Bundle bundle = new Bundle();
                // Buy type FL with status "1" opens LdbTradingParticularsActivity with product
                // type LMF; any other row opens TradDetailActivity by order id. The equals checks
                // match only when the map stores those exact strings.
                if ("FL".equals(item.get("transBuyType")) && "1".equals(item.get("transStatusCode"))) {
                    bundle.putString("orderId", CommonUtils.toTrimmedString(item.get("orderId")));
                    bundle.putString("productId", CommonUtils.toTrimmedString(item.get("productId")));
                    bundle.putString("intoType", "NOT_FIRST");
                    bundle.putString("productType", "LMF");
                    jumpToPage(LdbTradingParticularsActivity.class.getName(), bundle);
                } else {
                    bundle.putString("orderId", CommonUtils.toTrimmedString(item.get("orderId")));
                    bundle.putString("orderType", "LMF");
                    bundle.putString("sceneCode", "APP_ORDER");
                    bundle.putString("intoType", "NOT_FIRST");
                    jumpToPage(TradDetailActivity.class.getName(), bundle);
                }
            } catch (Exception ex) {
                // A failure while reading the row or starting the screen is only printed, so the
                // tap then does nothing.
                ex.printStackTrace();
            }
        }
    };

    MapListAdapter.ItemViewListener itemFiller = new MapListAdapter.ItemViewListener() {

        @Override
        public void onBindView(View convertView, int position) {
            TextView amountText = convertView.findViewById(R.id.tv_result);
            TextView typeNameText = convertView.findViewById(R.id.tv_status_title);
            TextView bankText = convertView.findViewById(R.id.tv_bank);
            ImageView recommendImg = convertView.findViewById(R.id.iv_recommend);
            ImageView normalDivImg = convertView.findViewById(R.id.iv_normal_div);
            ImageView selfDivImg = convertView.findViewById(R.id.iv_self_div);
            Map<String, String> vo = new HashMap<>();

            Map<String, Object> item = dataList.get(position);

            String transTypeCode = CommonUtils.toTrimmedString(item.get("transTypeCode"));
            String subTransTypeCode = CommonUtils.toTrimmedString(item.get("subTransTypeCode"));
            String bankName = CommonUtils.toTrimmedString(item.get("bankName"));
            String bankTail = CommonUtils.toTrimmedString(item.get("bankTail"));
            // LHB payments wrap the bank label, e.g. bankName "X" and bankTail "1234" give "利活宝(X
            // 尾号1234)" instead of "X 尾号1234".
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

            // Amount text: unit-share codes, and type 143 with sub-type 1432, show transAmt with
            // 份; type 029 shows the dividend method text instead; every other row shows transAmt
            // with 元.
            if (getUnitShareCodes().contains(transTypeCode)) {
                amountText.setText(CommonUtils.toTrimmedString(item.get("transAmt")) + "份");
            } else if ("143".equals(transTypeCode) && "1432".equals(subTransTypeCode)) {
                amountText.setText(CommonUtils.toTrimmedString(item.get("transAmt")) + "份");
            } else if ("029".equals(transTypeCode)) {
                amountText.setText(CommonUtils.toTrimmedString(item.get("dividendMethodDes")));
            } else {
                // This branch calls toString on the raw value, so it needs transAmt present in the
                // row map.
                amountText.setText(item.get("transAmt").toString() + "元");
            }

            // Each row shows the recommend image and hides both dividend images, whatever its
            // type.
            recommendImg.setVisibility(View.VISIBLE);
            normalDivImg.setVisibility(View.GONE);
            selfDivImg.setVisibility(View.GONE);

        }
    };


    @Override
    public void onClickWidget(View view) {
    }

    @Override
    protected void initViews() {
        setTitleText("全部交易");
        // The presenter must exist before the first request below and before any listener fires,
        // since all of them go through requester.
        requester = new AllTradingJjPresenter(this);
        binding = (AllTradingJjBinding) this.dataBinding;
        binding.setActivity(this);
        refreshLayout = binding.refreshLayout;
        listView = binding.listView;
        // Empty view and adapter are ready before the first request, so showTradeList can use them
        // when the reply arrives.
        initEmptyView();
        initListView();
        // refreshMode is still 0 here, so the first load's callbacks finish the refresh spinner.
        showLoading(null);
        requester.requestTradeList(1, typeId, filterId);

        getLeftImageView().setVisibility(View.VISIBLE);
        getLeftImageView().setImageResource(R.drawable.filter);
        getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterPopup == null) {
                    filterPopup = new FilterPopup(AllTradingJjActivity.this);
                } else {
                    // Anchors the popup under binding.divider and passes the saved selections so
                    // it reopens with them.
                    filterPopup.show(binding.divider, selectedTypeBean, selectedStatusBean);
                }
            }
        });
        filterPopup = new FilterPopup(this);
        filterPopup.setSelectListener(new FilterPopup.FilterPopupSelectListener() {

            @Override
            public void onSelect(SelectPopBean typeBean) {
                // A null choice restores typeId "3"; any choice restarts at page 1 with the
                // loading indicator. refreshMode keeps its last value, so the callbacks stop the
                // spinner it names.
                selectedTypeBean = typeBean;
                if (typeBean != null) {
                    typeId = typeBean.getId();
                } else {
                    typeId = "3";
                }
                pageIndex = 1;
                showLoading(null);
                requester.requestTradeList(pageIndex, typeId, filterId);
            }
        });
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
    public void showError3(String error) {
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadMore();
            // The pageIndex > 1 check keeps it at 1 or above; e.g. a failed load-more of page 3
            // steps back to 2, so the next load-more asks for page 3 again.
            if (pageIndex > 1) {
                --pageIndex;
            }
        }
        // The message is empty when the presenter reports an exception.
        showError(error);
    }

    @Override
    public void showTradeList(List<Map<String, Object>> resultList, String id) {
        // A null reply counts as an empty page: on page 1 the old rows are cleared and paging
        // ends.
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadMore();
        }
        /*如果是第一页，表示是刷新还是重新请求，则清空数据*/
        if (pageIndex == 1) {
            dataList.clear();
        }
        /*添加项*/
        dataList.addAll(resultList);
        // 十条一页，如果小于十条说明最后一页了，不给加载更多了
        if (resultList.size() < CommonUtils.toInt(AssetsFundPresenter.pageSize)) {
            // A page shorter than AssetsFundPresenter.pageSize ends paging; a full page turns
            // load-more back on, so a last page of exactly that size needs one more empty reply to
            // end.
            refreshLayout.showNoMoreData();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
        /*绑定空数据界面*/
        try {
            // The empty header is removed first so it is never added twice; a failure here is
            // ignored.
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {

        }
        // With no rows at all, the empty view is shown as a header instead of refreshing the
        // adapter.
        if (dataList != null && dataList.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        // The presenter calls hideLoading before each result or error, so the spinner named by
        // refreshMode is stopped here too.
        super.hideLoading();
        if (refreshMode == 0) {
            refreshLayout.finishRefresh();
        } else if (refreshMode == 1) {
            refreshLayout.finishLoadMore();
        }
    }
}
