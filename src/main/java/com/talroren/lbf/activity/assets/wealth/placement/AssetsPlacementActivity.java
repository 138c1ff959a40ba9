/*
 * Shows one fund holding, identified by the "PRODUCTCODE" extra: its detail, a net-value chart,
 * credit reports and a paged trade list. loadData sends three presenter requests (trend, detail,
 * first trade page). AssetsPlacementPresenterImpl hands each reply to the matching show method,
 * which fills the binding or the public observable fields. The trade list pages through pageIndex,
 * which goes back to 1 on every loadData and moves forward only after a non-empty page. The title
 * fades in as the page scrolls. Taps open an explanation dialog, the credit report screen, or the
 * advisor's phone prompt.
 */
package com.talroren.lbf.activity.assets.wealth.placement;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ScrollView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.placement.item.HighEndTradeItem;
import com.talroren.lbf.activity.assets.wealth.placement.vo.HighPlacementVO;
import com.talroren.lbf.activity.assets.wealth.report.CreditReportActivity;
import com.talroren.lbf.activity.assets.wealth.report.item.CreditReportItem;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.wealth.GoodsReportBean;
import com.talroren.lbf.bean.wealth.HighEndTradeBean;
import com.talroren.lbf.bean.wealth.net.RespPfundAssetDetail;
import com.talroren.lbf.bean.wealth.net.RespPfundNetTrend;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQueryAdvisorInfo;
import com.talroren.lbf.databinding.AssetsPlacementBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.CharPadPositionYGSMOLD;
import com.talroren.lbw.widget.scrollview.LBWMyScrollView;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

public class AssetsPlacementActivity extends ViewActivity implements AssetsPlacementView {
    private AssetsPlacementBinding binding = null;
    private AssetsPlacementPresenterImpl presenter = null;
    /**
     * Public observables; binding.setActivity(this) hands the activity to the layout binding, and
     * setting, clearing or adding to these is how the screen's data changes.
     */
    public final ObservableField<HighPlacementVO> highPlacement = new ObservableField<>();
    public final ObservableList<ViewTypeItem> tradeItems = new ObservableArrayList<>();
    public final ObservableList<ViewTypeItem> goodsItems = new ObservableArrayList<>();
    private String productCode = "";
    /**
     * Page the next trade request asks for; loadData resets it to 1 and showTradeList advances it
     * after each non-empty page.
     */
    private int pageIndex = 1;
    /**
     * Trade-list page size used by loadData, refresh and load-more.
     */
    private int pageSize = 3;
    /**
     * Both stay null until showAdvisorInfo runs; the bottom-bar click uses them.
     */
    private String advisorPhone = null;
    private String phoneType = null;
    /**
     * Created with the no-argument constructor while the activity is built, so it runs on that
     * thread. It is handed to padView in initVariables, and a message whose what is 10001 makes
     * the chart redraw.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                binding.padView.refreshChart();
            }

        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.assets_placement;
    }

    @Override
    protected void initViews() {
        // initViews assigns binding and presenter, and initVariables uses both, so initViews has
        // to run first.
        binding = (AssetsPlacementBinding) dataBinding;
        binding.setActivity(this);
        presenter = new AssetsPlacementPresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        // productCode stays "" when the extras or the value are missing; otherwise it is stored
        // trimmed.
        if (bundle != null && !CommonUtils.isEmpty(bundle.get("PRODUCTCODE"))) {
            productCode = CommonUtils.toTrimmedString(bundle.get("PRODUCTCODE"));
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initData() {
        binding.scrollView.setOnScrollChangedListener(scrollListener);
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.closeImage.setOnClickListener(this);
        binding.arrowImage.setOnClickListener(this);
        binding.amountText.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);
        // Advisor info is loaded once, here; it is the only request that shows the loading
        // indicator.
        presenter.loadAdvisorInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads detail, trend and trades from page 1.
        loadData();
    }

    @Override
    protected void loadData() {
        presenter.loadNetTrend(productCode);
        presenter.loadAssetDetail(productCode);
        // Reset before the trade request so that its reply clears the rows and refills them.
        pageIndex = 1;
        presenter.loadTradeList(pageIndex, pageSize + "", productCode);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Hidden until showAssetDetail reveals them. The title starts fully visible and
        // showAssetDetail sets its alpha to 0, after which scrolling fades it back in.
        binding.bottomLayout.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.GONE);
        presenter.bindBinding(binding);
        binding.titleText.setAlpha(1);
        binding.infoLayout.setFocusable(true);
        binding.infoLayout.setFocusableInTouchMode(true);
        binding.infoLayout.requestFocus();
        binding.padView.setHandler(handler);

    }

    @Override
    public void showNetTrend(RespPfundNetTrend trend) {
        // Drawing needs at least two points; a null list or one with zero or one entry hides the
        // chart and shows the empty view instead.
        if (trend.getLineDataList() != null && trend.getLineDataList().size() > 1) {
            binding.emptyTrendView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.padView.setVisibility(View.VISIBLE);
            if (trend.getLineDataList() != null && trend.getLineDataList().size() > 0) {
                binding.padView.setData(trend.getLineDataList(), "fundVal", "statDay", "", new CharPadPositionYGSMOLD.ValueCallback2() {

                    @Override
                    public void onValue(String _val1, String _val2) {
                    }
                });
            }
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.padView.setVisibility(View.GONE);
            binding.emptyTrendView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showRequestError(String message) {
        // The presenter calls this only for failed trade requests; it ends both pull states so
        // neither keeps spinning.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void showAssetDetail(RespPfundAssetDetail detail) {
        binding.titleText.setAlpha(0);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        highPlacement.set(new HighPlacementVO(detail));
        // Report rows are rebuilt on each detail reply: one CreditReportItem per report, or none
        // when the list is null or empty.
        goodsItems.clear();
        if (detail.getGoodsReportBeanList() != null && detail.getGoodsReportBeanList().size() > 0) {
            for (GoodsReportBean bean : detail.getGoodsReportBeanList()) {
                goodsItems.add(new CreditReportItem(this, bean));
            }
        }

    }

    @Override
    public void showTradeList(RespQryHighEndTradeList trades) {
        // Example with pageSize 3: page 1 returns 3 rows and size "2", so 1 < 2 keeps load-more on
        // and pageIndex becomes 2. Page 2 then returns size "2", so 2 >= 2 marks no more data.
        if (pageIndex >= CommonUtils.toInt(trades.getSize())) {
            binding.refreshLayout.finishLoadmoreWithNoMoreData();
        } else {
            binding.refreshLayout.setEnableLoadmore(true);
        }
        // Page 1 replaces the rows; later pages append.
        if (pageIndex == 1) {
            tradeItems.clear();
        }
        if (trades.getOrderList() != null && trades.getOrderList().size() > 0) {
            for (HighEndTradeBean bean : trades.getOrderList()) {
                tradeItems.add(new HighEndTradeItem(this, bean));
            }
            // pageIndex moves forward so the next load-more asks for the following page.
            pageIndex++;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadmore();
    }

    @Override
    public void showAdvisorInfo(RespQueryAdvisorInfo advistInfo) {
        advisorPhone = advistInfo.getTelephone();
        phoneType = advistInfo.getPhoneType();
    }

    /**
     * Scroll distance over which the title fades in. It is measured on the first scroll event and
     * kept while positive.
     */
    int scrollHeight = 0;

