/*
 * Shows a paged list of trade records, reloading from page 1 on pull-down and fetching the next
 * page on pull-up. initViews sets up the list and asks the presenter for page 1, and the presenter
 * answers through showTrades or showError. pageIndex, trades and hasMore carry the paging state
 * between those calls: page 1 replaces the rows, later pages append, and a page shorter than the
 * presenter's pageSize turns pull-up off.
 */
package com.talroren.lbf.activity.assets.hopebank.tradinglist;

import android.graphics.Color;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.databinding.TradingListHopeBankBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易记录
 */

public class TradingListHopeBankActivity extends ViewActivity implements TradingListView {
    TradingListPresenter presenter;
    MapListAdapter adapter;
    TradingListHopeBankBinding binding;
    View emptyView;

    @Override
    protected void initViews() {
        binding = (TradingListHopeBankBinding) dataBinding;
        binding.setActivity(this);

        // Must exist before the loadPage call below.
        presenter = new TradingListPresenterImpl(this);
        setTitleText("交易记录");

        binding.refreshLayout.loadMoreEnabled = true;
        binding.refreshLayout.refreshEnabled = true;
        // The empty view and the adapter are built before the first request, since showTrades uses
        // both.
        initEmptyView();
        initTradeList();

        showLoading((String) null);
        presenter.loadPage(pageIndex);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * The 1-based page last requested. It is raised before each pull-up request and stepped back
     * in showError when that request fails.
     */
    int pageIndex = 1;
    /**
     * The adapter holds this same list, so the clear and addAll in showTrades appear after
     * notifyDataSetChanged.
     */
    List<Map<String, Object>> trades =  new ArrayList();
    boolean hasMore = true;
    private void initTradeList() {
        HashMap<String, String> item2value = CommonUtils.buildItemMapWithImage("tradeTypeDesc",
                "productName", "time", "amt", "", "","","","");
        adapter = new MapListAdapter(this, trades, R.layout.fund_trade_item_hopebank, item2value, null);
        binding.tradingListView.setFocusable(false);
        binding.tradingListView.setAdapter(adapter);
        binding.tradingListView.setCacheColorHint(Color.TRANSPARENT);
    }

    private void initEmptyView() {
        emptyView = createToastView("暂时没有数据", 2131231529);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trading_list_hope_bank;
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        binding.refreshLayout.refreshFinish(0);
        binding.refreshLayout.loadMoreFinish(0);
        // Undoes the pull-up step: if page 3 fails, pageIndex returns to 2, so the next pull-up
        // asks for page 3 again. Page 1 is never lowered.
        if (pageIndex > 1) pageIndex -= 1;
    }

    @Override
    public void showTrades(List<Map<String, Object>> list) {
        if (list == null)
            list = new ArrayList<>();

        binding.refreshLayout.refreshFinish(0);
        binding.refreshLayout.loadMoreFinish(0);
        if (pageIndex == 1)  trades.clear();

        trades.addAll(list);

        // A short page marks the end: with pageSize 10, a page of 7 rows sets hasMore to false and
        // disables pull-up, while 10 rows keeps it on.
        if (list.size() < CommonUtils.toInt(TradingListPresenterImpl.pageSize))
            hasMore = false;
        else hasMore = true;
        binding.refreshLayout.loadMoreEnabled = hasMore;

        try {
            // Any exception from the removal is swallowed, so the update always goes on.
            binding.tradingListView.removeHeaderView(emptyView);
        } catch (Exception exception) {
        }

        // When no rows remain, the empty header is shown instead of notifying the adapter.
        if (trades != null && trades.size() < 1)
            binding.tradingListView.addHeaderView(emptyView);
        else
            adapter.notifyDataSetChanged();
    }

    /**
     * 上下拉刷新监听器
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {

        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            pageIndex = 1;
            presenter.loadPage(pageIndex);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            pageIndex += 1;
            presenter.loadPage(pageIndex);
        }
    };

    @Override
    public void onClickWidget(View v) {
    }
}
