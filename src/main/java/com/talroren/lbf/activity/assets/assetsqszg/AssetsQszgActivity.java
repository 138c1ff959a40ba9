/*
 * Shows the QSZG holdings screen: a header with total-asset and gain figures above a paged,
 * pull-to-refresh list of FiAssetBean rows. initViews wires the views and creates
 * AssetsQszgPresenter. checkLoginState and the refresh listener ask the presenter for the
 * total-asset summary and a page of holdings, and the presenter calls back showTotalAsset,
 * showAssetList, showErrorMsg and hideLoading. pageIndex, loadMorePending and assetList are the
 * shared paging state: a load-more request asks for pageIndex + 1, and only showAssetList advances
 * pageIndex, so a failed page leaves the counter where it was.
 */
package com.talroren.lbf.activity.assets.assetsqszg;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingqszg.AllTradingQSZGActivity;
import com.talroren.lbf.activity.assets.qszgpositiondetail.QszgPositionDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.qszg.AssetAdapter;
import com.talroren.lbf.bean.net.FiAssetBean;
import com.talroren.lbf.bean.net.RespQueryFsBenefitListQszg;
import com.talroren.lbf.bean.net.RespViewTotalAsset;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.NoScrollListView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class AssetsQszgActivity extends ViewActivity implements AssetsQszgView {

    /**
     * 预期总资产
     **/
    private TextView expectTotalAssetView;
    /**
     * 持仓收益
     **/
    private TextView positionGainView;
    /**
     * 累计收益
     **/
    private TextView sumGainView;
    /**
     * 预估持仓收益
     **/
    private TextView expectGainLabel;
    private AssetsQszgPresenterContract presenter = null;
    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    AssetAdapter adapter;
    /**
     * Page currently held in assetList; while it is 1, showAssetList replaces the list instead of
     * appending to it.
     */
    int pageIndex = 1;
    /**
     * Set by onLoadMore so the next showAssetList knows to advance pageIndex; cleared by that call
     * and by every page-1 request.
     */
    private boolean loadMorePending = false;
    View headerView, emptyView;
    // 数据容器
    List<FiAssetBean> assetList = new ArrayList<>();
    /**
     * Opens the all-trading page from the subtitle view set up in initViews.
     */
    View.OnClickListener allTradingListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startPage(AllTradingQSZGActivity.class.getName());
        }
    };

    private void initEmptyView() {
        emptyView = createIconToastView(
                "暂无" + "相关资产", R.drawable.assets_empty);
    }

    /**
     * Inflates the same summary header layout the fixed-income screen uses, keeps its three figure
     * views, and hides the pending-order block, split and divider, which this screen does not
     * fill.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(this).inflate(R.layout.fund_frag_assets_top, null);
        expectTotalAssetView = (TextView) headerView.findViewById(R.id.tv_fund_expec_total_asset);
        positionGainView = (TextView) headerView
                .findViewById(R.id.tv_fund_last_day_gain);
        sumGainView = (TextView) headerView
                .findViewById(R.id.tv_fund_sum_gain);
        expectGainLabel = (TextView) headerView.findViewById(R.id.tv_fund_hold_asset_label);
        View splitView = headerView.findViewById(R.id.view_split);

        ImageView expectAssetHelpTv = (ImageView) headerView.findViewById(R.id.iv_fund_last_day_gain_help);
        expectAssetHelpTv.setVisibility(View.VISIBLE);
        // The activity itself is the listener; onClickWidget matches this icon's id to show the
        // explanation dialog.
        expectAssetHelpTv.setOnClickListener(this);
        expectGainLabel.setText("预估持仓收益(元)");

        RelativeLayout confirmAssetLayout = (RelativeLayout) headerView.findViewById(R.id.fund_confrim_layout);
        TextView confirmCountTipView = (TextView) headerView.findViewById(R.id.tv_confirm_count);
        ListView confirmListView = (NoScrollListView) headerView.findViewById(R.id.lv_orderlist);
        View divide = headerView.findViewById(R.id.view_divide);

        confirmAssetLayout.setVisibility(View.GONE);
        splitView.setVisibility(View.GONE);
        confirmCountTipView.setVisibility(View.GONE);
        confirmListView.setVisibility(View.GONE);
        divide.setVisibility(View.GONE);

        // As a list header it takes position 0, so list positions are one ahead of assetList
        // indices; the item click handler depends on this.
        listView.addHeaderView(headerView);
    }

    /**
     * The adapter is built on assetList itself, so showAssetList changes that list in place and
     * then calls notifyDataSetChanged rather than replacing it.
     */
    private void initAdapter() {
        adapter = new AssetAdapter(this, assetList);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
    }

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
            // Pull-down reloads both the summary and page 1 and discards any pending load-more, so
            // the next list reply replaces the rows.
            presenter.requestTotalAsset("17");
            pageIndex = 1;
            loadMorePending = false;
            presenter.requestAssetList(pageIndex, "BAFC_BAFI",
                    "QSZG");
        }

        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
            // Advanced only when the page arrives, in showAssetList.
            loadMorePending = true;
            // pageIndex itself is not touched here; e.g. with pageIndex 2 this requests page 3,
            // and pageIndex becomes 3 only when that page is shown.
            presenter.requestAssetList(pageIndex + 1, "BAFC_BAFI",
                    "QSZG");
        }
    };


    @Override
    protected void checkLoginState() {
        super.checkLoginState();

        // 获取总资产接口
        presenter.requestTotalAsset("17");
        // 获取持仓列表
        pageIndex = 1;
        loadMorePending = false;
        // Shows the blocking loader before the first page request; hideLoading, which the
        // presenter calls on every reply and error, clears it.
        showLoading(null);
        presenter.requestAssetList(pageIndex, "BAFC_BAFI",
                "QSZG");
    }


    @Override
    public void showErrorMsg(String msg) {
        showError(msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickWidget(View v) {
        // Only the gain-help icon is handled; clicks on other widgets do nothing.
        if (v.getId() == R.id.iv_fund_last_day_gain_help) {//持仓收益说明
            CommonUtils.showMessageDialog(AssetsQszgActivity.this, "",
                    ResourceUtils.getString(R.string.cyslsm),
                    ResourceUtils.getString(R.string.dialog_i_see), false);
        }
    }

    @Override
    protected void initViews() {
        setTitleText(ResourceUtils.getString(R.string.qszg));// 初始化标题
        getSubtitleView().setText(ResourceUtils.getString(R.string.qb_jy));
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setOnClickListener(allTradingListener);

        // The presenter must be set before checkLoginState or either refresh callback sends a
        // request.
        presenter = new AssetsQszgPresenter(this);
        refreshLayout = (PullToRefreshLayoutLbf) findViewById(R.id.refresh_flyt);
        refreshLayout.canPullDown = true;
        refreshLayout.canPullUp = true;
        listView = (PullableListView) findViewById(R.id.pullabelLv);

        initHeaderView();
        initEmptyView();
        initAdapter();
    }


    @Override
    public void showAssetList(RespQueryFsBenefitListQszg response) {
        // A null response returns before any paging state changes, so a pending load-more stays
        // flagged; a missing asset list counts as an empty page.
        List<FiAssetBean> newAssestList = new ArrayList<FiAssetBean>();
        if (response == null) {
            return;
        }
        if (response.getFiAssetList() != null) {
            newAssestList = response.getFiAssetList();
        }
        // The load-more page has arrived, so the counter moves forward now; e.g. pageIndex 2
        // becomes 3.
        if (loadMorePending) {
            pageIndex++;
            loadMorePending = false;
        }

        // Only page 1 replaces the list; later pages are appended after the rows already shown.
        if (pageIndex == 1) {
            assetList.clear();
        }
        assetList.addAll(newAssestList);

        // The empty view is removed first so it is never added as a header twice; any exception
        // while removing it is ignored.
        try {
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }
        // If the list is still empty after merging, the empty view is shown as an extra header
        // instead of refreshing the adapter.
        if (assetList != null && assetList.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Pull-up stays enabled while pageIndex is below the response's size value read as an int;
        // e.g. size "3" with pageIndex 3 stops further load-more, while pageIndex 2 allows it.
        if (pageIndex >= CommonUtils.toInt((Object) response.getSize())) {
            refreshLayout.canPullUp = false;
        } else {
            refreshLayout.canPullUp = true;
        }
    }

    @Override
    public void showTotalAsset(RespViewTotalAsset response) {
        // The values are set as returned; the presenter calls this only for a successful
        // /viewTotalAsset.app reply.
        expectTotalAssetView.setText(response.getQszg_sum_expectTotalAsset()); // 预期总资产
        positionGainView.setText(response.getQszg_positionGain());
        sumGainView.setText(response.getQszg_sum_sumgain());// 持仓累计收益
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Ends both the pull-down and the pull-up animations, because the caller does not say
        // which kind of request finished.
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                long arg3) {
            try {
                // Ignores taps that CommonUtils reports as coming too quickly after the last one.
                if (CommonUtils.isRapidClick()) {
                    return;
                }
                // Position 0 is the header, so row position p maps to assetList index p - 1; e.g.
                // with 10 assets, position 11 or beyond is rejected.
                if (assetList.size() <= position - 1) {
                    return;
                }

                // getItemAtPosition takes the raw list position, and the list's header-wrapping
                // adapter accounts for the header.
                FiAssetBean bean = (FiAssetBean) arg0.getItemAtPosition(position);
                // Only a usableUnits value of exactly "1" opens the position detail, passing the
                // trimmed product code; any other value shows an error message instead.
                if ("1".equals(bean.getUsableUnits())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PRODUCTCODE", CommonUtils.toTrimmedString((Object) bean.getProductCode()));
                    jumpToPage(QszgPositionDetailActivity.class.getName(), bundle);
                } else {
                    showError(ResourceUtils.getString(R.string.qszg_sd_sdxspjjbcg));
                }
            } catch (Exception e) {
                Logger.error("AssetsQszgActivity", " AdapterView.OnItemClickListener", e);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fund_framgent_assets;
    }
}
