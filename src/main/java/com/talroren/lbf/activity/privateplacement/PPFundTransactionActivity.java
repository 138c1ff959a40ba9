/*
 * Lists one product's transactions page by page in a pull-to-refresh RecyclerView and opens a
 * detail screen when a row is tapped. Setup runs in initData, which reads PRODUCT_CODE, assetType
 * and PRODUCT_NAME from the intent, and initViews is empty. Every request passes the shared page,
 * productCode, assetType and an empty trade type to TransactionPresenter. showTransactions
 * replaces the rows for page 1 and appends them otherwise. loadData and onRestart both restart at
 * page 1, and business-type responses are ignored.
 */
package com.talroren.lbf.activity.privateplacement;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.baselbf.common.CommonKeys;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.privateplacement.PPFundTransactionAdapter;
import com.talroren.lbf.bean.pp.response.RespDictionaryList;
import com.talroren.lbf.bean.pp.response.RespTransactionList;
import com.talroren.lbf.bean.publics.TransactionTradeBean;
import com.talroren.lbf.listener.OnItemClickListener;
import com.talroren.lbf.databinding.ActivityPpFundTransactionBinding;
import com.talroren.lbf.mvp.product.TransactionPresenter;
import com.talroren.lbf.mvp.product.TransactionView;
import com.talroren.lbf.mvp.product.impl.AllTransactionPresenterImpl;
import com.talroren.lbf.util.trade.ConversionTradeHelper;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PPFundTransactionActivity extends ViewActivity implements TransactionView {


    RecyclerView recyclerView;
    private PullToRefreshLayoutLbf refreshLayout;
    private RelativeLayout emptyView;
    PPFundTransactionAdapter adapter;
    /**
     * Page of the latest request; refresh and loadData reset it to 1, load-more increments it, and
     * showTransactions reads it to choose between replacing and appending.
     */
    private int page = 1;
    List<TransactionTradeBean> transactions = new ArrayList<>();
    String productCode = "";
    /**
     * Empty until the intent is read; it is sent with every request and copied into the detail
     * bundle.
     */
    String assetType = "";
    ActivityPpFundTransactionBinding binding;
    TransactionPresenter presenter;

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            if (presenter != null) {
                page = 1;
                presenter.requestTransactions(page, productCode, assetType, "");
            }
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            page++;
            presenter.requestTransactions(page, productCode, assetType, "");
        }
    };

    @Override
    protected void initData() {
        binding = (ActivityPpFundTransactionBinding) dataBinding;
        setTitleText("交易记录");
        presenter = new AllTransactionPresenterImpl(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_layout);
        refreshLayout.canPullUp = true;
        refreshLayout.canPullDown = true;
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(refreshListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new PPFundTransactionAdapter(this, transactions);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View v) {
                TransactionTradeBean tradeBean = transactions.get(pos);
                // these business types have no detail page
                if (Arrays.asList(CommonKeys.NO_DETAIL_BUSINESS_TYPES).contains(tradeBean.getBusinessType())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", tradeBean.getOrderNo());
                bundle.putString("ASSET_TYPE", assetType);
                // Conversion trades open their own detail screen and all others open the fund
                // trade detail, both started by class name with the same bundle.
                if (ConversionTradeHelper.isConversionTrade(tradeBean)) {
                    startActivityByName("com.talroren.lbf.activity.assets.tradresult.ConversionTradeDetailActivity", bundle);
                } else {
                    startActivityByName("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        if (getIntent() != null && getIntent().getExtras() != null) {
            productCode = getIntent().getExtras().getString("PRODUCT_CODE", "");
            // The key read here is "assetType", not the "ASSET_TYPE" key written into the detail
            // bundle; it defaults to "1".
            assetType = getIntent().getExtras().getString("assetType","1");
            String productName = getIntent().getExtras().getString("PRODUCT_NAME", "");
            // The header shows the name with the code in parentheses, for example "Alpha(000123)",
            // or just "(000123)" when no name is given.
            binding.transactionText.setText(String.format("%s(%s)", productName, productCode));
            // Only asset type "11" switches the title to the private-placement style.
            if(assetType.equals("11")){
                setTitleStyle("3");
                applyTitleStyle();
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        page = 1;
        presenter.requestTransactions(page, productCode, assetType, "");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen repeats the initial page-1 load with the same product and asset
        // type.
        loadData();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pp_fund_transaction;
    }

    @Override
    public void nextPage() {

    }


    @Override
    public void showTransactions(RespTransactionList tradeOrders) {
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // Pull-up is turned back on here and switched off below when this page is empty or short.
        refreshLayout.canPullUp = true;
        // A null list from the server is treated as an empty one.
        List<TransactionTradeBean> list = tradeOrders.getList() != null ? tradeOrders.getList() : new ArrayList<TransactionTradeBean>();
        // An empty first page shows the empty view and turns off both gestures; the rows and
        // adapter are left as they were.
        if (page == 1 && (list == null || list.size() == 0)) {
            refreshLayout.canPullUp = false;
            refreshLayout.canPullDown = false;
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.canPullDown = true;
            if (page == 1) {
                transactions.clear();
            }
            // fewer items than a full page means there is nothing more to load
            if (list.size() < 10) {
                refreshLayout.canPullUp = false;
            }
            // With 10 rows per page, page 2 returning 7 rows leaves 17 rows and turns pull-up off.
            transactions.addAll(list);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Business types are not used on this screen; the empty body only satisfies TransactionView.
     */
    @Override
    public void showBusinessTypes(RespDictionaryList respBusinessType) {

    }

    @Override
    public void onClickWidget(View v) {

    }
}
