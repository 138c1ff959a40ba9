package com.talroren.lbf.activity.allmessages;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.equityremind.EquityRemindActivity;
import com.talroren.lbf.activity.my.tradingassistant.TradingAssistantActivity;
import com.talroren.lbf.messages.MessagesListAdapter;
import com.talroren.lbf.bean.messages.MessageListBean;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;

// 功         能：消息列表
public class MessagesListActivity extends ViewActivity implements MessagesView {
    MessagesListPresenter presenter;
    RecyclerView messageRecycler;
    RelativeLayout emptyLayout;
    PullToRefreshLayoutLbf refreshLayout;
    MessagesListAdapter messageAdapter;
    ArrayList<MessageListBean.InformationMessageBean> messages;
    // 首次加载即为第 1 页
    int pageIndex = 1;
    int pageSize = 10;
    TextView selectAllButton;
    View tradingAssistantItem;
    View equityRemindItem;
    View noticeItem;

    TextView tradingTitle;
    TextView equityTitle;
    TextView noticeTitle;

    ImageView tradingIcon;
    ImageView equityIcon;
    ImageView noticeIcon;

    ImageView tradingBadge;
    ImageView equityBadge;
    ImageView noticeBadge;

    /**
     * 下拉刷新监听器
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {

        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // A refresh restarts at page 1 and empties the list first, because showMessages only
            // appends to it.
            pageIndex = 1;
            // Clearing before the request means stale rows are gone even if the request fails.
            messages.clear();
            messageAdapter.notifyDataSetChanged();
            presenter.requestMessages(pageIndex);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Load-more moves to the next page; its rows are appended after the ones already
            // shown.
            pageIndex++;
            presenter.requestMessages(pageIndex);
        }
    };

    @Override
    public void showLoadError() {
        Logger.log("jdoe", "--------error");
        if (pageIndex > 1) {
            pageIndex--;
        }
        emptyLayout.setVisibility(View.VISIBLE);
        messageRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showTags(MessagesTagBean bean) {
        // A badge shows only when its status is exactly "1"; any other value, including null,
        // hides it.
        tradingBadge.setVisibility("1".equals(bean.getTradeMessageStatus()) ? View.VISIBLE : View.GONE);
        equityBadge.setVisibility("1".equals(bean.getDiscountMessageStatus()) ? View.VISIBLE : View.GONE);
        noticeBadge.setVisibility("1".equals(bean.getNoticeMessageStatus()) ? View.VISIBLE : View.GONE);
        // The equity item is hidden only for exactly "0"; null or any other value keeps it
        // visible.
        if ("0".equals(bean.getEquityIsOpen())) {
            equityRemindItem.setVisibility(View.GONE);
        } else {
            equityRemindItem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearBadges() {
        tradingBadge.setVisibility(View.GONE);
        equityBadge.setVisibility(View.GONE);
        noticeBadge.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        setTitleText("消息");
        presenter = new MessagesListPresenter(this);
        messageAdapter = new MessagesListAdapter(this);
        messages = new ArrayList<>();
        initViews3();
    }

    private void initViews3() {
        messageRecycler = (RecyclerView) findViewById(R.id.message_recycler);
        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_layout);
        tradingAssistantItem = findViewById(R.id.item_trading_assistant);
        tradingIcon = (ImageView) tradingAssistantItem.findViewById(R.id.item_icon);
        tradingBadge = (ImageView) tradingAssistantItem.findViewById(R.id.message_badge);
        tradingTitle = (TextView) tradingAssistantItem.findViewById(R.id.item_title);
        equityRemindItem = findViewById(R.id.item_equity_remind);
        equityIcon = (ImageView) equityRemindItem.findViewById(R.id.item_icon);
        equityBadge = (ImageView) equityRemindItem.findViewById(R.id.message_badge);
        equityTitle = (TextView) equityRemindItem.findViewById(R.id.item_title);
        noticeItem = findViewById(R.id.item_notice);
        noticeIcon = (ImageView) noticeItem.findViewById(R.id.item_icon);
        noticeBadge = (ImageView) noticeItem.findViewById(R.id.message_badge);
        noticeTitle = (TextView) noticeItem.findViewById(R.id.item_title);

        emptyLayout = (RelativeLayout) findViewById(R.id.no_message_layout);
        tradingIcon.setImageResource(R.mipmap.tab_message_icon_01);
        equityIcon.setImageResource(R.mipmap.tab_message_icon_03);
        noticeIcon.setImageResource(R.mipmap.tab_message_icon_04);
        tradingTitle.setText("交易助手");
        equityTitle.setText("优惠券提醒");
        noticeTitle.setText("公告");
        selectAllButton = getSubtitleView();
        selectAllButton.setText("一键全读");

        // Both pull directions start enabled; showMessages turns pull-up off once a short page
        // arrives.
        refreshLayout.canPullUp = true;
        refreshLayout.canPullDown = true;

        // The summary (badges) and the first page of messages are requested separately, each
        // handled by its own respId branch in the presenter.
        presenter.requestMessageSummary();
        presenter.requestMessages(1);

        ScrollToggleLayoutManager layoutManager = new ScrollToggleLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Vertical scrolling is switched off in the layout manager, so the recycler never scrolls
        // by itself.
        layoutManager.setScrollEnabled(false);

        // The adapter is given the list that the refresh listener and showMessages change, and
        // notifyDataSetChanged is what redraws it.
        messageAdapter.setMessages(messages);

        messageRecycler.setLayoutManager(layoutManager);
        messageRecycler.setAdapter(messageAdapter);

    }

    /**
     * LinearLayoutManager whose vertical scrolling can be turned off; when the flag is false,
     * canScrollVertically always returns false.
     */
    class ScrollToggleLayoutManager extends LinearLayoutManager {

