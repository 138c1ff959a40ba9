/*
 * Lists private-placement transactions page by page in a pull-to-refresh RecyclerView and lets the
 * user filter them by business type. Each request goes through
 * TransactionPresenter.requestTransactions with the shared page, productCode, the fixed asset type
 * "11" and tradeType. Results come back through showTransactions and showBusinessTypes. Refresh,
 * filter choice, filter reset, restart and the first load each set page to 1, and load-more
 * increments it; showTransactions uses page to decide whether to replace or extend the list the
 * adapter reads. Without a PRODUCT_CODE extra the filter bar is shown and business types are
 * fetched to build the filter popup; with one, the bar is hidden.
 */
package com.talroren.lbf.activity.privateplacement;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.baselbf.common.CommonKeys;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.privateplacement.AllTransactionAdapter;
import com.talroren.lbf.bean.pp.response.RespDictionaryList;
import com.talroren.lbf.bean.pp.response.RespTransactionList;
import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.bean.publics.TransactionTradeBean;
import com.talroren.lbf.listener.OnItemClickListener;
import com.talroren.lbf.databinding.ActivityPrivatePlacementAllTransactionBinding;
import com.talroren.lbf.mvp.product.TransactionPresenter;
import com.talroren.lbf.mvp.product.TransactionView;
import com.talroren.lbf.mvp.product.impl.AllTransactionPresenterImpl;
import com.talroren.lbf.util.ClickUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.widget.popwindow.BusinessTypePopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PPAllTransactionActivity extends ViewActivity implements
        TransactionView {

    RecyclerView recyclerView;
    private PullToRefreshLayoutLbf refreshLayout;
    private RelativeLayout emptyView;
    AllTransactionAdapter adapter;
    /**
     * 1-based number of the page last requested; showTransactions reads it to choose between
     * replacing and appending, so it must be set before each request.
     */
    private int page = 1;
    ActivityPrivatePlacementAllTransactionBinding binding;
    /**
     * Passed to the adapter at construction and only changed in place here, never reassigned.
     */
    List<TransactionTradeBean> transactions = new ArrayList<>();
    String productCode = "";
    /**
     * Empty until a popup item is chosen, and set back to empty by the all-transactions button.
     */
    String tradeType = "";
    BusinessTypePopWindow filterPopup;
    private LabelBean selectedLabel;


    /**
     * Pull down restarts at page 1; pull up increments page first, so a third pull-up response is
     * handled as page 4.
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            if (presenter != null) {
                page = 1;
                presenter.requestTransactions(page, productCode, "11", tradeType);
            }
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            page++;
            presenter.requestTransactions(page, productCode, "11", tradeType);
        }
    };
    /**
     * Created in initViews; the refresh listener, loadData, onRestart and both filter paths all
     * call it.
     */
    TransactionPresenter presenter;
    List<LabelBean> businessTypes = new ArrayList<>();

    @Override
    protected void initViews() {
        binding = (ActivityPrivatePlacementAllTransactionBinding) dataBinding;
        setTitleText("全部交易");
        setTitleStyle("3");
        applyTitleStyle();
        presenter = new AllTransactionPresenterImpl(this);
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        refreshLayout.canPullUp = true;
        refreshLayout.canPullDown = true;
        emptyView = (RelativeLayout) findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(refreshListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AllTransactionAdapter(this, transactions);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View v) {
                TransactionTradeBean tradeBean = transactions.get(pos);
                // these business types have no detail page
                if (Arrays.asList(CommonKeys.NO_DETAIL_BUSINESS_TYPES).contains(tradeBean.getBusinessType())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The detail screen receives the order number and the fixed asset type "11", and
                // is started by class name.
                bundle.putString("ORDER_ID", transactions.get(pos).getOrderNo());
                bundle.putString("ASSET_TYPE", "11");
                startActivityByName("com.talroren.lbf.activity.fund.trade.FundTradDetailActivity", bundle);
            }
        });
        recyclerView.setAdapter(adapter);
        // The filter bar stays visible with no extras or an empty PRODUCT_CODE, and is hidden only
        // when a product code is given.
        if (getIntent() == null || getIntent().getExtras() == null) {
            binding.filterLayout.setVisibility(View.VISIBLE);
        } else {
            productCode = getIntent().getExtras().getString("PRODUCT_CODE", "");
            if (ClickUtils.isEmpty(productCode)) {
                binding.filterLayout.setVisibility(View.VISIBLE);
            } else {
                binding.filterLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void loadData() {
        super.loadData();
        page = 1;
        presenter.requestTransactions(page, productCode, "11", tradeType);
        // Business types only feed the filter popup, so they are fetched only when the filter bar
        // is visible.
        if (ClickUtils.isEmpty(productCode)) {
            presenter.requestBusinessTypes("11");
        }
    }

    @Override
    protected void initListeners() {
        binding.ppTransactionAllTransaction.setOnClickListener(this);
        binding.allTransactionTradeType.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_placement_all_transaction;
    }


    @Override
    public void showTransactions(RespTransactionList tradeOrders) {

        // Both indicators are ended whichever gesture started the request.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        List<TransactionTradeBean> list = tradeOrders.getList();
        // An empty first page clears the list, shows the empty view and turns off both pull
        // gestures.
        if (page == 1 && (list == null || list.size() == 0)) {
            refreshLayout.canPullUp = false;
            refreshLayout.canPullDown = false;
            transactions.clear();
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.canPullDown = true;
            // Page 1 replaces the rows, so a refresh or a new filter does not append to old
            // results.
            if (page == 1) {
                transactions.clear();
            }
            // Compares the rows held before this page is added with the server total; for example
            // 20 held against a total of 25 leaves pull-up on while this page's rows are appended.
            if (transactions.size() >= tradeOrders.getTotal()) {
                refreshLayout.canPullUp = false;
            } else {
                refreshLayout.canPullUp = true;
            }
            transactions.addAll(list);
        }
        // Runs in both branches, so clearing on an empty first page also reaches the adapter.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onClickWidget(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.all_transaction_trade_type: {
                // The popup exists only after the first showBusinessTypes call, so taps before
                // then do nothing.
                if (filterPopup == null) return;
                if (filterPopup.isShowing()) {
                    filterPopup.dismiss();
                } else {
                    filterPopup.showBelow(binding.allTransactionTradeType);
                }
            }
            break;
            case R.id.pp_transaction_all_transaction: {
                // Resets the filter: clears tradeType, gives the trade-type label and arrow their
                // unselected look, bolds the all button and reloads from page 1.
                tradeType = "";
                binding.tradeTypeText.setText("交易类型");
                binding.tradeTypeText.setTextColor(ContextCompat.getColor(context, R.color.T4));
                binding.tradeTypeArrow.setBackground(ContextCompat.getDrawable(context, R.drawable.pp_bg_trade_type));
                binding.tradeTypeText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.ppTransactionAllTransaction.setTextColor(ContextCompat.getColor(context, R.color.T5));
                binding.ppTransactionAllTransaction.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                page = 1;
                presenter.requestTransactions(page, productCode, "11", tradeType);
                // The popup may not exist yet if business types have not arrived.
                if (filterPopup != null) {
                    filterPopup.resetSelection();
                    filterPopup.dismiss();
                }
            }
            break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from a detail page, reloads page 1 with the
        // current filter, so pages loaded earlier are dropped.
        page = 1;
        presenter.requestTransactions(page, productCode, "11", tradeType);
    }

    @Override
    public void showBusinessTypes(RespDictionaryList respBusinessType) {

        // Only the first response builds the popup; later ones just replace the businessTypes
        // field.
        businessTypes = respBusinessType.getBusinessType();
        if (filterPopup == null) {
            filterPopup = new BusinessTypePopWindow(context, businessTypes);
            filterPopup.setOnPopItemSelectListener(new BusinessTypePopWindow.OnPopItemSelectListener() {

                @Override
                public void onItemSelected(LabelBean type, int position) {
                    // A chosen item's value becomes tradeType, the bold and highlight styling
                    // moves from the all button to the trade-type label, and page 1 is reloaded
                    // behind a progress indicator.
                    selectedLabel = type;
                    if (selectedLabel != null) {
                        tradeType = selectedLabel.getValue();
                    }
                    binding.tradeTypeText.setText(selectedLabel.getLabel());
                    binding.tradeTypeText.setTextColor(ContextCompat.getColor(context, R.color.T5));
                    binding.tradeTypeArrow.setBackground(ContextCompat.getDrawable(context, R.drawable.pp_bg_selected_trade_type));
                    binding.tradeTypeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.ppTransactionAllTransaction.setTextColor(ContextCompat.getColor(context, R.color.T4));
                    binding.ppTransactionAllTransaction.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    page = 1;
                    showProgress(null);
                    presenter.requestTransactions(page, productCode, "11", tradeType);
                }
            });
        }

    }


    @Override
    public void nextPage() {

    }
}
