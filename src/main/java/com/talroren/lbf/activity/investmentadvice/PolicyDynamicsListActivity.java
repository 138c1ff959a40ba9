/*
 * Shows a paged, pull-to-refresh list of documents fetched through InvestDocListPresenter and
 * opens a tapped item as a web page. initViews reads the title, jump data and doc type from the
 * intent extras and requests page 1. Pulling down resets pageNo to 1, and pulling up increments it
 * before each request. The presenter answers through onDocListLoaded, which merges results into
 * docList, or through showNetError, which stops the refresh indicators and rolls the page back.
 * The adapter wraps docList itself, so that list is changed in place and never replaced.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabenia.netrequest.config.ServerConfig;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.InvestDocListPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.InvestDocListView;
import com.talroren.lbf.activity.investmentadvice.presenter.InvestDocListPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.PolicyDynamicsAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespInvestDocList;
import com.talroren.lbf.bean.publics.DocBean;
import com.talroren.lbf.listener.OnItemClickListener2;
import com.talroren.lbf.util.web.WebNavigator;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import java.util.ArrayList;
import java.util.List;

/** 政策动态列表页 */
public class PolicyDynamicsListActivity extends ViewActivity implements InvestDocListView {

    private RecyclerView recyclerView;
    private PullToRefreshLayoutLbf refreshLayout;
    private RelativeLayout emptyLayout;
    InvestDocListPresenter presenter;
    PolicyDynamicsAdapter adapter;

    private String jumpData;
    private String docType;
    /**
     * One-based number of the page last requested; the refresh callbacks and both presenter
     * callbacks read or change it.
     */
    private int pageNo = 1;
    /**
     * The same list instance the adapter displays; it is cleared when page 1 arrives and appended
     * to for later pages.
     */
    List<DocBean> docList = new ArrayList<>();

    @Override
    protected void initListeners() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_dynamics_list;
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.pullUpEnabled = true;
        refreshLayout.pullDownEnabled = true;
        emptyLayout = findViewById(R.id.rl_empty);
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    protected void initViews() {
        // The presenter is created first because both the listener set in initRefreshLayout and
        // the intent branch below call it.
        presenter = new InvestDocListPresenterImpl(this);
        initRefreshLayout();
        recyclerView = findViewById(R.id.rv_list);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(lm);
        // Without extras the title is not set and no request is made, so the list stays blank.
        if(getIntent() != null && getIntent().getExtras() != null){
            Bundle b = getIntent().getExtras();
            setTitleText(b.getString("titleText"));
            jumpData = b.getString("jump_data");
            docType = b.getString("docType");
            presenter.loadDocList(jumpData,docType,pageNo);
        }
    }

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            if (null != presenter) {
                pageNo = 1;
                presenter.loadDocList(jumpData,docType,pageNo);
            }
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // The page number is advanced before the request is made and is stepped back in
            // showNetError if that request fails.
            pageNo ++;
            presenter.loadDocList(jumpData,docType,pageNo);
        }
    };

    @Override
    public void onDocListLoaded(RespInvestDocList responseObj) {
        // Both finish calls run whichever gesture started the load, so the active indicator always
        // stops.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        List<DocBean> list = responseObj.getList();
        // If page 1 comes back empty, both pull gestures are switched off and the empty view is
        // shown.
        if(pageNo == 1 && (list == null || list.size() == 0)){
            refreshLayout.pullDownEnabled = false;
            refreshLayout.pullUpEnabled = false;
            emptyLayout.setVisibility(View.VISIBLE);
        }else {
            refreshLayout.pullDownEnabled = true;
            if(pageNo == 1){
                docList.clear();
            }
            // fewer than a full page means there is nothing more to load
            if(list == null) list = new ArrayList<>();
            // For example, a page of 10 items keeps pull-up enabled, while a page of 7 turns it
            // off.
            refreshLayout.pullUpEnabled = list.size() >= 10;
            docList.addAll(list);
            // The adapter and its click listener are built once; later loads only notify it,
            // so the scroll position is kept.
            if(null != docList && docList.size() > 0){
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                    return;
                }
                adapter = new PolicyDynamicsAdapter(this,docList);
                adapter.setOnItemClickListener(new OnItemClickListener2() {
                    @Override
                    public void onItemClick(int position, View v, String pos) {
                        // The position indexes docList directly because the adapter shows that
                        // same list.
                        DocBean bean = docList.get(position);
                        // The item's url is relative and is appended to the configured base URL.
                        WebNavigator.openUrl(context, ServerConfig.getInstance().getBaseUrl() + bean.getUrl(),bean.getTitle());
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onClickWidget(View view) {

    }

    /**
     * Paging here is driven by onLoadMore, not by this callback.
     */
    @Override
    public void nextPage() {

    }

    @Override
    public boolean showNetError(String errorMsg) {
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        // For example, if loading page 3 fails, pageNo drops back to 2, so the next pull-up asks
        // for page 3 again. A failed page 1 leaves pageNo at 1.
        if(pageNo > 1) pageNo --;
        // The return value comes from the base class, after the local cleanup above.
        return super.showNetError(errorMsg);
    }
}
