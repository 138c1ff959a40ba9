/*
 * Lists coupon-reminder messages page by page with pull-to-refresh and load-more, and opens
 * EquityDetailActivity for a tapped message. initViews sets up the views and adapter and requests
 * page 1; the presenter replies through showMessages or showError. pageIndex is shared by the
 * refresh listener and both callbacks: pull-down resets it to 1, load-more raises it before
 * requesting, and showError steps it back. discountMessages backs the adapter and is cleared only
 * when a page-1 result arrives.
 */
package com.talroren.lbf.activity.my.equityremind;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.equitydetail.EquityDetailActivity;
import com.talroren.lbf.adapter.DiscountMessageAdapter;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class EquityRemindActivity extends ViewActivity implements EquityRemindView {

    EquityRemindPresenter presenter;

    PullToRefreshLayoutLbf refreshLayout;

    PullableListView listView;

    View emptyView;

    DiscountMessageAdapter adapter;

    private List<MessageListBean.DiscountMessageBean> discountMessages;

    /**
     * The 1-based number of the most recently requested page.
     */
    int pageIndex = 1;

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            pageIndex = 1;
            presenter.loadPage(pageIndex);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Raised before the request so the presenter gets the new page. If it fails, showError
            // lowers it again: a failed page 3 returns pageIndex to 2, and the next load-more
            // retries page 3.
            pageIndex += 1;
            presenter.loadPage(pageIndex);
        }
    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Taps that CommonUtils.isRapidClick reports as too quick are dropped.
            if (CommonUtils.isRapidClick()) {
                return;
            }
            try {
                // When emptyView is shown as a header, discountMessages is empty, so a tap throws
                // here and the catch swallows it.
                MessageListBean.DiscountMessageBean discountMessageBean = discountMessages.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("equityId", discountMessageBean.getEquityId());
                jumpToPage(EquityDetailActivity.class.getName(),bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);

    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void showError(String msg) {
        super.showToast(msg);
        // Both finish calls run, so whichever gesture was in progress is stopped.
        refreshLayout.loadMoreFinish(0);
        refreshLayout.refreshFinish(0);
        // Only a load-more page is rolled back; pageIndex never drops below 1.
        if (pageIndex > 1) {
            pageIndex -= 1;
        }
    }

    private void initAdapter() {
        // The adapter is built with this list; showMessages edits the list and then calls
        // notifyDataSetChanged.
        discountMessages = new ArrayList<>();
        adapter = new DiscountMessageAdapter(discountMessages, this);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    private void initEmptyView() {
        emptyView = super.createIconToastView("暂无相关信息", R.drawable.space_no_message);
    }

    @Override
    protected void initViews() {
        setTitleText("优惠券提醒");
        presenter = new EquityRemindPresenterImpl(this);
        refreshLayout = findViewById(R.id.refresh_view);
        // Both directions start enabled; showMessages turns pull-up off when a page comes back
        // short.
        refreshLayout.pullUpEnabled = true;
        refreshLayout.pullDownEnabled = true;
        listView = findViewById(R.id.discount_msg_listv);
        initEmptyView();
        initAdapter();
        pageIndex = 1;
        // The presenter's handleResponse hides this indicator; loadPage itself never shows one.
        showLoading((String) null);
        presenter.loadPage(pageIndex);
    }

    @Override
    public void showMessages(MessageListBean messages) {
        // A null result returns before the refresh and load-more animations are finished.
        if (messages == null) {
            return;
        }
        refreshLayout.loadMoreFinish(0);
        refreshLayout.refreshFinish(0);
        if (pageIndex == 1) {
            discountMessages.clear();
        }
        // If the message list is null, addAll throws and removeHeaderView is skipped with it, so
        // an existing empty header stays.
        try {
            discountMessages.addAll(messages.getDiscountMessageList());
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        // The empty header appears only when nothing at all has loaded; an empty later page keeps
        // the earlier items.
        if (messages != null&&discountMessages.size()<1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Fewer than 10 items, the page size the presenter requests, means no more pages. For
        // example, 7 items turn pull-up off, while exactly 10 keep it on.
        if(messages.getDiscountMessageList()==null||messages.getDiscountMessageList().size()<10){
            refreshLayout.pullUpEnabled=false;
        }else {
            refreshLayout.pullUpEnabled=true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equity_remind;
    }
}
