/*
 * Shows the notice message list with pull-down refresh and pull-up paging. initViews builds the
 * presenter, the empty view and the adapter, then requests page 1. The refresh listener resets or
 * advances pageIndex and requests again. Results arrive in showMessages, which replaces the list
 * on page 1 and appends on later pages, toggles an empty-state header, and turns pull-up off when
 * a page comes back short. Tapping an item opens its detail page with the message id.
 */
package com.talroren.lbf.activity.my.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.NoticeMessageAdapter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ DESC: 消息页面
 */
public class MyMessageActivity extends ViewActivity implements MessageView {

    private MessagePresenter presenter = null;
    PullToRefreshLayoutLbf refreshLayout;
    PullableListView messageListView;
    View emptyView;
    NoticeMessageAdapter messageAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and filled in place, and the adapter
     * picks up the changes on notifyDataSetChanged.
     */
    private List<MessageListBean.NoticeMessageList> messages;
    /**
     * The page most recently requested. showMessages reads it to choose between replacing and
     * appending, so it must be set before loadPage is called.
     */
    int pageIndex = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activiity_mymessage;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initViews() {
        setTitleText("公告");
        presenter = new MessageListPresenter(this);
        refreshLayout = findViewById(R.id.refresh_view);
        refreshLayout.pullUpEnabled = true;
        refreshLayout.pullDownEnabled = true;
        messageListView = findViewById(R.id.message_list_view);
        initEmptyView();
        initAdapter();
        pageIndex = 1;
        showLoading((String) null);
        presenter.loadPage(pageIndex);

    }

    private void initAdapter() {
        messages = new ArrayList<>();
        messageAdapter = new NoticeMessageAdapter(messages, this);
        messageListView.setFocusable(false);
        messageListView.setAdapter(messageAdapter);
        messageListView.setCacheColorHint(Color.TRANSPARENT);
    }

    private void initEmptyView() {
        emptyView = createIconToastView("暂无相关信息", R.drawable.ic_empty_order);
    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        messageListView.setOnItemClickListener(itemClickListener);
    }

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {

        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // A refresh always restarts from page 1, which makes showMessages clear the old rows.
            pageIndex = 1;
            presenter.loadPage(pageIndex);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // The index is advanced before the request, so showMessages sees a page above 1 and
            // appends.
            pageIndex++;
            presenter.loadPage(pageIndex);
        }

    };

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            if (CommonUtils.isRapidClick()) {
                return;
            }
            try {
                // The tapped position is used directly as an index into messages; any exception is
                // printed and the tap is ignored.
                MessageListBean.NoticeMessageList noticeMessageList = messages.get(position);
                Bundle b = new Bundle();
                b.putString("msgId", noticeMessageList.getLdMailId());
                jumpToPage("InfoDetailActivity",b);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public void showError66(String errorMessage) {
        // Both pull states are ended so no spinner stays visible after an error.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        showMessage(errorMessage);
    }

    @Override
    public void showMessages(MessageListBean msg) {
        if (msg == null) return;
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        if (pageIndex == 1) {
            messages.clear();
        }
        try {
            messages.addAll(msg.getNoticeMessageList());
            // The empty-state header is removed only after the new rows were added; if adding
            // throws, the exception is ignored.
            messageListView.removeHeaderView(emptyView);
        } catch (Exception e) {

        }
        // When there are no rows at all, the empty-state header is shown instead of refreshing the
        // adapter.
        if (msg != null && messages.size() < 1) {
            messageListView.addHeaderView(emptyView);
        } else {
            messageAdapter.notifyDataSetChanged();
        }
        // A short page marks the end of the list. With a page size of 10, a page of 7 items turns
        // pull-up off, while a full page of 10 keeps it on.
        if (msg.getNoticeMessageList().size() < CommonUtils.toInt((Object) MessageListPresenter.pageSize))
            refreshLayout.pullUpEnabled = false;
        else
            refreshLayout.pullUpEnabled = true;
    }
}