        private boolean scrollEnabled = true;

        public ScrollToggleLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            scrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            //Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return scrollEnabled && super.canScrollVertically();
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        equityRemindItem.setOnClickListener(this);
        tradingAssistantItem.setOnClickListener(this);
        noticeItem.setOnClickListener(this);
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the rapid-click window are ignored, so mark-all-read is not
                // sent twice.
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                presenter.markAllRead();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_trading;
    }

    @Override
    public void showMessages(MessageListBean bean) {
        // Both the refresh and load-more indicators are finished here, whichever one started the
        // request.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);

        if (bean.getInformationList() != null) {
            messages.addAll(bean.getInformationList());
            // The empty view is shown only when the list, including earlier pages, has no rows at
            // all.
            if (messages.size() > 0) {
                messageAdapter.notifyDataSetChanged();
                emptyLayout.setVisibility(View.GONE);
                messageRecycler.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                messageRecycler.setVisibility(View.GONE);
            }
        }

        // A page shorter than pageSize is taken as the last one. For example, 7 rows against a
        // size of 10 turns pull-up off.
        if (bean.getInformationList().size() < CommonUtils.toInt(pageSize)) {
            refreshLayout.canPullUp = false;
        } else {
            refreshLayout.canPullUp = true;
        }

    }






    @Override
    public void onClickWidget(View v) {
        // 连点控制
        if (CommonUtils.isRapidClick()) {
            return;
        }


        switch (v.getId()) {
            case R.id.item_trading_assistant:
                startPage(TradingAssistantActivity.class.getName());
                // The badge is hidden locally as soon as its page opens, without waiting for the
                // server.
                tradingBadge.setVisibility(View.GONE);
                break;
            case R.id.item_equity_remind:
                startPage(EquityRemindActivity.class.getName());
                equityBadge.setVisibility(View.GONE);
                break;
            case R.id.item_notice:
                // The notice page is started by a plain string name, not by a class reference.
                startPage("message.MyMessageActivity");
                noticeBadge.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }
}
