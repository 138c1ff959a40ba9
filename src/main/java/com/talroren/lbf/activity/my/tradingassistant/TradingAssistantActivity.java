/*
 * Shows trade messages in a pull-to-refresh list, one page at a time. initViews wires the views,
 * builds the empty-state view and the list, then loads page 1. The refresh listener either reloads
 * page 1 or fetches the next page. The presenter answers through showMessages, which replaces or
 * appends rows, switches the empty view and decides whether more pages may load, or through
 * onLoadFailed.
 */
package com.talroren.lbf.activity.my.tradingassistant;

import android.graphics.Color;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.TradeMessageAdapter;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class TradingAssistantActivity extends ViewActivity implements TradingAssistantView {

    TradingAssistantPresenter presenter;

    TradeMessageAdapter adapter;
    private List<MessageListBean.TradeMessageBean> messages;
    PullToRefreshLayoutLbf refreshLayout;
    View emptyView;
    PullableListView listView;
    /**
     * 1-based page number shared by the refresh listener, showMessages and onLoadFailed. When it
     * is 1, the list is replaced rather than extended.
     */
    int pageIndex = 1;
    MessageListBean bean = new MessageListBean();


    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tradingassistant;
    }

    private void initList() {
        messages = new ArrayList<>();
        adapter = new TradeMessageAdapter(messages,this);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    private void initEmptyView() {
        emptyView = createIconToastView("暂无相关信息", R.drawable.icon_empty_message);
    }

    @Override
    public void onClickWidget(View v) {
    }

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            pageIndex = 1;
            presenter.loadPage(pageIndex);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // The page index goes up before the request is sent, and onLoadFailed lowers it again
            // if the load fails.
            pageIndex++;
            presenter.loadPage(pageIndex);
        }
    };


    @Override
    public void showMessages(MessageListBean messageListBean) {
        // A null reply returns before the refresh and load-more animations are stopped.
        if (messageListBean == null) {
            return;
        }
        //请求成功时结束加载更多动画
        refreshLayout.finishLoadMore(0);
        refreshLayout.finishRefresh(0);
        if (pageIndex == 1) {
            //请求成功时清空数据
            messages.clear();
        }
        // Any exception from adding the rows or removing the empty header is ignored, and the
        // method continues.
        try {
            messages.addAll(messageListBean.getTradeMessageList());
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        // With no rows at all, the empty view is added as a header; otherwise the adapter is told
        // to redraw.
        if (messageListBean != null && messages.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A page shorter than the page size of 10 set in the presenter ends paging. For example, 7
        // rows turn load-more off, while 10 rows keep it on.
        if (messageListBean.getTradeMessageList().size() < 10) {
            refreshLayout.canLoadMore = false;
        } else {
            refreshLayout.canLoadMore = true;
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        refreshLayout.finishLoadMore(0);
        refreshLayout.finishRefresh(0);
        // The index never drops below 1, so a failed refresh leaves it at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        showError(msg);
    }


    @Override
    protected void initViews() {
        super.setTitleText("交易助手");
        presenter = new TradingAssistantPresenterImpl(this);
        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
        refreshLayout.canLoadMore=true;
        refreshLayout.canRefresh=true;
        listView = (PullableListView) findViewById(R.id.lv_trading_assistant);
        initEmptyView();
        initList();
        pageIndex = 1;
        // The loading indicator shown here is hidden by the presenter when any reply arrives.
        showLoading(null);
        presenter.loadPage(pageIndex);//请求网络数据
    }
}
