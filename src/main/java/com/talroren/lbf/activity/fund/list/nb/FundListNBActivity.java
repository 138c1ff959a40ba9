/*
 * Lists funds page by page for the company and type passed in the intent, with pull-down refresh
 * and pull-up paging, and routes row and button taps by product type. FundListNBPresenter performs
 * the requests and answers through showFundList, whose isRefresh flag decides between replacing
 * and appending adapter items, and then through hideLoading. fundListResponse and emptyView are
 * the state shared between showFundList and onLoadMore: the first is the paging reference, the
 * second the header shown for an empty first page.
 */
package com.talroren.lbf.activity.fund.list.nb;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.adapter.fundoverview.DayGainAdapter2;
import com.talroren.lbf.adapter.fundoverview.ItemActionListener;
import com.talroren.lbf.bean.net.RespQryFundbyTypeItemNB;
import com.talroren.lbf.bean.net.RespQryFundbyTypeNB;
import com.talroren.lbf.databinding.FundListNbBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.LayoutTextView4;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.lbf.widget.LayoutFundTitle;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;

/**
 * 非货币基金列表
 */
public class FundListNBActivity extends ViewActivity implements FundListNBView, PullToRefreshLayoutLbf.OnRefreshListener, AdapterView.OnItemClickListener {

    private static final String TAG = FundListNBActivity.class.getSimpleName();

    /** 获取数据的相关控件 */
    private FundListNBPresenterApi presenter = null;
    /** 界面的相关控件 */
    private FundListNbBinding binding = null;
    private LayoutFundTitle title = null;
    private LayoutTextView4 headerBar = null;

    private PullToRefreshLayoutLbf refreshLayout = null;
    private PullableListView listView = null;

    private DayGainAdapter2 adapter = null;

    private RespQryFundbyTypeNB fundListResponse = null;

    /** Empty-state header shown when page 1 has no funds. */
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

        title = binding.fundTitle;
        headerBar = binding.summaryView;

        refreshLayout = binding.refreshLayout;
        refreshLayout.canPullDown = true;
        refreshLayout.canPullUp = true;
        listView = binding.listView;

        setTitleText(name);

        // "HB" and "NB" are the only types that set the title with the passed count and the second
        // column heading. Other values leave the layout text.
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
        // Buy taps are handled only with no list header. The empty-state header is the only one
        // added here, and it is shown only when the adapter was just cleared, so position always
        // refers to a real item.
        adapter.setListener(new ItemActionListener() {
            @Override
            public void onItemButtonClick(int position) {
                if (listView.getHeaderViewsCount() == 0) {
                    Logger.debug(TAG, "getFundTypeXF position=" + position);
                    ArrayList<RespQryFundbyTypeItemNB> items = (ArrayList<RespQryFundbyTypeItemNB>) adapter.getItems();
                    String proCode = items.get(position).getFundCode();
                    String productType = items.get(position).getProductType();

                    openBuy(CommonUtils.toTrimmedString(proCode), CommonUtils.toTrimmedString(productType));
                }
            }
        });
    }

    /**
     * Trimmed type "LHB" opens the currency buy page and anything else opens the fund buy page.
     * Each is given the trimmed code as "productCode".
     */
    private void openBuy(String proCode, String productType) {
        Bundle bundle = new Bundle();
        if (CommonUtils.toTrimmedString(productType).equals("LHB")) {
            bundle.putString("productCode", CommonUtils.toTrimmedString(proCode));
            jumpToPage("buy.CurrencyBuyActivity", bundle);
        } else {
            bundle.putString("productCode", CommonUtils.toTrimmedString(proCode));
            jumpToPage("buyfund.BuyFundActivity", bundle);
        }
    }

    @Override
    public void onClickWidget(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fund_list_nb;
    }

    @Override
    protected void initViews() {
        // The presenter is created here, before initListeners requests data. With no extras
        // bundle, companyId, type, size and name all remain null.
        presenter = new FundListNBPresenter(this);
        binding = (FundListNbBinding) dataBinding;
        binding.setActivity(this);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            companyId = bundle.getString("companyId");
            type = bundle.getString("type");
            size = bundle.getString("size");
            name = bundle.getString("name");
        }
    }

    /**
     * Only ends the pull-up until a non-empty page has been received.
     */
    @Override
    public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
        if (fundListResponse == null || fundListResponse.getPageIndex() == null) {
            refreshLayout.loadMoreFinish(0);
            return;
        }
        // The next page is the last non-empty page's index plus one. getPageIndex and getSize must
        // hold integers, or parseInt throws NumberFormatException.
        int pageIndex = Integer.parseInt(fundListResponse.getPageIndex());
        pageIndex++; // 当前页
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
    public void showFundList(RespQryFundbyTypeNB resp, boolean isRefresh) {

        // Only a non-empty page replaces the paging reference and removes any empty-state header
        // before its items are replaced or appended.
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
            ArrayList<RespQryFundbyTypeItemNB> items = (ArrayList<RespQryFundbyTypeItemNB>) adapter.getItems();
            String proCode = items.get(position).getFundCode();
            String productType = items.get(position).getProductType();
            String temUrl = items.get(position).getProdPackTemUrl();
            Bundle bundle = new Bundle();
            if ("LHB".equals(productType)) {//货币型基金
                bundle.putString("productCode", CommonUtils.toTrimmedString(proCode));
                jumpToPage(RechargeActivity.class.getName(), bundle);
            } else {//非货币型基金
                bundle.putString("proId", CommonUtils.toTrimmedString(proCode));
                jumpToPageIfLoggedIn("funddetail.FundDetailActivity", bundle, temUrl);
            }
        }
    }
}
