/*
 * Shows the full paged trade history of LDB fixed-income products, with a summary header,
 * pull-to-refresh, load-more and a transaction-type filter. initViews wires the views, creates the
 * presenter and sends a total-asset request and a first-page trade request. Replies come back
 * through showTotalAsset, showTradeList, showBenefitFile or showError5. The listeners share
 * pageIndex, selectedFundCode and loadMorePending: refresh and filter changes reset to page 1 so
 * the next reply replaces the rows, while load-more advances the page so the reply is appended.
 * Tapping a row opens a detail screen, and tapping its voucher area loads the voucher into a
 * dialog.
 */
package com.talroren.lbf.activity.assets.alltradingldb;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.preferences.AppPreferences;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.SelectPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 固收产品的全部交易记录
 *
 */
public class AllTradingLDBActivity extends ViewActivity implements AllTradingLDBView {

    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    TextView dateView;
    TextView inAssetView;
    TextView outAssetView;
    TextView totalRecordsView;
    View headerView;
    View emptyView;
    private AllTradingLDBRequester presenter = null;
    /**
     * 1-based page sent with the next trade request; showTradeList clears the rows only when it is
     * 1.
     */
    int pageIndex = 1;
    /**
     * Backing list of the adapter, refilled in place. Adapter position i is tradeList index i, but
     * ListView position i+1, because of the header.
     */
    List<Map<String, Object>> tradeList = new ArrayList<>();
    MapListAdapter adapter;
    /**
     * Sent as both the request id and the order type of each trade query.
     */
    private String productType = "LDB";
    /**
     * Account type sent once, with the total-asset query.
     */
    private String acctType = "10";
    /**
     * Filter entries read from preferences when the activity is constructed; fundSelectListener
     * reads NAME and CODE from each one.
     */
    List<Map<String, Object>> fundList = AppPreferences.getLdbTransTypeList();
    SelectPopupWindow popupWindow;
    Map<String, Object> selectedFund = null;
    /**
     * Filter code sent with every trade request; it stays empty until the user picks an entry.
     */
    private String selectedFundCode = "";
    /**
     * True while a load-more request is waiting for its reply.
     */
    private boolean loadMorePending = false;

    SelectPopupWindow.OnSelectListener fundSelectListener = new SelectPopupWindow.OnSelectListener() {
        @Override
        public void onSelect(Map<String, Object> map) {
            selectedFund = map;
            // Back to page 1 so the reply replaces the old rows instead of being appended. The
            // entry's NAME becomes the subtitle and its CODE becomes the filter.
            pageIndex = 1;
            getSubtitleView().setText(CommonUtils.toTrimmedString(AllTradingLDBActivity.this.selectedFund.get("NAME")));
            selectedFundCode = CommonUtils.toTrimmedString(selectedFund.get("CODE"));
            showLoading(null);
            presenter.requestTrades(pageIndex, productType, selectedFundCode);
        }
    };

