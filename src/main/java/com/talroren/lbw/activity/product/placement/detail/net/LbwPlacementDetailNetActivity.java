/*
 * Shows a fund's net value history as a four-column striped list, paged through a presenter, with
 * pull-down to reload and pull-up to fetch the next page. initView reads the product code and
 * inflates the footer. initToolbar creates the presenter, binding, column titles and adapter, and
 * initListeners then issues the first request. showFundNav takes each page and either replaces or
 * appends rows depending on pageIndex. It stores the reported size as the page count, then re-adds
 * the footer or empty header and sets the pull-up flag to match.
 */
package com.talroren.lbw.activity.product.placement.detail.net;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.list.stripe.ZebraStripeAdapter;
import app.util.AppUtils;

import com.talroren.lbw.activity.base.LbwViewActivity;
import com.talroren.lbw.bean.net.LbwRespGetPvoFundNav;
import com.talroren.lbw.bean.product.LbwPvoFundNavBean;
import com.talroren.lbw.view.pullable.LBWPullToRefreshLayoutLbf;
import com.talroren.lbwealth.ConstantsHolder;
import com.talroren.lbwealth.R;
import com.talroren.lbwealth.binding.PlacementDetailBinding3;

import java.util.ArrayList;
import java.util.List;

public class LbwPlacementDetailNetActivity extends LbwViewActivity implements PlacementDetailNetView {
    private PlacementDetailNetPresenterImpl presenter;

    private PlacementDetailBinding3 detailBinding;

    /**
     * 1-based page number: reset to 1 on refresh, advanced by one on each load-more request.
     */
    private int pageIndex = 1;
    private String productCode = null;
    /**
     * Starts at 1, so a load-more before the first response cannot move past page 1.
     */
    private int totalPages = 1;
    /**
     * Both views are removed at the start of every showFundNav and re-added only when that page
     * calls for them.
     */
    private View emptyView;
    private View footerView;

    /**
     * Order matches the header cells tvFirst to tvFourth in bindColumnTitles.
     */
    private final int[] titleResIds = new int[]{
            R.string.lbw_tv_net_date,
            R.string.lbw_tv_net_unit, //当日净值
            R.string.lbw_tv_net_total, //累积净值
            R.string.lbw_tv_net_chg     //日增长(%)
    };

    private ZebraStripeAdapter adapter;
    private List<LbwPvoFundNavBean> navList;

    LBWPullToRefreshLayoutLbf.OnRefreshListener refreshListener = new LBWPullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(LBWPullToRefreshLayoutLbf lBWPullToRefreshLayoutLbf) {
            pageIndex = 1;
            presenter.requestFundNav(pageIndex, productCode);
        }

        @Override
        public void onLoadMore(LBWPullToRefreshLayoutLbf lBWPullToRefreshLayoutLbf) {

            // For example, with pageIndex 2 and totalPages 3 this requests page 3. At page 3 it
            // only stops the pull animation through hideLoading.
            if (pageIndex < totalPages) {
                pageIndex += 1;
                presenter.requestFundNav(pageIndex, productCode);
            } else {
                hideLoading();
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.lbw_activity_placement_detail_net;
    }

    @Override
    public void initView() {
        footerView = LayoutInflater.from(this).inflate(R.layout.lbw_view_bottom_info, null);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // productCode stays null when the intent carries no extras.
            productCode = AppUtils.toSafeString(bundle.get("PRODUCT_CODE"));
        }
    }

    @Override
    public void initData() {
        detailBinding.refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        presenter = new PlacementDetailNetPresenterImpl(this);
        // hideLoading and showFundNav both dereference detailBinding, so they need this method to
        // have run first.
        detailBinding = (PlacementDetailBinding3) binding;
        detailBinding.refreshLayout.canPullDown = true;
        detailBinding.refreshLayout.canPullUp = true;
        detailBinding.refreshLayout.setHideShowImge(true);
        titleText.setText("历史净值");

        bindColumnTitles();

        emptyView = createEmptyView();

        navList = new ArrayList<LbwPvoFundNavBean>();
        adapter = new ZebraStripeAdapter<>(ConstantsHolder.TWO, R.layout.lbw_adapter_placement_net_item, navList);
        detailBinding.listView.setAdapter(adapter);
        detailBinding.listView.setFocusable(false);
        detailBinding.listView.setCacheColorHint(0);

    }

    private void bindColumnTitles() {
        TextView view = detailBinding.netHeardItem.tvFirst;
        view.setText(getResources().getString(titleResIds[0]));
        view = detailBinding.netHeardItem.tvSecond;
        view.setText(getResources().getString(titleResIds[1]));
        view = detailBinding.netHeardItem.tvThird;
        view.setText(getResources().getString(titleResIds[2]));
        view = detailBinding.netHeardItem.tvFourth;
        view.setText(getResources().getString(titleResIds[3]));
    }

    @Override
    public void initListeners() {
        showLoading(null);
        // Depends on initToolbar having created the presenter; pageIndex is still 1 here.
        presenter.requestFundNav(pageIndex, productCode);
    }

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    public int initComponents() {
        return R.layout.lbw_layout_actionbar_white;
    }

    public View createEmptyView() {
        return LayoutInflater.from(this).inflate(R.layout.lbw_tip_nodata, null);
    }

    @Override
    public void hideLoading() {
        detailBinding.refreshLayout.finishRefresh(0);
        detailBinding.refreshLayout.finishLoadMore(0);
        super.hideLoading();
    }

    @Override
    public void showFundNav(Object obj) {
        if (obj != null && obj instanceof LbwRespGetPvoFundNav) {
            try {
                // Removed first so the footer appears at most once when the last page is shown
                // again after a refresh.
                if (detailBinding.listView.getFooterViewsCount() > 0)
                    detailBinding.listView.removeFooterView(footerView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Removed before each page so the empty header stays only while the list has no
                // rows.
                detailBinding.listView.removeHeaderView(emptyView);
            } catch (Exception e) {
            }

            LbwRespGetPvoFundNav resp = (LbwRespGetPvoFundNav)obj;
            // The response size is treated as the total page count and compared with pageIndex
            // below.
            totalPages = resp.getSize();
            // Page 1 replaces the rows, so a refresh discards earlier pages; later pages append.
            if (pageIndex == 1) {
                adapter.replaceItems(resp.getFundNavList());
            } else {
                adapter.addItems(resp.getFundNavList());
            }


            // For example, with totalPages 3, page 3 disables pull-up and adds the footer if any
            // rows exist. A size of 0 also counts as the last page, and the empty header is shown
            // instead.
            if (pageIndex >= totalPages) {
                // 已经是最后一页
                detailBinding.refreshLayout.canPullUp = false;
                if (adapter.getItems().size() > 0) {
                    detailBinding.listView.addFooterView(footerView, null, false);
                }
            } else {
                detailBinding.refreshLayout.canPullUp = true; // can load more
            }

            if (adapter.getItems().size() <= 0) {
                detailBinding.listView.addHeaderView(emptyView);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
