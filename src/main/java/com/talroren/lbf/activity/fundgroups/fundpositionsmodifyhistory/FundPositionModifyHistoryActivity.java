/*
 * Lists a portfolio's past rebalancing records page by page and returns the id of the tapped
 * record to the screen that opened it. initViews starts the first page request using the portfolio
 * code from the extras. FundPositionModifyHistoryPresenterImpl answers with showHistory, or with
 * finishLoading on an error or a non-success code. pageIndex holds the last page received and
 * requestPage the page asked for, while the refresh listener drives further pages and reloads. The
 * adapter shares the activity's items list, so each change to that list is followed by
 * notifyDataSetChanged.
 */
package com.talroren.lbf.activity.fundgroups.fundpositionsmodifyhistory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.FundGroup.RtnChangePositionHistoryBean;
import com.talroren.lbf.databinding.RefreshRecyclerBinding;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 基金组合调仓历史Activity
 */
public class FundPositionModifyHistoryActivity extends ViewActivity implements FundPositionModifyHistoryView {
    /**
     * Stays empty when no extras are given, and the first request is still sent with it.
     */
    private String fundGroupCode = ""; // 基金组合代码
    private int pageIndex = 1; // 当前页
    private int requestPage = 1; // 请求中的页
    private int totalPage = 0; // 总页数
    private List<RtnChangePositionHistoryBean.PortflChangePositionBase> items = new ArrayList();

    private FundPositionModifyHistoryPresenter presenter; // Presenter
    private HistoryAdapter adapter; // 适配器

    private RefreshRecyclerBinding binding;

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected void initViews() {
        setTitleText("调仓历史");
        binding = (RefreshRecyclerBinding) dataBinding;

        presenter = new FundPositionModifyHistoryPresenterImpl(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter();
        adapter.setItems(items);
        binding.recyclerView.setAdapter(adapter);

        // Load-more starts enabled; showHistory switches it off through setNoMoreData once the
        // last page has arrived.
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnRefreshListener(refreshListener);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            fundGroupCode = bundle.getString("FUND_GROUP_CODE");
        }
        presenter.requestHistory(fundGroupCode, String.valueOf(pageIndex));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_refresh_recycler_layout;
    }

    @Override
    public void finishLoading(String code) {
        // Both refresh and load-more are ended because this call does not say which of the two was
        // running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void showHistory(RtnChangePositionHistoryBean history) {
        if (null == history) {
            return;
        }
        // Only a received page advances pageIndex. Example: with pageIndex 1, load-more asks for
        // page 2. A reply with total page "3" sets pageIndex to 2, which is below 3, so load-more
        // stays on. The next reply sets it to 3, and setNoMoreData is called.
        pageIndex = requestPage;
        try {
            totalPage = Integer.valueOf(history.getTotalPage());
        } catch (Exception e) {
            totalPage = 1;
        }
        if (pageIndex >= totalPage) {
            binding.refreshLayout.setNoMoreData();
        } else {
            binding.refreshLayout.setEnableLoadmore(true);
        }

        // An empty or null page leaves the list as it is. After a pull-to-refresh that returns
        // nothing, the list stays empty.
        if (null != history.getPortflChangePositionBaseList() && history.getPortflChangePositionBaseList().size() > 0) {
            items.addAll(history.getPortflChangePositionBaseList());
            adapter.notifyDataSetChanged();
        }

        // Ending refresh and load-more here covers successful replies, where the presenter does
        // not call finishLoading.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    private class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<RtnChangePositionHistoryBean.PortflChangePositionBase> items; // 历史列表

        void setItems(List<RtnChangePositionHistoryBean.PortflChangePositionBase> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final HistoryViewHolder viewHold = (HistoryViewHolder) holder;
            final RtnChangePositionHistoryBean.PortflChangePositionBase item = items.get(position);
            viewHold.dateTV.setText(item.getDate());
            // The divider is set in both branches because holders are reused for other positions.
            // The last row's divider is hidden but keeps its space.
            if (position == items.size() - 1) {
                viewHold.viewDivider.setVisibility(View.INVISIBLE);
            } else {
                viewHold.viewDivider.setVisibility(View.VISIBLE);
            }

            viewHold.container1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The record's change-position id goes back under "FUND_GROUP_CODE", the key
                    // FundPositionModifyActivity reads in onActivityResult for request code 0.
                    Intent intent = new Intent();
                    intent.putExtra("FUND_GROUP_CODE", item.getChangePositionId());
                    setResult(RESULT_OK, intent);
                    FundPositionModifyHistoryActivity.this.finish();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(FundPositionModifyHistoryActivity.this).inflate(R.layout.list_item_fund_group_position_modify_history, parent, false);
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(lp);
            return new HistoryViewHolder(itemView);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        private final class HistoryViewHolder extends RecyclerView.ViewHolder {
            private TextView dateTV;
            private View viewDivider;
            private LinearLayout container1;

            public HistoryViewHolder(View itemView) {
                super(itemView);
                dateTV = (TextView) itemView.findViewById(R.id.tv_date);
                TextView tvRight = (TextView) itemView.findViewById(R.id.tv_right);
                viewDivider = itemView.findViewById(R.id.viewDivider);
                container1 = (LinearLayout) itemView.findViewById(R.id.container1);
            }
        }
    }

    /***
     * 刷新监听器
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        // 加载更多
        @Override
        public void onLoadmore(PullAndRefreshLayout refreshlayout) {
            // The page number is only raised once the requested page has come back.
            requestPage = pageIndex + 1;
            presenter.requestHistory(fundGroupCode, String.valueOf(requestPage));
        }

        // 下拉刷新
        @Override
        public void onRefresh(PullAndRefreshLayout refreshlayout) {
            // The list is cleared and the adapter notified before the reload.
            items.clear();
            adapter.notifyDataSetChanged();
            pageIndex = 1;
            requestPage = 1;
            // Asks for page 1 after the list was emptied, so its reply is appended to an empty
            // list.
            presenter.requestHistory(fundGroupCode, String.valueOf(pageIndex));
        }
    };
}
