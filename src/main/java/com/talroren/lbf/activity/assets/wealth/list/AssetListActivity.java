/*
 * Shows a pull-to-refresh, paged list of holdings for one product category, taken from the
 * "productType" extra, and routes taps to detail screens. The activity and AssetListPresenterImpl
 * work in a loop: initListeners, refresh and load-more call loadAssetList with a page number, and
 * each reply comes back through showAssetList and then hideLoading. pageIndex, requestedPage and
 * totalCount hold the paging state. A page number becomes current only when its reply arrives, and
 * load-more stops once pageIndex reaches totalCount. The toolbar subtitle opens the full trading
 * list for the same category.
 */
package com.talroren.lbf.activity.assets.wealth.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.highend.HighendActivity;
import com.talroren.lbf.activity.assets.wealth.placement.AssetsPlacementActivity;
import com.talroren.lbf.activity.assets.wealth.privateequity.PEActivity;
import com.talroren.lbf.activity.assets.wealth.tradinglist.LbwAllTradingListActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.bean.net.RespQueryHighEndAssetList;
import com.talroren.lbf.bean.net.RespQueryHighEndAssetListItem;
import com.talroren.lbf.databinding.PullListBinding;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import app.util.list.ListUtils;

import java.util.ArrayList;

/**
 * @description: 高端理财列表
 */
public class AssetListActivity extends ViewActivity implements AssetListView, PullToRefreshLayoutLbf.OnRefreshListener, AdapterView.OnItemClickListener {
    /**
     * Cast from the base class's dataBinding in initVariables; null until then.
     */
    private PullListBinding binding = null;
    private AssetListPresenter presenter = null;
    private AssetListAdapter adapter = null;
    /**
     * Backing list handed to the adapter at construction; rows change only through
     * adapter.replaceItems and addItems.
     */
    private ArrayList<RespQueryHighEndAssetListItem> assetItems = null;
    private String productType = "";//CHMT_FDIE 高端固收, PEEY 私募股权, SEPE 阳光私募
    /**
     * Last page whose reply was applied; starts at 1 and goes back to 1 on refresh.
     */
    private int pageIndex = 1;
    /**
     * Value of getSize() from the latest reply; onLoadMore compares it with pageIndex, so it works
     * as the last page number. With totalCount 3, only pages 2 and 3 can follow page 1.
     */
    private int totalCount = 0;
    /**
     * Page number of the request in flight; pageIndex takes this value only when a response arrives.
     */
    private int requestedPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.pull_list;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        getSubtitleView().setText("全部交易");
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // First page request; the presenter is created in initVariables, so that method must have
        // run before this one.
        presenter.loadAssetList(productType, 1);
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(this);
        // onClickWidget picks the subtitle out by R.id.toolbar_subtitle.
        getSubtitleView().setOnClickListener(this);
        binding.listView.setOnItemClickListener(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        binding = (PullListBinding) dataBinding;
        presenter = new AssetListPresenterImpl(this);
        // The title is set only for the three known codes; with no extras productType stays "" and
        // requests go out with an empty type.
        if (getIntent().getExtras() != null) {
            productType = getIntent().getExtras().getString("productType");
            if ("CHMT_FDIE".equals(productType)) {
                setTitleText("高端固收");
            } else if ("PEEY".equals(productType)) {
                setTitleText("私募股权");
            } else if ("SEPE".equals(productType)) {
                setTitleText("阳光私募");
            }
        }

        // Both directions start enabled; onLoadMore turns pull-up off after the last page and
        // onRefresh turns it back on.
        binding.refreshLayout.pullDownEnabled = true;
        binding.refreshLayout.pullUpEnabled = true;

        assetItems = new ArrayList<>();
        adapter = new AssetListAdapter(2, R.layout.list_item, assetItems);
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void onClickWidget(View view) {
        if (view.getId() == R.id.toolbar_subtitle) {
            Bundle bundle = new Bundle();
            if ("CHMT_FDIE".equals(productType)) {
                // The combined code goes to the trading list as its two parts, comma-separated;
                // other types pass through unchanged.
                bundle.putString("productType", "FDIE,CHMT");
            } else {
                bundle.putString("productType", productType);
            }
            jumpToPage(LbwAllTradingListActivity.class.getName(), bundle);
        }
    }

    @Override
    public void showAssetList(RespQueryHighEndAssetList data) {
        // A null reply changes nothing, not even pageIndex, so the next pull-up asks for the same
        // page again.
        if (data != null) {
            pageIndex = requestedPage;
            totalCount = data.getSize();
            // Page 1 always replaces the rows, so an empty first page clears the old list; an empty
            // or null later page leaves the current rows as they are.
            if (pageIndex == 1) {
                adapter.replaceItems(data.getAssetList() != null ? data.getAssetList() : new ArrayList<RespQueryHighEndAssetListItem>());
            } else if (!ListUtils.isNullOrEmpty(data.getAssetList())) {
                adapter.addItems(data.getAssetList());
            }
        }
    }

    @Override
    public void hideLoading() {
        // Besides the base indicator, ends both pull animations; the presenter calls this after
        // every reply, success or failure.
        super.hideLoading();
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
    }

    //加载更多
    @Override
    public void onLoadMore(PullToRefreshLayoutLbf refreshLayout) {
        // Example: with pageIndex 2 and totalCount 3, page 3 is requested. Once it is applied, the
        // next pull-up disables pull-up and ends the spinner without a request.
        if (pageIndex < totalCount) {
            requestedPage = pageIndex + 1;
            presenter.loadAssetList(productType, requestedPage);//加载列表
        } else {
            binding.refreshLayout.pullUpEnabled = false;
            hideLoading();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps past the current rows are ignored.
        if (adapter != null && adapter.getItems().size() > position) {
            RespQueryHighEndAssetListItem item = (RespQueryHighEndAssetListItem) adapter.getItem(position);
            if (item != null) {
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCTCODE", item.getProductCode());
                // FDIE and CHMT are matched on the tapped item's own type, while PEEY and SEPE are
                // matched on the screen's productType; any other combination opens nothing.
                if ("FDIE".equals(item.getProductType()) || "CHMT".equals(item.getProductType())) {
                    jumpToPage(HighendActivity.class.getName(), bundle);
                } else if ("PEEY".equals(productType)) {
                    jumpToPage(PEActivity.class.getName(), bundle);
                } else if ("SEPE".equals(productType)) {
                    jumpToPage(AssetsPlacementActivity.class.getName(), bundle);
                }
            }
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayoutLbf refreshLayout) {
        // Resetting both counters means the reply is treated as page 1, which replaces every row
        // in showAssetList.
        pageIndex = 1;
        requestedPage = 1;
        binding.refreshLayout.pullUpEnabled = true;
        presenter.loadAssetList(productType, 1);
    }
}
