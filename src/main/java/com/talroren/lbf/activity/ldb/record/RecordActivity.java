/*
 * Shows a paged list of trade records for one product, with pull-to-refresh and load-more.
 * initViews reads productId from the intent extras, sets up the list and empty view, and requests
 * page 1 through RecordPresenterImpl; the refresh listener then requests page 1 again or the next
 * page. Results come back through the RecordView callbacks: showRecords replaces or extends the
 * records list that backs the adapter, and showError steps pageIndex back. pageIndex is shared
 * between the listener and both callbacks, so it must always hold the page that was last
 * requested.
 */
package com.talroren.lbf.activity.ldb.record;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordActivity extends ViewActivity implements RecordView {
    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    MapListAdapter adapter;
    View emptyView;
    private RecordPresenter presenter = null;
    List<Map<String, Object>> records = new ArrayList<>();
    int pageIndex = 1;
    String productId = "";

    private void initAdapter() {
        // Keys read from each record map; how the argument positions map to item views is decided
        // by CommonUtils.buildItemMap.
        HashMap<String, String> temp = CommonUtils.buildItemMap("clientPhone", "investFund", "investTime", "investTime",
                "", "", "", "", "");
        // The adapter is given the records list itself, so the later clear and addAll calls in
        // showRecords change what it shows.
        adapter = new MapListAdapter(this, records, R.layout.item_trade_record, temp);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    private void addTopLayout() {
        // Puts the header above the list as the first child of the root under the content frame;
        // the cast assumes that root is a LinearLayout.
        ViewGroup grandParent = (ViewGroup) findViewById(android.R.id.content);
        LinearLayout layer1 = (LinearLayout) grandParent.getChildAt(0);
        RelativeLayout topLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.activity_trade_record_header, null);
        layer1.addView(topLayout, 0);
    }

    @Override
    protected void initData() {
        //上下拉刷新的监听器
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public void showError(String msg) {
        // Page 1 is never stepped back, so a failed refresh stays on page 1; a failed load of page
        // 3 leaves pageIndex at 2.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Both indicators are closed because the error may answer either gesture.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        super.showError(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        setTitleText("交易记录");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = CommonUtils.toTrimmedString(bundle.get("productId"));
        }
        presenter = new RecordPresenterImpl(this);
        refreshLayout = findViewById(R.id.refresh_view);
        refreshLayout.loadMoreEnabled = true;//加载更多使用的
        refreshLayout.pullRefreshEnabled = true;//下拉刷新可用
        listView = findViewById(R.id.content_view);
        emptyView = createEmptyView();
        TextView label = emptyView.findViewById(R.id.hint);
        label.setText("没有交易记录");
        addTopLayout();
        initAdapter();
        pageIndex = 1;
        presenter.loadPage(pageIndex, productId);
    }

    //下拉刷新
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            pageIndex = 1;
            presenter.loadPage(pageIndex, productId);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Incremented before the request; showError steps it back if the load fails.
            pageIndex++;
            presenter.loadPage(pageIndex, productId);
        }
    };

    @Override
    public void showRecords(List<Map<String, Object>> list, String respId) {
        if (list == null) {
            list = new ArrayList<>();
        }
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        // Page 1 replaces what is shown; any later page is appended.
        if (pageIndex == 1) {
            records.clear();
        }
        records.addAll(list);

        // Removes the empty view if it was added earlier; any exception is swallowed so the update
        // still goes on.
        try {
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        // With no records at all, the empty view is shown as a list header.
        if (records != null && records.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A page shorter than pageSize is taken as the last one: with pageSize "15", 9 rows turn
        // load-more off and 15 rows keep it on.
        if (list.size() < CommonUtils.toInt(RecordPresenterImpl.pageSize)) {
            refreshLayout.loadMoreEnabled = false;//加载更多使用的
        } else {
            refreshLayout.loadMoreEnabled = true;//加载更多使用的
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trade_record;
    }

    @Override
    public void onClickWidget(View v) {

    }
}
