/*
 * Shows a pull-to-refresh list of products and, when a row is tapped, runs login and compliance
 * checks before opening that product's detail screen. Each time the base class reports a valid
 * session, a load of page pageNo for productType is sent to the presenter, and showProductList
 * puts the response into the adapter. A tap only records selectedPosition and asks the presenter
 * for the login state. The callbacks that follow (showLoginState, then onRiskReviewRequired) read
 * that stored index to pick the fund, so the tap and the later callbacks share this field.
 */
package com.talroren.lbw.activity.product.stock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import app.adapter.product.PrivateFundAdapter;
import app.util.AppUtils;

import com.talroren.lbw.activity.product.base.ProductListPresenter;
import com.talroren.lbw.activity.product.base.ProductListView;
import com.talroren.lbw.activity.product.base.verify.LbwVerifyBaseActivity;
import com.talroren.lbw.activity.product.stock.detail.LbwStockDetailActivity;
import com.talroren.lbw.bean.net.LbwRespProductList;
import com.talroren.lbw.bean.product.LbwPefundBean;
import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.LbwPullListBaseBinding;

import java.util.ArrayList;
import java.util.List;

public class LbwStockActivity extends LbwVerifyBaseActivity implements ProductListView {

    private LbwPullListBaseBinding listBinding = null;
    /**
     * Page number sent to the presenter; in this class it is only ever set to 1, both at start and
     * on refresh.
     */
    int pageNo = 1;
    /**
     * 当前选择的产品类型
     */
    private String productType = "SM";

    private ProductListPresenter presenter;
    private List<LbwPefundBean> funds;
    private PrivateFundAdapter<LbwPefundBean> adapter;
    /**
     * Row index from the last tap, kept because the detail screen opens from a later asynchronous
     * callback rather than from the click itself.
     */
    private int selectedPosition;
    private String productName; //大分类的名称

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_stock;
    }

    @Override
    public void initListeners() {
        listBinding.refreshLayout.setOnRefreshListener(refreshListener);
        listBinding.listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // May stay null when the extra is absent; initViews then falls back to a default
            // title.
            productName = bundle.getString("PRODUCT_NAME");
        }
    }

    public void initViews() {
        // initBinding must run first, because it casts the binding that the base class sets up.
        initBinding();

        // Only pull-down refresh is enabled, which matches a load that always restarts at page 1.
        listBinding.refreshLayout.canPullDown = true;// 下拉刷新
        listBinding.refreshLayout.canPullUp = false;// 上拉加载更多
        listBinding.refreshLayout.setHideShowImge(true);

        if (AppUtils.isEmpty(productName)) {
            productName = getString(R.string.lbw_tv_pe);
        }
        titleText.setText(productName);

        listBinding.listView.setAdapter(adapter);
        listBinding.listView.setFocusable(false);
        listBinding.listView.setCacheColorHint(0);
        addBottomCompanyView();
    }

    private void initBinding() {
        listBinding = (LbwPullListBaseBinding) binding;
        presenter = new StockListPresenter(this);
        funds = new ArrayList<>();
        adapter = new PrivateFundAdapter<>(ConstantsHolder.TWO, R.layout.lbw_adapter_lbw_stock, funds);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void addBottomCompanyView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.lbw_view_bottom_company, null);
        // Passing false for isSelectable makes the footer non-selectable; the size check in
        // itemClickListener also ignores any position past the items.
        listBinding.listView.addFooterView(view, null, false);
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    @Override
    protected void onSessionValid() {
        super.onSessionValid();
        // Loading is shown before the request, and the first page is requested again on each
        // valid-session report.
        showLoading(null);
        presenter.loadPage(pageNo, productType);
    }

    @Override
    public void onQualifiedConfirmed() {
        presenter.requestQualifiedInvestor();
    }

    @Override
    public void onQualifiedInvestorChecked() {
        // The qualification dialog is closed before the compliance request is sent.
        dialog.dismiss();
        pendingCheck = true;
        presenter.requestComplianceInfo("","");
    }

    @Override
    public void showLoginState(int isLogin) {
        // A value other than 1 goes on to the compliance check; a value of 1 sends the user to the
        // login screen.
        if (isLogin != 1) {
            checkCompliance();
        } else {
            navigateToPage("LbwLoginActivity");
        }
    }

    @Override
    public void onRiskReviewRequired() {
        // Uses the index saved at tap time, because this callback carries no position.
        openFundDetail(selectedPosition);
    }

    private void openFundDetail(int position) {
        String fundCode = funds.get(position).getFundCode();
        Bundle bundle = new Bundle();
        // LbwStockDetailActivity reads this PRODUCT_CODE extra in its initIntent.
        bundle.putString("PRODUCT_CODE", fundCode);
        navigateToPageWithData(LbwStockDetailActivity.class.getName(), bundle);
    }

    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void initData() {

    }

    public void requestDetail() {

    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void showProductList(Object o, String productType) {
        // Both indicators are finished so the spinner stops whichever gesture started the load,
        // even when the response is not a product list.
        listBinding.refreshLayout.finishLoadMore(0);
        listBinding.refreshLayout.finishRefresh(0);
        if (o != null && o instanceof LbwRespProductList) {
            LbwRespProductList rsp = (LbwRespProductList) o;
            // Items are replaced rather than appended, which fits the page-1-only loading.
            adapter.replaceItems(rsp.getPeFundList());
            updateEmptyView(rsp.getPeFundList().size());
        }
    }

    private void updateEmptyView(int size) {
        // A size of 0 shows the empty view; any positive count hides it.
        if (size <= 0) {
            listBinding.emptyView.setVisibility(View.VISIBLE);
        } else {
            listBinding.emptyView.setVisibility(View.GONE);
        }
    }

    LBWPullToRefreshLayoutLbf.OnRefreshListener refreshListener = new LBWPullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onLoadMore(LBWPullToRefreshLayoutLbf contentView) {

        }

        @Override
        public void onRefresh(LBWPullToRefreshLayoutLbf layout) {
            // 从第一页重新加载
            pageNo = 1;
            presenter.loadPage(pageNo, productType);
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions at or past the item count, such as the footer row, are ignored.
            if (position >= adapter.getItems().size()) {
                return;
            }
            selectedPosition = position;
            LbwPefundBean item = adapter.getItems().get(position);
            if(item != null){
                // This only starts the login check; the detail screen opens later through
                // showLoginState and onRiskReviewRequired.
                presenter.checkLoginState("","");
            }
        }
    };

}
