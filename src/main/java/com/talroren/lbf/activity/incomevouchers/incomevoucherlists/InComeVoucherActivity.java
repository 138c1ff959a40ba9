/*
 * Lists income-voucher products and banners in a RecyclerView with pull-to-refresh and load-more.
 * Pages are fetched through InComeVoucherPresenterImpl, which hands each successful response to
 * showProductList. The refresh listener and showProductList share pageIndex and the adapter: a
 * refresh clears the adapter and restarts at page 1, load-more increments pageIndex, and each
 * response is appended. The empty layout is shown when a response carries neither products nor
 * banners.
 */
package com.talroren.lbf.activity.incomevouchers.incomevoucherlists;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofProductListBean;
import com.talroren.lbf.view.InComeVoucher.adapter.IncomeVoucherAdapter;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class InComeVoucherActivity extends ViewActivity implements InComeVoucherView {
    @Override
    protected void initViews() {
        setTitleText("收益凭证");
        refreshLayout = (PullAndRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);
        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);//滑动不延迟
        presenter = new InComeVoucherPresenterImpl(InComeVoucherActivity.this);
        presenter.requestProductList(pageIndex + "");
        emptyLayout = (LinearLayout) findViewById(R.id.income_voucher_null);
        // Hidden by the presenter once a successful product-list response arrives.
        showLoading("");
    }

    /**
     * 展示数据
     * @param incomeProofProduct
     */
    @Override
    public void showProductList(IncomeProofProductListBean incomeProofProduct) {
        productList = incomeProofProduct;
        // Each clause treats a null list like an empty one; for example, null products with an
        // empty banner list show the empty layout.
        if (productList == null || (productList.getProductList() == null && productList.getBannerList() == null) || (
                productList.getProductList() == null && productList.getBannerList().size() == 0) || (
                productList.getBannerList() == null && productList.getProductList().size() == 0) || (
                productList.getBannerList() != null && productList.getBannerList().size() == 0
                        && productList.getProductList().size() == 0)) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            // The adapter is created on the first non-empty response; later pages are appended to
            // it.
            if (adapter == null) {
                adapter = new IncomeVoucherAdapter(this);
                adapter.addVouchers(incomeProofProduct.getProductList(), incomeProofProduct.getBannerList());
                recyclerView.setAdapter(adapter);
            } else {
                adapter.addVouchers(incomeProofProduct.getProductList(), incomeProofProduct.getBannerList());
                adapter.notifyDataSetChanged();
            }
            int tmpIndex = 1;
            try {
                // The page number comes from this screen's own pageIndex.
                tmpIndex = pageIndex;
            } catch (Exception ex) {

            }
            // Integer.valueOf throws NumberFormatException on a non-numeric size. With size "2",
            // page 1 enables load-more and page 2 ends it.
            if (tmpIndex >= Integer.valueOf(incomeProofProduct.getSize())) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.setEnableLoadmore(true);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_voucher_layout;
    }

    @Override
    public void onClickWidget(View v) {

    }

    private IncomeVoucherAdapter adapter;
    private RecyclerView recyclerView;
    private PullAndRefreshLayout refreshLayout;
    private InComeVoucherPresenterImpl presenter;
    private IncomeProofProductListBean productList;
    /**
     * Number of the last page requested; it starts at 1.
     */
    private int pageIndex = 1;
    private LinearLayout emptyLayout;

    /**
     * 刷新状态改变监听器
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        // pageIndex is advanced before the request, so the next response is treated as that page.
        @Override public void onLoadMore(PullAndRefreshLayout layout) {
            refreshLayout.finishLoadMore();
            pageIndex++;
            presenter.requestProductList(pageIndex + "");
        }

        // The adapter is cleared before page 1 is requested, so the old rows are not kept.
        @Override public void onRefresh(PullAndRefreshLayout layout) {
            refreshLayout.finishRefresh();
            if (null != adapter) {
                adapter.clear();
            }
            pageIndex = 1;
            presenter.requestProductList(pageIndex + "");
        }
    };
}
