/*
 * Shows a paged list of income-proof orders for the product passed in the launching intent, with
 * pull-to-refresh and load-more. initViews builds one request object from the intent extras and
 * sends page 1 through the presenter. After that, the refresh listener changes only the request's
 * page index and sends it again. Results come back through showOrderList, which creates the
 * adapter on the first non-empty page and appends to it afterwards. It also decides from the
 * reported page total whether load-more stays on. pageIndex is shared by the listener and
 * showOrderList and must match the page last requested.
 */
package com.talroren.lbf.activity.incomevouchers.incomeprooforderlists;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.fundScreen.FundScreenDataUtil;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofOrderListBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofOrderListResq;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.InComeVoucher.InComeProoforderList.InComeProoforderListAdapter;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class InComeProoforderActivity extends ViewActivity implements IncomeProofOrderView{

    private RecyclerView recyclerView;
    private IncomeProofOrderPresenter presenter;
    private PullAndRefreshLayout refreshLayout;
    private InComeProoforderListAdapter adapter;
    private IncomeProofOrderListBean orderListBean;
    private IncomeProofOrderListResq orderRequest;

    private LinearLayout emptyView;

    /**
     * One-based number of the page last requested. The listener increments or resets it before
     * each request, and showOrderList compares it with the page total.
     */
    private int pageIndex = 1;
    private String productName;
    private String productCode;
    private String productType;


    @Override
    protected void initViews() {
        setTitleText("全部交易");
        // Without extras the three product fields stay null and are set as null on the request.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null) {

            productCode=CommonUtils.toTrimmedString(bundle.get("productCode"));
            productName=CommonUtils.toTrimmedString(bundle.get("productName"));
            productType=CommonUtils.toTrimmedString(bundle.get("productType"));
        }
        refreshLayout=findViewById(R.id.pull_refresh_incomevouncher);
        refreshLayout.setOnRefreshListener(refreshListener);
        recyclerView =findViewById(R.id.list_income_voucher);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        emptyView =findViewById(R.id.empty_view);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        presenter=new IncomeProofOrderPresenter(this);
        // The same interface id string is passed for both constructor arguments, and the presenter
        // later matches response ids against that string.
        orderRequest=new IncomeProofOrderListResq(ResourceUtils.getString2(R.string.st_interface_id_income_proof_order),
                ResourceUtils.getString2(R.string.st_interface_id_income_proof_order));
        orderRequest.setPageIndex(pageIndex+"");
        orderRequest.setProductCode(productCode);
        orderRequest.setProductName(productName);
        orderRequest.setProductType(productType);
        orderRequest.setOrderType("SYPZ");
        // Page size is fixed at ten rows and is sent as a string, like the page index.
        orderRequest.setPageCount("10");
        // The first page is requested as soon as the views exist, since initData does nothing.
        presenter.requestOrderList(orderRequest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomevouncher;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClickWidget(View view) {

    }

    /**
     * 刷新监听
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        // Load-more advances the page on the shared request object, so the product filters set in
        // initViews are kept. The spinner is closed before the response arrives.
        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
            refreshLayout.finishLoadMore();
            pageIndex=pageIndex+1;
            orderRequest.setPageIndex(pageIndex+"");
            presenter.requestOrderList(orderRequest);
        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            refreshLayout.finishRefresh();
            // Existing rows are cleared before page 1 is fetched again, so the response replaces
            // the list rather than appending to it. The null check covers a refresh before any
            // non-empty page has created the adapter.
            if(adapter != null){
                adapter.clearData();
            }
            pageIndex = 1;
            orderRequest.setPageIndex(pageIndex+"");
            presenter.requestOrderList(orderRequest);
        }
    };

    @Override
    public void showOrderList(IncomeProofOrderListBean orderListBean) {
        this.orderListBean = orderListBean;
        // An empty page hides nothing already shown; on a later page it ends load-more, otherwise
        // it makes the empty view visible.
        if (this.orderListBean == null||this.orderListBean.getOrderList().size()==0) {
            if (adapter != null && pageIndex > 1) {
                refreshLayout.showNoMoreData();
                return;
            }
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        // The adapter is created lazily on the first non-empty page and attached then. Later pages
        // are appended to it and the whole list is redrawn.
        if(adapter == null) {
            adapter = new InComeProoforderListAdapter(InComeProoforderActivity.this);
            adapter.addItems(orderListBean.getOrderList());
            recyclerView.setAdapter(adapter);
        }else{
            adapter.addItems(orderListBean.getOrderList());
            adapter.notifyDataSetChanged();
        }

        // The page count compared here is this screen's own pageIndex.
        int currentPage = pageIndex;
        // getSize is read as the total page count and must parse as an integer, or Integer.valueOf
        // throws. For example, with size "3", pages 1 and 2 keep load-more on and page 3 shows no
        // more data.
        if (currentPage >= Integer.valueOf(orderListBean.getSize())) {
            refreshLayout.showNoMoreData();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }

    }
}