    LBWMyScrollView.ScrollChangedListener scrollListener = new LBWMyScrollView.ScrollChangedListener() {

        @Override
        public void onScrollChanged2(ScrollView scrollView, int x, int y, int oldx, int oldy) {
            if (scrollHeight <= 0) {
                // Example: infoLayout 800 high and firstLayout 200 gives 600; a result of zero or
                // less, as before layout, falls back to 300.
                scrollHeight = binding.infoLayout.getMeasuredHeight() - binding.firstLayout.getMeasuredHeight();
                if (scrollHeight <= 0) {
                    scrollHeight = 300;
                }
            }

            // Alpha is y / scrollHeight capped at 1: with 600, y = 300 gives 0.5 and y = 900 gives
            // 1.
            float p = y * 1.0f / scrollHeight;
            if (p > 1) {
                p = 1;
            }
            binding.titleText.setAlpha(p);
        }

    };

    OnRefreshListener refreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            // Refresh reloads everything from page 1.
            loadData();
        }

        @Override
        public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
            // Load-more asks for the next page with pageSize rows.
            presenter.loadTradeList(pageIndex, pageSize + "", productCode);
        }
    };

    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
            case R.id.liveHeadImage:
                onBackPressed();
                break;
            case R.id.arrowImage:
                // The dialog text explains how total assets, holding shares and estimated gains
                // are computed.
                CommonUtils.showPromptDialog(this, "资产说明", "总资产 = 持仓份额 * 最新净值\n持仓份额 = 可用份额\n预估收益 = 持仓份额 * 最近净值 - 历次购买时基金的市值\n预估累计收益 = 已赎回资产收益 + 当前总资产预估收益", "", false);
                break;
            case R.id.amountText:
                Bundle bundle = new Bundle();
                bundle.putString("PRODUCTCODE", productCode);
                jumpToPage(CreditReportActivity.class.getName(), bundle);
                break;
            case R.id.bottomLayout:
                // "LCS" selects showTip and any other type showNotice; advisorPhone is still null
                // if advisor info has not arrived or failed.
                if ("LCS".equals(phoneType)) {
                    CommonUtils.showTip(this, advisorPhone);
                } else {
                    CommonUtils.showNotice(this, advisorPhone);
                }
                break;
            default:
                break;
        }
    }
}
