/*
 * Lists the user's hope bank holdings, asset type "BKF", one page at a time. initData sets up
 * pull-to-refresh and load-more and asks AssetsQszgPresenter for page 1. The presenter answers
 * through AssetsQszgView, here showAssetList or showErrorMsg. These read the shared pageIndex to
 * choose between replacing and appending rows and to undo a failed page step. The subtitle opens
 * the trading list, and launchActivity opens other pages through ActivityNavigator.
 */
package com.talroren.lbf.activity.assets.hopebank.assetslist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgPresenter;
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgPresenterContract;
import com.talroren.lbf.activity.assets.assetsqszg.AssetsQszgView;
import com.talroren.lbf.activity.assets.hopebank.tradinglist.TradingListHopeBankActivity;
import com.talroren.lbf.activity.base.ActivityNavigator;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.net.FiAssetBean;
import com.talroren.lbf.bean.net.RespQueryFsBenefitListQszg;
import com.talroren.lbf.bean.net.RespViewTotalAsset;
import com.talroren.lbf.databinding.ActivityAssetsListHopeBankBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 希望银行持仓列表：资产类型"BKF"，分页加载，点击进入持仓详情。
 */
public class AssetsListHopeBankActivity extends ViewActivity implements AssetsQszgView {
    private ActivityAssetsListHopeBankBinding binding;
    private AssetsQszgPresenterContract presenter;
    private RecycleViewAdapter adapter;
    /**
     * Page asked for by the latest request. It is set before each request, so replies are read
     * against it.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hopebank_assets;
    }

    @Override
    protected void initViews() {
        binding = (ActivityAssetsListHopeBankBinding) dataBinding;
        binding.setActivity(this);
        setTitleText("希望银行");
        // 交易记录
        getSubtitleView().setText("交易记录");
        getSubtitleView().setVisibility(View.VISIBLE);
        // The trading list is opened with no extras.
        getSubtitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(TradingListHopeBankActivity.class.getName(), null);
            }
        });
        presenter = new AssetsQszgPresenter(this);
        adapter = new RecycleViewAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(PullAndRefreshLayout layout) {
                pageIndex = 1;
                // Refresh goes back to page 1, and showAssetList then clears the old rows before
                // adding new ones.
                presenter.requestAssetList(pageIndex, "BKF", "BKF");
            }

            @Override
            public void onLoadMore(PullAndRefreshLayout layout) {
                pageIndex++;
                presenter.requestAssetList(pageIndex, "BKF", "BKF");
            }
        });
        showLoading(null);
        presenter.requestAssetList(pageIndex, "BKF", "BKF");
    }

    /** 打开持仓详情等页面 */
    public void launchActivity(String page, Bundle bundle) {
        ActivityNavigator.startActivity(this, page, bundle);
    }

    @Override
    public void showAssetList(RespQueryFsBenefitListQszg response) {
        // The animations end first, so they stop even when the reply is null and nothing else
        // changes.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
        if (response == null) {
            return;
        }
        // A missing list counts as empty, so a page with no assets still clears rows on refresh
        // and still updates the load-more state.
        List<FiAssetBean> assets = response.getFiAssetList() != null ? response.getFiAssetList() : new ArrayList<FiAssetBean>();
        if (pageIndex == 1) {
            adapter.clearItems();
        }
        adapter.addItems(assets);
        // The load-more switch compares size with the current page. On page 3 with size 3
        // load-more turns off; on page 2 with size 3 it stays on.
        adapter.notifyDataSetChanged();
        // 最后一页后不再上拉加载
        binding.refreshLayout.setEnableLoadmore(pageIndex < CommonUtils.toInt((Object) response.getSize()));
    }

    /** 本页不请求总资产 */
    @Override
    public void showTotalAsset(RespViewTotalAsset asset) {
    }

    @Override
    public void showErrorMsg(String msg) {
        // Undoing the increment makes the next load-more ask for the same page again; for example,
        // a failed page 4 puts pageIndex back to 3.
        if (pageIndex > 1) {
            pageIndex--;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
        showError(msg);
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void onClickWidget(View v) {
    }
}
