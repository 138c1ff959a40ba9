/*
 * Shows the member's trade records as a paged, pull-to-refresh list. initViews takes the binding
 * and creates the presenter, initVariables wires the refresh layout and the empty placeholder, and
 * initData shows loading and asks for page 1. That order matters, because initVariables reads the
 * binding and initData uses the presenter. Pulling down reloads page 1, and load-more requests
 * whatever pageIndex currently holds. showOrders turns each order into a TradeListItem in the
 * observable items list, which the layout reaches through binding.setActivity.
 */
package com.talroren.lbf.activity.vip.tradelist;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.vip.tradelist.item.TradeListItem;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.vip.VipMemberOrderBean;
import com.talroren.lbf.bean.vip.net.RespQryMemberOrderList;
import com.talroren.lbf.databinding.VipTradeListBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class VipTradeListActivity extends ViewActivity implements TradeListView {

    private VipTradeListBinding binding = null;
    private TradeListPresenter presenter = null;

    /**
     * The rows are bound through the layout, so adding to or clearing this list updates the screen
     * without direct adapter calls.
     */
    public final ObservableList<ViewTypeItem> items = new ObservableArrayList();

    /**
     * This is the next page to request, counting from 1. It resets to 1 on refresh and moves on
     * only after a page that contains orders.
     */
    private int pageIndex = 1;
    View emptyView;

    /**
     * The placeholder is added hidden. showOrders later shows it whenever the whole list is empty.
     */
    private void showEmptyView() {
        emptyView = createIconToastView("暂无交易记录", R.mipmap.icon_empty1);
        binding.emptyLayout.addView(emptyView);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

    }

    @Override
    protected void initData() {
        showLoading(null);
        pageIndex = 1;
        presenter.requestOrderPage(pageIndex);
    }

    @Override
    protected void initViews() {
        binding = (VipTradeListBinding) dataBinding;
        binding.setActivity(this);
        presenter = new TradeListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_trade_list;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        setTitleText("交易记录");
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        showEmptyView();
    }

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout layout) {
            // pageIndex already points past the last page received, so this fetches the following
            // page.
            presenter.requestOrderPage(pageIndex);
        }

        @Override
        public void onRefresh(PullAndRefreshLayout layout) {
            // The assignment runs inside the argument: pageIndex becomes 1 before the request, so
            // showOrders treats the reply as a fresh first page.
            presenter.requestOrderPage(pageIndex = 1);
        }
    };

    @Override
    public void finishRefreshing() {
        binding.refreshLayout.finishRefreshing();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void showOrders(RespQryMemberOrderList resp) {
        // This compares the page just received, since pageIndex has not been incremented yet,
        // against the total. For example, with totalPage "3" and pageIndex 3 it shows no more
        // data, while pageIndex 2 keeps load-more on.
        if (pageIndex >= CommonUtils.toInt(resp.getTotalPage())) {
            binding.refreshLayout.showNoMoreData();
        } else {
            binding.refreshLayout.setEnableLoadmore(true);
        }
        // Page 1 replaces the list instead of appending, which is how pull-down refresh drops
        // stale rows.
        if (pageIndex == 1) items.clear();
        if (resp.getMemberOrders() != null && resp.getMemberOrders().size() > 0) {
            for (VipMemberOrderBean mm : resp.getMemberOrders()) {
                items.add(new TradeListItem(this, mm));
            }
            // An empty page leaves pageIndex unchanged, so the next load-more asks for the same
            // page again.
            pageIndex++;
        }

        // The placeholder reflects the accumulated list, not just this page. An empty later page
        // keeps the earlier rows visible.
        if (items != null && items.size() > 0) {
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
        binding.refreshLayout.finishRefreshing();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void onClickWidget(View v) {
        int vid = v.getId();

        if (vid == R.id.leftImageButton) {
            goBack();
        }
    }

    public void goBack() {}
}
