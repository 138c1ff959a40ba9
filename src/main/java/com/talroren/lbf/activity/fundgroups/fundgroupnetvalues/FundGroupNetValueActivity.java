/*
 * Shows a fund group's net value history as a paged list. The fund code comes from the "code"
 * intent extra, and the presenter fetches one page at a time. showNavList appends each page to
 * navList. Pull-to-refresh clears the list and starts again from page 1, while load-more
 * increments pageIndex and asks for the next page. navList is the same list object the adapter
 * displays, so adding to it or clearing it changes the rows directly.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupnetvalues;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupNavBean;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupNavList;
import com.talroren.lbf.databinding.RecyclerRefreshBinding;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FundGroupNetValueActivity extends ViewActivity implements NetValueView {

    private RecyclerRefreshBinding binding;
    private NetValueAdapter adapter;

    /**
     * pageIndex is 1-based and holds the page last requested; totalPage comes from the latest
     * response.
     */
    private int pageIndex = 1, totalPage;
    private NetValueRequest presenter;
    public List<RtnFundGroupNavBean> navList = new ArrayList<>();
    private String fundCode;

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
            pageIndex++;
            presenter.requestNavList(fundCode, String.valueOf(pageIndex));
        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            // The list is cleared before the request so the first page replaces the rows already
            // shown instead of duplicating them.
            navList.clear();
            pageIndex = 1;
            presenter.requestNavList(fundCode, String.valueOf(pageIndex));
        }
    };

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    protected void initViews() {

        binding = (RecyclerRefreshBinding) dataBinding;
        presenter = new NetValueRequestPresenter(this);

        setTitleText("历史净值");
        // This layout manager reports that it can never scroll vertically, so the RecyclerView
        // itself does not scroll.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(manager);
        adapter = new NetValueAdapter(this);
        adapter.setItems(navList);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadmore(true);

        binding.refreshLayout.setOnRefreshListener(refreshListener);
        Bundle bundle = getIntent().getExtras();
        // Without extras, no code is read and no first request is made.
        if (bundle != null) {
            fundCode = bundle.getString("code");
            presenter.requestNavList(fundCode, String.valueOf(pageIndex));
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_refresh;
    }


    @Override
    public void showError35(String error) {
    }

    @Override
    public void showNavList(RtnFundGroupNavList result) {
        try {
            // If the page count cannot be read or parsed, it falls back to 1, which marks the list
            // as finished.
            totalPage = Integer.valueOf(result.getTotalPage());

        } catch (Exception e) {
            totalPage = 1;
        }

        // After page 3 of 3 loads, 3 >= 3, so no-more-data is shown; after page 2 of 3, load-more
        // stays enabled.
        if (pageIndex >= totalPage) {
            binding.refreshLayout.showNoMoreData();
        } else {
            binding.refreshLayout.setEnableLoadmore(true);
        }
        if (result != null && result.getPortflHistoryNavBeanList().size() > 0) {
            navList.addAll(result.getPortflHistoryNavBeanList());
            adapter.notifyDataSetChanged();
        }
        binding.refreshLayout.finishRefreshing();
        binding.refreshLayout.finishLoadmore();
    }
}
