/*
 * Shows a paged list of all trades, with pull-to-refresh for page 1 and load-more for later pages.
 * One list, transactions, is handed to the adapter once and then cleared and filled in place.
 * pageIndex is shared by the refresh listener, showTradeDetails, showError, closeProgress and
 * onStart, so every request and reply is read against it. onStart requests page 1 each time the
 * screen becomes visible, using the presenter created in initViews.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.InvestAllTransactionPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestAllTransactionView;
import com.talroren.lbf.activity.investmentadvice.presenter.InvestAllTransactionPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.LiZhiAllTransactionAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeDetailList;
import com.talroren.lbf.bean.investmentadvice.response.pub.TradeDetailBean;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/***
 * 全部交易
 */
public class InvestAllTransactionActivity extends ViewActivity implements InvestAllTransactionView {

    RecyclerView recyclerView;
    /**
     * The adapter holds this same list object, so later changes reach the screen once
     * notifyDataSetChanged is called.
     */
    List<TradeDetailBean> transactions=new ArrayList<>();
    LiZhiAllTransactionAdapter adapter;
    private PullToRefreshLayoutLbf refreshLayout;
    private RelativeLayout emptyView;
    /**
     * Starts at 1. It is reset to 1 by refresh and onStart, raised by load-more, and lowered again
     * by showError.
     */
    private int pageIndex = 1;//当前页数
    InvestAllTransactionPresenter presenter;
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener=new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Refresh sets the page back to 1 before querying, so the reply takes the
            // clear-and-reload path in showTradeDetails.
            if(presenter!=null){
                pageIndex = 1;
                presenter.queryTradeDetails(pageIndex,"");
            }
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // The page index is advanced before the reply arrives; showError steps it back on
            // failure.
            pageIndex +=1;
            presenter.queryTradeDetails(pageIndex,"");
        }
    };

    /**
     * 显示交易记录
     */
    @Override
    public void showTradeDetails(RespTradeDetailList entity) {
        // Both indicators are stopped because the reply may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        List<TradeDetailBean> entityList=entity.getList();
        // Only an empty first page shows the empty view and disables both gestures. An empty later
        // page falls into the else branch and adds nothing.
        if (pageIndex == 1 && (entityList==null || entityList.size() == 0)) {
            refreshLayout.loadMoreEnabled = false;
            refreshLayout.pullEnabled = false;
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            refreshLayout.pullEnabled = true;
            if(pageIndex == 1){
                //如果是第一页清空集合
                transactions.clear();
            }
            // 缓存加载的数据
            if (entityList != null) {
                transactions.addAll(entityList);
            }
            // For example, with a total of 25 and pages of 10, 10 and 5 rows, the size reaches 25
            // after the third page and load-more is turned off. The test is exact equality, so any
            // other size leaves it on.
            if (transactions.size() == entity.getTotal()){
                refreshLayout.loadMoreEnabled = false;
            }else{
                refreshLayout.loadMoreEnabled = true;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override

    protected void initViews() {
        setTitleText("全部交易");
        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refreshLayout);
        // Both gestures start enabled, and the first reply decides whether they stay on.
        refreshLayout.loadMoreEnabled=true;
        refreshLayout.pullEnabled=true;
        emptyView = (RelativeLayout) findViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(refreshListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView=(RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new LiZhiAllTransactionAdapter(this,transactions);
        recyclerView.setAdapter(adapter);

        presenter=new InvestAllTransactionPresenterImpl(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invest_all_transaction;
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void nextPage() {

    }

    @Override
    public void showError(String message) {
        // This undoes the early increment from load-more: a failed request for page 3 returns the
        // index to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        super.showError(message);
    }

    @Override
    public void closeProgress() {
        super.closeProgress();
        // The empty view appears here when the first page ends with nothing cached, even if no
        // reply set it. The indicators are also stopped on this path.
        if(pageIndex==1) {
            if(transactions==null || transactions.size()==0){
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }

    @Override
    protected void onResume() {
        Logger.debug(TAG,"onResume()");
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.debug(TAG,"onStart()");
        // Every return to the foreground reloads from page 1. showTradeDetails then clears the
        // previous rows before adding the new ones.
        pageIndex=1;
        presenter.queryTradeDetails(pageIndex,"");
    }
}