    View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With nothing chosen yet, the first entry is preselected so the popup has an item to
            // mark. An empty or null list leaves selectedFund null.
            if (selectedFund == null) {
                if (fundList != null && fundList.size() > 0) {
                    AllTradingLDBActivity.this.selectedFund = fundList.get(0);
                }
            }
            // Created here only if it is missing; initViews normally creates it first.
            if (popupWindow == null) {
                popupWindow = new SelectPopupWindow(AllTradingLDBActivity.this, fundList, fundSelectListener);
            }
            popupWindow.showAtAnchor(getSupportActionBar().getCustomView(), selectedFund);
        }
    };

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            pageIndex = 1;//下拉刷新回到第一页
            // Keeps the current filter code, so a refresh reloads the filtered first page.
            presenter.requestTrades(pageIndex, productType, selectedFundCode);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // The page counter moves forward before the reply arrives and is rolled back in
            // showError5 if the request fails.
            loadMorePending = true;
            presenter.requestTrades(++pageIndex, productType, selectedFundCode);
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Ignores the tap when CommonUtils.isRapidClick reports one, so a quick repeat does
            // not open a second screen.
            if (CommonUtils.isRapidClick()) {
                return;
            }
            try {
                // The header takes ListView position 0, so row position 1 maps to tradeList index
                // 0. Tapping the header gives index -1, which throws and is caught below.
                Map<String, Object> map = tradeList.get(position - 1);
                // Rows with status code 15 open nothing, which matches the hidden arrow that
                // onBindView sets for them.
                if (!"15".equals(map.get("transStatusCode"))) {
                    Bundle bundle = new Bundle();
                    // FL rows with status 1 go to the LDB particulars screen with the product id;
                    // every other row opens the general trade detail by order id.
                    if ("FL".equals(map.get("transBuyType")) && "1".equals(map.get("transStatusCode"))) {
                        bundle.putString("orderId", CommonUtils.toTrimmedString(map.get("orderId")));
                        bundle.putString("productId", CommonUtils.toTrimmedString(map.get("productId")));
                        bundle.putString("intoType", "NOT_FIRST");
                        bundle.putString("productType", "LDB");
                        jumpToPage(LdbTradingParticularsActivity.class.getName(), bundle);
                    } else { //否则转向一般交易详情
                        bundle.putString("orderId", CommonUtils.toTrimmedString(map.get("orderId")));
                        bundle.putString("orderType", "LDB");
                        bundle.putString("sceneCode", "APP_ORDER");
                        bundle.putString("intoType", "NOT_FIRST");
                        jumpToPage(TradDetailActivity.class.getName(), bundle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void initEmptyView() {
        // Built once and attached as an extra header only while the list has no rows.
        emptyView = createIconToastView("暂时没有数据", R.drawable.ic_empty_ldb);
    }

    private void initHeaderView() {
        try {
            // The header holds the date, buy and sale totals and record count, which
            // showTotalAsset fills in later. It is added here, before initListView sets the
            // adapter, which older ListView versions require.
            headerView = LayoutInflater.from(this).inflate(R.layout.header_alltrading_fund, null);
            dateView = headerView.findViewById(R.id.btn_date);
            inAssetView = headerView.findViewById(R.id.tv_amt_of_buy);
            outAssetView = headerView.findViewById(R.id.tv_amt_of_sale);
            totalRecordsView = headerView.findViewById(R.id.btn_total_records);
            listView.addHeaderView(headerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListView() {
        // MapListAdapter binds these keys to the row's text fields; onBindView then sets the
        // amount, bank, colours and visibility of each row.
        HashMap<String, String> tempItemMap = CommonUtils.buildItemMap("transType", "transTime", "productName", "transAmt", "transStatus", "expiresDate", "", "");
        adapter = new MapListAdapter(this, tradeList, R.layout.item_ldb_sale_buy_list, tempItemMap, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View view, final int position) {
                TextView amountView = view.findViewById(R.id.tv_buy_amt);
                TextView typeView = view.findViewById(R.id.tv_buy_category);
                TextView bankView = view.findViewById(R.id.tv_bank_account);
                TextView statusView = view.findViewById(R.id.tv_state);
                ImageView arrowView = view.findViewById(R.id.arrow_right);
                final LinearLayout voucherLayout = view.findViewById(R.id.layout_fund_tradlist_benefit_file);

                // Adapter positions carry no header offset, so this indexes tradeList directly.
                final Map<String, Object> item = tradeList.get(position);
                // Example: a transAmt of 1000 is shown as 1000元.
                amountView.setText(CommonUtils.toTrimmedString(item.get("transAmt")) + "元");

                final String orderId = CommonUtils.toTrimmedString(item.get("orderId"));
                final String bankName = CommonUtils.toTrimmedString(item.get("bankName"));
                final String bankTail = CommonUtils.toTrimmedString(item.get("bankTail"));
                final String transTypeCode = CommonUtils.toTrimmedString(item.get("transTypeCode"));
                bankView.setText(bankName + " 尾号" + bankTail);

                String voucherIsExit;
                voucherIsExit = CommonUtils.toTrimmedString(item.get("voucherIsExit"));
                // A voucherIsExit of 0 shows the voucher area and 1 hides it; any other value
                // leaves its visibility unchanged.
                if ("0".equals(voucherIsExit)) {//存在
                    voucherLayout.setVisibility(View.VISIBLE);
                } else if ("1".equals(voucherIsExit)) {//不存在
                    voucherLayout.setVisibility(View.GONE);
                }
                // Rows with status 15 get red status text and no arrow, since tapping them does
                // nothing.
                if ("15".equals(item.get("transStatusCode"))) {
                    arrowView.setVisibility(View.GONE);
                    statusView.setTextColor(getResources().getColor(R.color.text_red_custom));
                } else {
                    arrowView.setVisibility(View.VISIBLE);
                    statusView.setTextColor(getResources().getColor(R.color.text_time_custom));
                }

                String showBankFlag = CommonUtils.toTrimmedString(item.get("showBankFlag"));
                // showBankFlag follows the same rule: 0 shows the bank line and 1 hides it.
                if ("0".equals(showBankFlag)) {
                    bankView.setVisibility(View.VISIBLE);
                } else if ("1".equals(showBankFlag)) {
                    bankView.setVisibility(View.GONE);
                }

                // 按交易类型代码设置类型文字颜色
                if ("3040".equals(transTypeCode)) {
                    typeView.setTextColor(getResources().getColor(R.color.text_red_custom));
                } else if ("3041".equals(transTypeCode) || "3042".equals(transTypeCode)) {
                    typeView.setTextColor(getResources().getColor(R.color.bg_bootom));
                }

                voucherLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Does nothing when offline or on a rapid repeat tap. Otherwise it asks
                        // the presenter for the voucher, and the reply arrives in showBenefitFile.
                        if (!AppUtil.isNetworkConnected(AllTradingLDBActivity.this)) {
                            return;
                        }
                        if (CommonUtils.isRapidClick()) {
                            return;
                        }
                        presenter.requestBenefitFile(orderId, CommonUtils.toTrimmedString(item.get("productName")), transTypeCode);
                    }
                });
            }
        });
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alltradingfund;
    }

    @Override
    public void onClickWidget(View view) {

    }

    /**
     * 展示受益凭证
     *
     * @param url
     */
    @SuppressLint({"InflateParams", "SetJavaScriptEnabled"})
    private void showWebDialog(String url) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Loads the voucher page into a WebView inside a UserDialog. The close icon dismisses the
        // dialog, and touching outside it cancels it.
        View view = inflater.inflate(R.layout.dialog_fund_benefit_file, null);// 得到加载view
        WebView web = view.findViewById(R.id.web_fd_benefit_file);//显示文本
        ImageView mtv_cancel = view.findViewById(R.id.tv_cancel);
        web.loadUrl(url);
        final Dialog dialog = new Dialog(AllTradingLDBActivity.this, R.style.UserDialog);// 创建自定义样式dialog
        dialog.show();
        dialog.getWindow().setContentView(view);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);// 控件大小
        dialog.setContentView(view, linearParams);// 设置布局
        dialog.setCanceledOnTouchOutside(true);
        // Returning false leaves every key, including back, to the dialog's default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialog,
                                 int keyCode, KeyEvent event) {
                return false;
            }
        });
        mtv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void initData() {
        // Relies on refreshLayout and listView already being assigned, or these calls throw.
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
        getLeftImageView().setOnClickListener(this.filterClickListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showBenefitFile(String htmlPage) {
        this.showWebDialog(htmlPage);
    }


    @Override
    protected void initViews() {
        setTitleText("全部交易");
        getLeftImageView().setVisibility(View.VISIBLE);
        getLeftImageView().setImageResource(R.drawable.ic_filter);
        // The presenter must exist before the requests below and before any listener fires.
        presenter = new AllTradingLDBPresenter(this);
        refreshLayout = findViewById(R.id.upview);
        // Both gestures start enabled; showTradeList turns load-more off after a short page.
        refreshLayout.canRefresh = true;
        refreshLayout.canLoadMore = true;
        popupWindow = new SelectPopupWindow(this, fundList, fundSelectListener);

        listView = findViewById(R.id.alltradingfund);

        // listView must be found before the header, the empty view and the adapter are set up.
        initHeaderView();
        initEmptyView();
        initListView();

        // One loading indicator covers both requests, and each reply calls hideLoading.
        showLoading(null);
        presenter.requestTotalAsset(acctType);
        presenter.requestTrades(pageIndex, productType, selectedFundCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showError5(String msg) {
        // Rolls back only a failed load-more, for example from page 4 back to 3, so the next pull
        // retries the same page. A failed refresh at page 1 stays at page 1.
        if (loadMorePending && pageIndex > 1) {
            pageIndex--;
        }
        loadMorePending = false;
        // Stops both pull animations, whichever gesture started the request.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        showToast(msg);
    }

    @Override
    public void showTradeList(List<Map<String, Object>> tradeList, String respId) {
        if (tradeList == null) {
            // A null reply is treated as an empty page.
            tradeList = new ArrayList<>();
        }
        loadMorePending = false;
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // Page 1 replaces the rows; later pages are appended.
        if (pageIndex == 1) {
            this.tradeList.clear();
        }
        this.tradeList.addAll(tradeList);
        try {
            // Removal is tried on every reply, so the empty view is attached at most once after
            // the check below.
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {

        }
        // With no rows at all, the empty view is shown as a header and the adapter is not
        // refreshed.
        if (this.tradeList != null && this.tradeList.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The parameter shadows the field, so this checks the size of this reply, not of the whole
        // list. With a pageCount of 10, a 7-row page turns load-more off, while exactly 10 rows
        // keep it on.
        if (tradeList.size() < CommonUtils.toInt(AllTradingLDBPresenter.pageCount)) {
            refreshLayout.canLoadMore = false;// 没有更多数据
        } else {
            refreshLayout.canLoadMore = true;// 有更多数据
        }
    }

    @Override
    public void showTotalAsset(String inAsset, String outAsset, String nowDate, String totalRecords) {
        // Fills the header built in initHeaderView with the summary reply.
        dateView.setText(nowDate);
        inAssetView.setText(inAsset);
        outAssetView.setText(outAsset);
        totalRecordsView.setText(totalRecords);
    }

    @Override
    public void hideLoading() {
        // Each reply reaches this through handleResponse, so it also ends any running refresh or
        // load-more animation.
        super.hideLoading();
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
    }
}
