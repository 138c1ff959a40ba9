/*
 * Lists fixed-income products of fund type "GS" and opens a product's detail after login and
 * compliance checks. initToolbar builds the binding, presenter and adapter. Each valid session,
 * and each pull-down refresh, loads the list, which comes back through showProductList. Tapping a
 * row stores its position and starts a login check. showLoginState sends the user to login or to
 * the compliance flow. When that flow reaches onRiskReviewRequired, the stored row's product code
 * is passed to the detail screen. The fields set in initToolbar are used by initData and the
 * listeners, so initToolbar must run before them.
 */
package com.talroren.lbw.activity.product.solid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import app.adapter.product.FixedProductAdapter;
import app.util.AppUtils;

import com.talroren.lbw.activity.product.base.ProductListPresenter;
import com.talroren.lbw.activity.product.base.ProductListView;
import com.talroren.lbw.activity.product.base.verify.LbwVerifyBaseActivity;
import com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity;
import com.talroren.lbw.bean.net.LbwRespProductList;
import com.talroren.lbw.bean.product.LbwFixedProdBean;
import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.SolidListBinding;

import java.util.ArrayList;
import java.util.List;

public class LbwSolidActivity extends LbwVerifyBaseActivity implements ProductListView {
    private List<LbwFixedProdBean> fixedProducts;
    /**
     * Refresh resets this to 1, and nothing in this class advances it.
     */
    int pageNumber = 1;
    private SolidListBinding binding10 = null;
    private ProductListPresenter presenter;
    private String productName;
    //基金类型
    private String fundType = "GS";
    private FixedProductAdapter adapter;
    /**
     * Keeps the tapped row across the asynchronous login and compliance checks, so that openDetail
     * knows which product to open.
     */
    private int selectedPosition = 0;
    LBWPullToRefreshLayoutLbf.OnRefreshListener refreshListener = new LBWPullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(LBWPullToRefreshLayoutLbf pullToRefreshLayout) {
            // A pull-down always restarts from the first page.
            pageNumber = 1;
            presenter.loadPage(pageNumber, fundType);
        }

        @Override
        public void onLoadMore(LBWPullToRefreshLayoutLbf pullToRefreshLayout) {
        }
    };
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Rejects the company footer row. Its position equals the item count, so with 3 items
            // the footer is at position 3, and 3 >= 3 returns early.
            if (position >= adapter.getItems().size()) {
                return;
            }
            selectedPosition = position;
            LbwFixedProdBean bean = (LbwFixedProdBean) adapter.getItems().get(position);
            if (bean != null) {
                // The login state comes back through showLoginState rather than as a return value.
                presenter.checkLoginState("", "");
            }
        }
    };

    private void addCompanyFooter() {
        View footer = LayoutInflater.from(this).inflate(R.layout.lbw_view_bottom_company, null);
        // Passing false makes the footer unselectable. The position check in itemClickListener
        // still guards against it.
        binding10.listView.addFooterView(footer, null, false);
    }

    private void initAdapters() {
        binding10 = (SolidListBinding) super.binding;

        presenter = new SolidPresenter(this);
        fixedProducts = new ArrayList<>();
        // openDetail reads product codes from fixedProducts, the same list handed to the adapter
        // here.
        adapter = new FixedProductAdapter<>(ConstantsHolder.TWO, R.layout.lbw_adapter_solid, fixedProducts);
    }

    private void openDetail(int position) {
        // The position comes from selectedPosition, which was checked against the adapter's item
        // count when the row was tapped.
        String productCode = fixedProducts.get(position).getFundCode();
        Bundle data = new Bundle();
        data.putString("PRODUCT_CODE", productCode);
        navigateToPageWithData(LbwSolidDetailActivity.class.getName(), data);
    }

    private void updateEmptyView(int count) {
        // Zero or a negative count shows the empty view; any positive count hides it.
        if (count <= 0) {
            binding10.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding10.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_solid;
    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    @Override
    public void initData() {
        binding10.refreshLayout.setOnRefreshListener(refreshListener);
        binding10.listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void initIntent() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // May be null or empty; initToolbar then falls back to a default title.
            productName = data.getString("PRODUCT_NAME");
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Must run first, because every later line here uses binding10.
        initAdapters();
        // Only pull-down refresh is enabled, to match the empty onLoadMore.
        binding10.refreshLayout.canPullUp = false;
        binding10.refreshLayout.canPullDown = true;
        binding10.refreshLayout.setHideShowImge(true);
        if (AppUtils.isEmpty(productName)) {
            productName = getString(R.string.lbw_tv_product_high_fixed);
        }
        titleText.setText(productName);
        binding10.listView.setAdapter(adapter);
        binding10.listView.setFocusable(false);
        binding10.listView.setCacheColorHint(0);
        addCompanyFooter();
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onSessionValid() {
        super.onSessionValid();
        // Reloads the current page each time the base class reports a valid session.
        showLoading(null);
        presenter.loadPage(pageNumber, fundType);
    }

    @Override
    public void showLoginState(int state) {
        // State 1 sends the user to the login page. Any other value continues to the compliance
        // check.
        if (state != 1) {
            checkCompliance();
        } else {
            navigateToPage("LbwLoginActivity");
        }
    }

    @Override
    public void onRiskReviewRequired() {
        openDetail(selectedPosition);
    }

    @Override
    public void onQualifiedInvestorChecked() {
        // Closes the qualified-investor dialog and sets the inherited pendingCheck flag before
        // compliance info is requested again.
        dialog.dismiss();
        pendingCheck = true;
        presenter.requestComplianceInfo("", "");
    }

    @Override
    public void onQualifiedConfirmed() {
        presenter.requestQualifiedInvestor();
    }

    @Override
    public void showProductList(Object data, String fundType) {
        // Both indicators stop before the type check, so an unexpected payload still ends the
        // refresh animation.
        binding10.refreshLayout.finishRefresh(0);
        binding10.refreshLayout.finishLoadMore(0);
        if (data != null && data instanceof LbwRespProductList) {
            LbwRespProductList resp = (LbwRespProductList) data;
            adapter.replaceItems(resp.getFixedProdList());
            // An empty product list shows the empty view.
            updateEmptyView(resp.getFixedProdList().size());
        }
    }

    @Override
    public void hideLoading() {
        // Every path that ends loading also stops the pull-to-refresh indicators.
        binding10.refreshLayout.finishRefresh(0);
        binding10.refreshLayout.finishLoadMore(0);
        super.hideLoading();
    }
}
