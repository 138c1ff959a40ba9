/*
 * Shows a paged list of fund companies with pull-down refresh and pull-up load-more, and opens a
 * detail page when a row is tapped. Requests go through CompanyListPresenter, which calls back
 * showCompanyList or showError. The companies list is shared with the adapter and changed in
 * place. pageIndex tracks the last page requested: it is reset to 1 on refresh, raised on
 * load-more and stepped back on failure. An empty-state header takes the place of rows when
 * nothing has been loaded.
 */
package com.talroren.lbf.activity.fund.companylist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fund.company.CompanyDetailActivity;
import com.talroren.lbf.adapter.FundCompanyAdapter;
import com.talroren.lbf.bean.net.FundCompanyRespBean;
import com.talroren.lbf.bean.net.ResqQueryFundCompany;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基金公司列表页面
 */
public class CompanyListActivity extends ViewActivity implements CompanyListView, AdapterView.OnItemClickListener {
    /**
     * Created in initViews; the refresh callbacks call it directly, so it must exist before any
     * pull gesture.
     */
    private CompanyListRequest presenter = null;
    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    FundCompanyAdapter adapter;
    View emptyView;

    /**
     * The adapter is built over this same list, so it is cleared and appended to rather than
     * replaced.
     */
    List<FundCompanyRespBean> companies = new ArrayList<>();
    /**
     * A value of 1 makes showCompanyList discard old rows before adding the new page.
     */
    int pageIndex = 1;

    /**
     * 初始化设置
     */
    @Override
    protected void initData() {
        // refreshListener is a field initializer, so it is already set by the time this runs.
        this.refreshLayout.setOnRefreshListener(refreshListener);
        this.listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /** 下拉刷新从第一页重新加载，上拉加载下一页 */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf p) {
            pageIndex = 1;
            presenter.requestPage(pageIndex);
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf p) {
            // Pre-increments, so page 2 is requested after the first load; showError steps the
            // index back if the request fails.
            presenter.requestPage(++pageIndex);
        }
    };

    /** 初始化view */
    @Override
    protected void initViews() {
        setTitleText("合作伙伴");
        presenter = new CompanyListPresenter(this);

        this.refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_view);
        // Both directions start enabled; showCompanyList turns pull-up off once a short page
        // arrives.
        this.refreshLayout.canPullUp = true;
        this.refreshLayout.canPullDown = true;

        this.listView = (PullableListView) findViewById(R.id.listview);
        // This one view is reused as a list header whenever the list is empty.
        this.emptyView = createIconToastView("暂时没有数据", 2131231529);

        addHeaderLayout();
        setupListView();

        this.pageIndex = 1;
        /**加载框*/
        showLoading((String) null);
        // The presenter hides this loading indicator on every response, success or error.
        this.presenter.requestPage(pageIndex);
    }

    /**
     * @return 设置不同的layout文件
     */
    @Override
    protected int getLayoutId() {
        return 2131493400;
    }

    @Override
    public void onClickWidget(View v) {
    }

    /**
     * 显示基金公司列表
     */
    @Override
    public void showCompanyList(ResqQueryFundCompany fundCompanyList) {
        // A null response leaves the list and both refresh indicators unchanged.
        if (fundCompanyList == null || fundCompanyList.getFundCompanyList() == null) return;
        // Both indicators are finished because either gesture may have started the request.
        this.refreshLayout.refreshFinish(0);
        this.refreshLayout.loadMoreFinish(0);
        // Page 1 replaces the rows and later pages are appended.
        if (this.pageIndex == 1) {
            this.companies.clear();
        }

        this.companies.addAll(fundCompanyList.getFundCompanyList());
        //下拉刷新空页面
        try {
            // Removing first means the empty header is added at most once per response; any
            // exception from the removal is ignored.
            this.listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        if (this.companies != null && this.companies.size() < 1) {
            this.listView.addHeaderView(emptyView);
        } else {
            this.adapter.notifyDataSetChanged();
        }

        // PAGE_SIZE "15" parses to 15. A page of 9 rows is taken as the last, so pull-up is
        // disabled, while a full page of 15 keeps it enabled.
        if (fundCompanyList.getFundCompanyList().size() < CommonUtils.parseInt((Object) CompanyListPresenter.PAGE_SIZE)) {
            this.refreshLayout.canPullUp = false;
        } else {
            this.refreshLayout.canPullUp = true;
        }
    }

    /**
     * 请求失败时结束刷新并提示
     */
    @Override
    public void showError(String respMessage) {
        // Only a load-more raises pageIndex past 1. Stepping back from 3 to 2 makes the next
        // pull-up ask for page 3 again.
        if (this.pageIndex > 1) {
            this.pageIndex--;
        }
        this.refreshLayout.refreshFinish(0);
        this.refreshLayout.loadMoreFinish(0);
        showToast(respMessage);
    }

    /**链接跳转*/
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //判断：如果还有头部，就不用处理
        if (this.listView.getHeaderViewsCount() == 0) {
            // Position i is used directly as an index into companies, which only matches when no
            // header rows come before it.
            String id = companies.get(i).getCompanyId();
            Bundle bundle = new Bundle();
            bundle.putString("companyId", id);
            jumpToPage(CompanyDetailActivity.class.getName(), bundle);
        }
    }

    private void setupListView() {
        // The adapter keeps a reference to companies, so notifyDataSetChanged reflects later
        // edits.
        this.adapter = new FundCompanyAdapter(this, this.companies);
        this.listView.setFocusable(false);
        this.listView.setAdapter(adapter);
        /**解决拖动背景色变黑问题*/
        this.listView.setCacheColorHint(Color.TRANSPARENT);
        // A ListView holds a single item-click listener, so this one and the one set in initData
        // replace each other, and the later call wins.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                FundCompanyRespBean item = companies.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("companyId", item.getCompanyId());
                jumpToPage(CompanyDetailActivity.class.getName(), bundle);
            }
        });

    }

    /**
     * 增加头部布局
     */
    private void addHeaderLayout() {
        // Takes the first child of the content frame and needs it to be a LinearLayout for this
        // cast to succeed.
        LinearLayout linearLayout = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        RelativeLayout headerView = (RelativeLayout) LayoutInflater.from(this).inflate(2131493366, null);
        // Index 0 places the inflated header above the rest of the layout.
        linearLayout.addView(headerView, 0);
    }
}
