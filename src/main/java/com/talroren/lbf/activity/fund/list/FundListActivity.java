/*
 * Shows a paged, pull-to-refresh list of funds for one company and fund type taken from the
 * launching intent, and sends taps to a buy or detail page. The activity asks FundListPresenter
 * for pages. The presenter calls back showFundList, which replaces the adapter contents on a
 * refresh and appends them on load-more, then calls hideLoading to stop both pull animations.
 * fundListResponse keeps the last non-empty page so onLoadMore can work out the next page number.
 * emptyView is added as a list header when page 1 comes back empty.
 */
package com.talroren.lbf.activity.fund.list;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.adapter.fundoverview.DayGainAdapter2;
import com.talroren.lbf.adapter.fundoverview.ItemActionListener;
import com.talroren.lbf.bean.net.RespQryFundbyType;
import com.talroren.lbf.bean.net.RespQryFundbyTypeItem;
import com.talroren.lbf.databinding.ActivityFundListBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.LayoutFundTitle;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;

/**
 * 货币基金和开放式基金列表
 */
public class FundListActivity extends ViewActivity implements FundListView, PullToRefreshLayoutLbf.OnRefreshListener, AdapterView.OnItemClickListener {

    private static final String TAG = FundListActivity.class.getSimpleName();
    /** 获取数据的相关控件 */
    private FundListPresenterApi presenter = null;
    /** 界面的相关控件 */
    private ActivityFundListBinding binding = null;
    private LayoutFundTitle title = null;
    private LayoutTextView4 headerBar = null;

    private PullToRefreshLayoutLbf refreshLayout = null;
    private PullableListView listView = null;

    private DayGainAdapter2 adapter = null;

    private RespQryFundbyType fundListResponse = null;

    /** Empty-state header currently used by the list, if one has been created. */
    private View emptyView = null;

    /** 固定变量 */
    private String companyId = null;
    private String type = null;
    private String size = null;
    private String name = null;

    @Override
    protected void initListeners() {
        super.initListeners();
        showLoading(null);
        presenter.requestFundList(companyId, type, null, true);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        title = binding.titleLayout;
        headerBar = binding.sortLayout;

        refreshLayout = binding.refreshLayout;
        refreshLayout.canPullDown = true;
        refreshLayout.canPullUp = true;
        listView = binding.listView;

        setTitleText(name);

        // Only "HB" and "NB" set the count title and the second column heading. Any other type
        // leaves both as the layout sets them.
        if ("HB".equals(type)) {
            title.setText("货币型及短期理财型基金(" + size + "只)");
            headerBar.setTextView2Text("万份收益");
        } else if ("NB".equals(type)) {
            headerBar.setTextView2Text("最新净值");
            title.setText("非货币型基金(" + size + "只)");
        }

        adapter = new DayGainAdapter2(this, new ArrayList<>());
        listView.setAdapter(adapter);

        bindAdapterClicks();
    }

    /**
     * 适配器点击的绑定
     */
    private void bindAdapterClicks() {
        // The row button opens a buy page only when the list has no header. The only header this
        // class adds is the empty-state one, and while it shows, the adapter holds no items, so
        // position cannot index an empty list.
        adapter.setListener(new ItemActionListener() {
            @Override
            public void onItemButtonClick(int position) {
                if (listView.getHeaderViewsCount() == 0) {
                    Logger.debug(TAG, "getFundTypeXF position=" + position);
                    ArrayList<RespQryFundbyTypeItem> items = (ArrayList<RespQryFundbyTypeItem>) adapter.getItems();
                    String proCode = items.get(position).getFundCode();
                    String productType = items.get(position).getProductType();

                    openBuy(CommonUtils.toTrimmedString(proCode), CommonUtils.toTrimmedString(productType));
                }
            }
        });
    }

    /**
     * A trimmed product type of "LHB" goes to the currency buy page and every other type goes to
     * the fund buy page. Both receive the trimmed code under "productCode".
     */
    private void openBuy(String proCode, String productType) {
        Bundle bundle = new Bundle();
        if (CommonUtils.toTrimmedString(productType).equals("LHB")) {
            bundle.putString("productCode", CommonUtils.toTrimmedString(proCode));
            jumpToPage("buy.CurrencyBuyActivity", bundle);
        } else if (!CommonUtils.toTrimmedString(productType).equals("LHB")) {
            bundle.putString("productCode", CommonUtils.toTrimmedString(proCode));
            jumpToPage("buyfund.BuyFundActivity", bundle);
        }
    }

    @Override
    public void onClickWidget(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund_list;
    }

    @Override
    protected void initViews() {
        // Creates the presenter and reads the four extras. Without an extras bundle all four stay
        // null, and requests then carry a null companyId and type.
        presenter = new FundListPresenter(this);
        binding = (ActivityFundListBinding) dataBinding;
        binding.setActivity(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            companyId = bundle.getString("companyId");
            type = bundle.getString("type");
            size = bundle.getString("size");
            name = bundle.getString("name");
        }
    }

    @Override
    public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
        // Until a non-empty page has arrived there is nothing to page from, so the pull-up
        // animation is simply ended.
        if (fundListResponse == null || fundListResponse.getPageIndex() == null) {
            refreshLayout.loadMoreFinish(0);
            return;
        }
        // Pages are numbered from 1 and fundListResponse holds the last non-empty page, so the
        // next page is its index plus one. Both strings must parse as integers, or parseInt throws
        // NumberFormatException.
        int pageIndex = Integer.parseInt(fundListResponse.getPageIndex()) + 1; // 当前页
        int size = Integer.parseInt(fundListResponse.getSize());
        // 总页数
        if (pageIndex <= size) {
            presenter.requestFundList(companyId, type, (pageIndex + ""), false);
        } else {
            refreshLayout.loadMoreFinish(0);
            refreshLayout.canPullUp = false;
        }
    }

    @Override
    public void showFundList(RespQryFundbyType resp, boolean isRefresh) {

        if (resp != null && resp.getFundList() != null && !resp.getFundList().isEmpty()) {
            fundListResponse = resp;
            if (emptyView != null) {
                listView.removeHeaderView(emptyView);
            }
            // 数据显示
            if (isRefresh) {
                adapter.replaceItems(resp.getFundList());
            } else {
                adapter.addItems(resp.getFundList());
            }
        } else if (resp != null && "1".equals(resp.getPageIndex())) { // 第一页无具体数据
            if (emptyView == null) {
                emptyView = createEmptyView();
            }
            listView.removeHeaderView(emptyView);
            listView.addHeaderView(emptyView);

            ArrayList<Object> list = new ArrayList<Object>();
            adapter.replaceItems(list);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
        refreshLayout.canPullUp = true;
        presenter.requestFundList(companyId, type, null, true);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.refreshFinish(0);
        refreshLayout.loadMoreFinish(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listView.getHeaderViewsCount() == 0) {
            ArrayList<RespQryFundbyTypeItem> items = (ArrayList<RespQryFundbyTypeItem>) adapter.getItems();
            String proCode = items.get(position).getFundCode();
            String productType = items.get(position).getProductType();
            String temUrl = items.get(position).getProdPackTemUrl();
            Bundle bundle = new Bundle();
            if (CommonUtils.toTrimmedString(productType).equals("LHB")) {//货币型基金
                startPage(RechargeActivity.class.getName());
            } else if (!CommonUtils.toTrimmedString(productType).equals("LHB")) {//非货币型基金
                bundle.putString("proId", CommonUtils.toTrimmedString(proCode));
                jumpToPageIfLoggedIn("funddetail.FundDetailActivity", bundle, temUrl);
            }
        }
    }
}
