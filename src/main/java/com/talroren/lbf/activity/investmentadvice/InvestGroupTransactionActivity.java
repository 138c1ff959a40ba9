/*
 * Lists a product's trade records page by page, with pull-to-refresh and load-more. The product
 * code, title and amount header come from intent extras. onStart and onRefresh request page 1 and
 * onLoadMore requests the next page. showTradeDetails commits the page number, replaces or extends
 * the rows, and decides whether more pages may be pulled. Tapping a row opens a detail screen with
 * its order id, unless its trade type is one of three excluded codes.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenmeto.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.InvestAllTransactionPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestAllTransactionView;
import com.talroren.lbf.activity.investmentadvice.presenter.InvestAllTransactionPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.TradeDetailAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeDetailList;
import com.talroren.lbf.bean.investmentadvice.response.pub.TradeDetailBean;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 投顾组合交易页面
 */
public class InvestGroupTransactionActivity extends ViewActivity implements InvestAllTransactionView {
    InvestAllTransactionPresenter presenter;
    private PullToRefreshLayoutLbf pullRefresh;
    private RelativeLayout emptyView;
    private NoScrollListView listView;
    /**
     * pageNum is the last page shown and requestedPage the page asked for. Only showTradeDetails
     * copies the requested page into pageNum.
     */
    private int pageNum = 1;
    private int requestedPage = 1;
    List<TradeDetailBean> tradeDetails = new ArrayList<>();
    TradeDetailAdapter adapter;
    String productCode = "";
    TextView amountView;
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // The page is advanced only when the response for the requested page arrives.
            requestedPage = pageNum + 1;
            // Example: with pageNum 2 this requests 3. If that load fails, pageNum stays 2, so the
            // next pull asks for 3 again.
            presenter.loadTradeDetails(requestedPage, productCode);
        }

        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Reloading resets both counters to page 1, so the response replaces the list.
            if (presenter != null) {
                pageNum = requestedPage = 1;
                presenter.loadTradeDetails(pageNum, productCode);
            }
        }
    };

    @Override
    protected void initViews() {
        presenter = new InvestAllTransactionPresenterImpl(this);
        //下拉刷新控件
        pullRefresh = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
        pullRefresh.canPullUp = true;
        pullRefresh.canPullDown = true;
        pullRefresh.setBackground(ContextCompat.getDrawable(this, R.color.white));
        // 没数据时显示的控件
        emptyView = (RelativeLayout) findViewById(R.id.rl_empty_tip);
        emptyView.setVisibility(View.GONE);
        //设置下拉刷新监听
        pullRefresh.setOnRefreshListener(refreshListener);
        listView = (NoScrollListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        adapter = new TradeDetailAdapter(this, tradeDetails);
        // The header takes list position 0, so data row i sits at position i+1.
        View view = LayoutInflater.from(this).inflate(R.layout.fragment_fund_trade_details_head, null);
        amountView = (TextView) view.findViewById(R.id.id_tv_trade_group_amount);
        listView.addHeaderView(view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.debug(logTag, " onItemClick ___position = " + position);
                // Position 0 is the header and is ignored; other positions are shifted back by one
                // to index tradeDetails.
                if (position > 0) {
                    TradeDetailBean bean = tradeDetails.get(position - 1);
                    String transType = bean.getTransType();
                    // These three trade types open nothing. transType must be non-null for the
                    // comparison.
                    if (!transType.equals("098") && !transType.equals("071") && !transType.equals("043")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("jump_data", bean.getOrderId());
                        openActivity("com.talroren.lbf.activity.investmentadvice.InvestTradeHisFundActivity", bundle);
                    }
                }
            }
        });
        // Without extras productCode stays "" and the header and title keep their defaults.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            setTitleText(bundle.getString("INVEST_PRODUCT_NAME", ""));
            amountView.setText(bundle.getString("INVEST_AMOUNT", ""));
            productCode = bundle.getString("INVEST_PRODUCT_CODE", "");
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void nextPage() {

    }

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invest_group_transaction;
    }

    @Override
    public void showTradeDetails(RespTradeDetailList respTradeDetail) {
        // The requested page is committed only now that its data has arrived.
        pageNum = requestedPage;
        pullRefresh.refreshFinish(0);
        pullRefresh.loadMoreFinish(0);
        List<TradeDetailBean> details = respTradeDetail.getList();
        //根据页码设置可以上拉和下拉
        //设置分页
        if (pageNum == 1 && (details == null || details.size() == 0)) {
            pullRefresh.canPullUp = false;
            pullRefresh.canPullDown = false;
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            pullRefresh.canPullDown = true;
            if (pageNum == 1) {
                // Page 1 replaces earlier rows; later pages append to them.
                tradeDetails.clear();
            }
            if (details != null) {
                tradeDetails.addAll(details);
            }
            // Load-more is disabled once the rows held equal the reported total, e.g. 25 rows
            // against a total of 25.
            if (tradeDetails.size() == respTradeDetail.getTotal()) { // 已经加载完所有交易记录
                pullRefresh.canPullUp = false;
            } else {
                pullRefresh.canPullUp = true;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void closeProgress() {
        super.closeProgress();
        // Also runs when a request ends without data, so the empty view shows and the pull
        // animations stop.
        if (pageNum == 1 && (tradeDetails == null || tradeDetails.size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
        }
        pullRefresh.refreshFinish(0);
        pullRefresh.loadMoreFinish(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every return to the foreground reloads page 1, replacing the list.
        pageNum = requestedPage = 1;
        presenter.loadTradeDetails(pageNum, productCode);
    }
}
