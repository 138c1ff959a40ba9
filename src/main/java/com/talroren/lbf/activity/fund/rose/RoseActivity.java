/*
 * Shows a fund's historical performance as a list. initViews finds the pull-to-refresh layout and
 * the list, builds the adapter over incItems, inserts an extra layout at the top of the page
 * content and requests income data for the product id from the intent. RosePresenterImpl replies
 * through showIncome or showError, and both end the refresh and load-more states before showing
 * the result. The refresh listener's callbacks have empty bodies.
 */
package com.talroren.lbf.activity.fund.rose;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.FundIncomeAdapter;
import com.talroren.lbf.bean.net.RespQryFundInc;
import com.talroren.lbf.bean.net.RespQryFundIncItem;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史业绩
 */
public class RoseActivity extends ViewActivity implements RoseView{
    FundIncomeAdapter adapter;
    private RosePresenter presenter = null;
    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    View headerView;

    /**
     * Backs the adapter and is appended to in place by showIncome.
     */
    List<RespQryFundIncItem> incItems = new ArrayList<RespQryFundIncItem>();
    String proId = "";

    private PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
        }


    };

    @Override
    public void onClickWidget(View v) {

    }

    /**
     * Must run after listView is found in initViews, because it sets the adapter on that view.
     */
    private void initList() {
        adapter = new FundIncomeAdapter(this, incItems);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * 在页面内容顶部插入一个布局
     */
    private void addHeaderLayout() {
        // Takes the first child of the window's content frame and casts it to LinearLayout, so the
        // activity's root layout must be a LinearLayout or the cast throws. The inflated layout is
        // inserted at index 0, above the existing content.
        ViewGroup mainContainer = (ViewGroup) findViewById(android.R.id.content);
        LinearLayout ll = (LinearLayout) mainContainer.getChildAt(0);
        LinearLayout headerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.linearlayoutequivalencyline, null);
        ll.addView(headerView, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rose;
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
    }

    @Override
    protected void initViews() {
        setTitleText("历史业绩");
        presenter = new RosePresenterImpl(this);
        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
        listView = (PullableListView) findViewById(R.id.listview);
        // Created once so that showIncome can remove and re-add this same instance.
        headerView = createEmptyView();
        initList();
        addHeaderLayout();

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // bundle.get returns any type, and toTrimmedString turns it into the string id;
            // without extras no request is sent.
            proId = CommonUtils.toTrimmedString(bundle.get("proid"));
            presenter.loadInc(proId);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showIncome(RespQryFundInc fundInc) {
        // Ends both pull states before any data is handled, even when the response turns out to be
        // null.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
        // A null response or null ranking list leaves the list and header unchanged.
        if(fundInc != null && fundInc.getRankingInfoList() != null) {
            incItems.addAll(fundInc.getRankingInfoList());

            try {
                // Removes any header added by an earlier reply; a failure here is ignored.
                listView.removeHeaderView(headerView);
            } catch (Exception e) {
            }

            // If the list is still empty after appending, headerView is added above it; otherwise
            // the adapter is notified to draw the new rows.
            if (incItems != null && incItems.size() < 1) {
                listView.addHeaderView(headerView);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Ends the pull states here too so a failed load does not leave the spinner running.
        this.refreshLayout.refreshFinish(0);
        this.refreshLayout.loadMoreFinish(0);
        showMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



}
