/*
 * Lists the position-change records for a query value passed in the Intent, page by page, in a
 * RecyclerView. Loading the next page is driven by a scroll listener: when scrolling stops with
 * the last item fully visible after a downward drag, it increments page and calls loadData.
 * Pull-down refresh resets page to 1. onFundChangeListLoaded clears or appends into fundChanges,
 * the list the adapter was built over, and shows the empty view when nothing came back and nothing
 * is held.
 */
package com.talroren.lbf.activity.investmentadvice;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.investmentadvice.contract.PositionModifyPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.PositionModifyView;
import com.talroren.lbf.activity.investmentadvice.presenter.PositionModifyPresenterImpl;
import com.talroren.lbf.adapter.investmentadvice.StrategyPositionModifyAdapter;
import com.talroren.lbf.bean.investmentadvice.response.RespProductFundChangeList;
import com.talroren.lbf.bean.investmentadvice.response.RespProductFundChangeList.ProductFundChangeBean;
import com.talroren.library.util.log.Logger;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;
import com.talroren.widgets.leadpullandrefreshlayout.RefreshLoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略调仓详情
 */
public class StrategyPositionModifyActivity extends ViewActivity implements PositionModifyView {

    private PullAndRefreshLayout refreshLayout;

    RecyclerView recyclerView;

    PositionModifyPresenter presenter;

    StrategyPositionModifyAdapter adapter;

    /**
     * Page last requested. Refresh sets it to 1, the scroll listener increments it, and
     * onFundChangeListLoaded reads it to decide between replacing and appending.
     */
    private int page = 1;

    /**
     * Shared with the adapter by reference, so changes are made in place and followed by
     * notifyDataSetChanged.
     */
    private List<ProductFundChangeBean> fundChanges = new ArrayList<>();

    /**
     * Taken from "jump_data", defaulting to "" when that key is absent; it stays null if the
     * Intent carries no extras at all.
     */
    private String queryParam;

    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_fundchange_list;
    }

    @Override
    protected void initViews() {
        setTitleText("调仓详情");

        refreshLayout = this.findViewById(R.id.pull_refresh_layout);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setOnRefreshListener(refreshListener);
        refreshLayout.setAutoLoadMore(true);

        // Hidden at first; shown only when a response has no list and fundChanges is still empty.
        emptyView = createEmptyView("暂时没有数据", R.drawable.nodata);
        emptyView.setVisibility(View.GONE);

        recyclerView = this.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new StrategyPositionModifyAdapter(this,fundChanges);

        recyclerView.setAdapter(adapter);

        presenter = new PositionModifyPresenterImpl(this);

        if(getIntent()!=null && getIntent().getExtras()!=null){
            queryParam = getIntent().getExtras().getString("jump_data","");
        }

        //监听滑动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //用来标记是否正在向最后一个滑动，既是否向下滑动
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Logger.debug(tag,"recyclerView.addOnScrollListener________newState = "+newState);
                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    Logger.debug(tag,"recyclerView.addOnScrollListener________ lastVisibleItem = "+lastVisibleItem);
                    Logger.debug(tag,"recyclerView.addOnScrollListener________ totalItemCount = "+totalItemCount);
                    Logger.debug(tag,"recyclerView.addOnScrollListener________ isSlidingToLast = "+isSlidingToLast);
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        page++;
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示正在向上滑动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向下滑动
                    isSlidingToLast = false;
                }
            }
        });
    }

    RefreshLoadListener refreshListener = new RefreshLoadListener() {
        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            // The presenter is created later in initViews than this listener is attached, so the
            // null check guards an early refresh.
            if(presenter!=null) {
                page = 1;
                loadData();
            }
        }

        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
        }
    };

    @Override
    protected void loadData() {
        // Sends the current page with queryParam; the result comes back in onFundChangeListLoaded.
        presenter.loadFundChangeList(queryParam,page);
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    public void nextPage() {

    }

    @Override
    public void onFundChangeListLoaded(RespProductFundChangeList response) {
        // Refreshing is finished and load-more disabled before the response is examined.
        refreshLayout.finishRefreshing();
        refreshLayout.setEnableLoadmore(false);
        // A null response or a null list only updates the empty view and leaves the list
        // untouched.
        if(response!=null && response.getList()!=null){
            List<ProductFundChangeBean> productBeans = response.getList();

            //首页无数据
            if(page == 1 && (productBeans==null || productBeans.size()==0)){
                refreshLayout.finishRefreshing();
                refreshLayout.setEnableLoadmore(false);
            }else {
                if(page==1){
                    //首页重置列表
                    refreshLayout.finishRefreshing();
                    fundChanges.clear();
                    emptyView.setVisibility(View.GONE);
                }else{
                    refreshLayout.finishLoadmore();
                }

                // A page of fewer than 10 items is treated as the last one; for example, 7 items
                // turn load-more off.
                if(productBeans.size()<10){
                    refreshLayout.setEnableLoadmore(false);
                }
                fundChanges.addAll(productBeans);

                adapter.notifyDataSetChanged();
            }

        }else{
            if(fundChanges.isEmpty()){
                emptyView.setVisibility(View.VISIBLE);
            }else{
                emptyView.setVisibility(View.GONE);
            }

        }
    }
}
