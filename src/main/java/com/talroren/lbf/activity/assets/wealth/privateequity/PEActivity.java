/*
 * Shows one private-equity product, chosen by the PRODUCTCODE extra, with its asset figures, a
 * paged trade list and a report list. initVariables builds the binding, the presenter and both
 * list adapters. initListeners, which pull-to-refresh also runs, asks for advisor info, asset
 * detail and the first trade page. The presenter answers through onAdvisorInfo, onAssetDetail and
 * onTradeList, then calls hideLoading to stop the refresh layout. pageIndex, canLoadMore and the
 * advisor phone fields are state that these callbacks and the click handlers share.
 */
package com.talroren.lbf.activity.assets.wealth.privateequity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.report.CreditReportActivity;
import com.talroren.lbf.activity.assets.wealth.report.pdf.PdfViewStreamActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.ListBindingAdapter;
import com.talroren.lbf.bean.net.RespPefundAssetDetail;
import com.talroren.lbf.bean.wealth.GoodsReportBean;
import com.talroren.lbf.bean.wealth.HighEndTradeBean;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQueryAdvisorInfo;
import com.talroren.lbf.databinding.PullRefreshBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.FormatUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import java.util.ArrayList;

/**
 * 私募股权-产品详情
 */
public class PEActivity extends ViewActivity implements PEView, PullToRefreshLayoutLbf.OnRefreshListener {
    /**
     * 数据层辅助对象
     */
    private PullRefreshBinding binding = null;

    /**
     * 交易
     */
    private ListBindingAdapter tradeAdapter;
    private ArrayList<HighEndTradeBean> trades;

    /**
     * 报告
     */
    private ListBindingAdapter reportAdapter;
    private ArrayList<GoodsReportBean> reports;

    /**
     * 逻辑层辅助对象
     */
    private PEPresenter presenter = null;

    /**
     * 产品代码、列表页码
     */
    private String productCode = "";
    /**
     * Page to request next: reset to 1 on each load or refresh, then moved by onTradeList after
     * each reply.
     */
    private int pageIndex = 1;
    /**
     * Row count for the first trade request; onTradeList also compares the shown row count with
     * it.
     */
    private int pageSize = 3;
    /**
     * Advisor phone, null until onAdvisorInfo arrives, so a banner click before that reply passes
     * null.
     */
    private String telephone = null;
    private String phoneType = null;


    @Override
    protected int getLayoutId() {
        return R.layout.lbw_activity_pe;
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        actionBar.getCustomView().setBackgroundColor(Color.parseColor("#19191E"));
        View view = actionBar.getCustomView().findViewById(R.id.layoutActionBar);
        view.setBackgroundColor(Color.parseColor("#19191E"));
        backButton.setBackgroundResource(2131231227);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Reset first so that onTradeList treats the coming reply as page one and replaces the
        // list instead of appending to it.
        pageIndex = 1;
        // Uses presenter and productCode, so it must run after initVariables has set them.
        presenter.requestAdvisorInfo();
        presenter.requestAssetDetail(productCode, "");
        presenter.requestTradeList(productCode, pageIndex, pageSize + "");
    }

    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.ivBanner.setOnClickListener(this);
        binding.includeTitle.ivIcon.setOnClickListener(this);
        binding.ivIcon.setOnClickListener(this);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
        // Requests the page held in pageIndex with ten rows, not the three rows of the first
        // request.
        presenter.requestTradeList(productCode, pageIndex, "10");

    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Without extras, productCode stays empty and the requests still go out with it.
        if (null != getIntent().getExtras()) {
            productCode = getIntent().getExtras().getString("PRODUCTCODE");
        }
        binding = (PullRefreshBinding) dataBinding;
        presenter = new PEPresenterImpl(this);

        trades = new ArrayList();
        tradeAdapter = new ListBindingAdapter(2, R.layout.adapter_record_wealth, trades);
        binding.listFirst.setAdapter(tradeAdapter);

        reports = new ArrayList();
        reportAdapter = new ListBindingAdapter(2, R.layout.adapter_report_wealth, reports);
        binding.listSecond.setAdapter(reportAdapter);

        binding.ivBanner.setFocusable(true);
        binding.ivBanner.setFocusableInTouchMode(true);
        binding.ivBanner.requestFocus();
        // Both pull directions start enabled; onTradeList turns load-more off once the last page
        // is reached.
        binding.refreshLayout.canRefresh = true;
        binding.refreshLayout.canLoadMore = true;
        binding.refreshLayout.setState(PullToRefreshLayoutLbf.INIT);
        binding.includeTitle.ivIcon.setText(2131756291);

        binding.listSecond.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    Bundle bundle = new Bundle();
                    // The clicked position indexes the reports list given to reportAdapter; any
                    // failure here is printed and no page opens.
                    bundle.putSerializable("goodsReport", reports.get(i));
                    PageRouter.startPageWithArgs(PEActivity.this, PdfViewStreamActivity.class.getName(), bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClickWidget(View view) {
        if (view.getId() == R.id.iv_icon) {
            CommonUtils.showPromptDialog(PEActivity.this, "资产说明", "总资产=持仓份额*基金净值（净值默认为1）\n可用份额=可以交易的基金份额\n持仓份额=可用份额", "", false);
        } else if (view.getId() == R.id.ivBanner) {
            // A phone type of exactly "LCS" shows the number as a tip; any other type, including
            // null before the advisor reply, shows a notice.
            if ("LCS".equals(phoneType)) {
                CommonUtils.showTip(PEActivity.this, telephone);
            } else {
                CommonUtils.showNotice(PEActivity.this, telephone);
            }
        } else if (view.getId() == R.id.layoutMoreTrade) {//增信报告查看
            Bundle bundle = new Bundle();
            bundle.putString("PRODUCTCODE", productCode);
            jumpToPage(CreditReportActivity.class.getName(), bundle);
        }
    }

    @Override
    public void onAssetDetail(RespPefundAssetDetail respPefundAssetDetail) {
        if (null != respPefundAssetDetail) {
            setTitleText(respPefundAssetDetail.getProductName());
            titleView.setTextColor(Color.parseColor("#ffffff"));
            binding.tvSecond.setText(respPefundAssetDetail.getInvAmt());
            // Builds a grey label, a white amount and a grey count. With passage amount "100" and
            // stroke count "2", the line reads 在途, 100元, (2笔), with non-breaking spaces between
            // the parts.
            String passage = String.format("<font color='#96969b'>%s</font><font color='#FFFFFF'>&nbsp;&nbsp;%s&nbsp;&nbsp;</font><font color='#96969b'>%s</font>",
                    "在途 ", respPefundAssetDetail.getPassageAmt() + "元", "(" + respPefundAssetDetail.getStrokeCount() + "笔)");
            binding.tvFirst.setText(Html.fromHtml(passage));
            // INVISIBLE rather than GONE keeps the line's space when the count is not above zero.
            if (CommonUtils.toInt(respPefundAssetDetail.getStrokeCount()) > 0) {
                binding.tvFirst.setVisibility(View.VISIBLE);
            } else {
                binding.tvFirst.setVisibility(View.INVISIBLE);
            }
            binding.tvTwoFirst.setText2(FormatUtils.formatNumber(respPefundAssetDetail.getPositionUnits()));
            binding.tvTwoSecond.setText2(FormatUtils.formatNumber(respPefundAssetDetail.getCurrshare()));
            // The report icon is only switched on here, and only for the exact value "Y".
            if ("Y".equals(respPefundAssetDetail.getGoodsReportState())) {
                binding.ivIcon.setVisibility(View.VISIBLE);
            }
            if (null != respPefundAssetDetail.getGoodsReportBeanList() && !respPefundAssetDetail.getGoodsReportBeanList().isEmpty()) {
                if (null != respPefundAssetDetail.getGoodsReportBeanList()) {
                    // The asset detail, with its reports, is asked for only when the page loads
                    // or refreshes, so its reports replace the list.
                    reportAdapter.replaceItems(respPefundAssetDetail.getGoodsReportBeanList());
                }
            }

            // The report section shows only with at least one report. With none it is removed from
            // the layout, and the adapter keeps its earlier rows.
            if (respPefundAssetDetail.getGoodsReportBeanList() != null && respPefundAssetDetail.getGoodsReportBeanList().size() > 0) {
                binding.llContainer.setVisibility(View.VISIBLE);
            } else {
                binding.llContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTradeList(RespQryHighEndTradeList respQryHighEndTradeList) {
        // The reply's size, read as an int, is compared with the page just requested. With size
        // "2", page 1 leaves load-more on and page 2 turns it off.
        if (pageIndex >= CommonUtils.toInt(respQryHighEndTradeList.getSize())) {
            binding.refreshLayout.canLoadMore = false;
        } else {
            binding.refreshLayout.canLoadMore = true;
        }
        // Page one first clears the rows and then replaces them; later pages are appended.
        if (pageIndex == 1) {
            tradeAdapter.replaceItems(new ArrayList<>());
        }
        if (pageIndex == 1) {
            tradeAdapter.replaceItems(respQryHighEndTradeList.getOrderList());
        } else {
            tradeAdapter.addItems(respQryHighEndTradeList.getOrderList());
        }
        // After the rows change, pageIndex goes back to 1 if exactly pageSize (3) rows are shown,
        // and otherwise steps up. A first page of 2 rows makes it 2, while a first page of 3 rows
        // leaves it at 1.
        if (tradeAdapter.getItems().size() == pageSize) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        if (tradeAdapter.getItems() != null && tradeAdapter.getItems().size() > 0) {
            binding.llFooter.setVisibility(View.VISIBLE);
        } else {
            binding.llFooter.setVisibility(View.GONE);
        }
        // Ends the load-more animation whether or not more pages remain.
        binding.refreshLayout.loadMoreFinish(0);
    }

    @Override
    public void onAdvisorInfo(RespQueryAdvisorInfo respQueryAdvisorInfo) {
        telephone = respQueryAdvisorInfo.getTelephone();
        phoneType = respQueryAdvisorInfo.getPhoneType();
    }

    @Override
    public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayoutLbf) {
        // A pull-down reruns the start-up requests, which resets pageIndex so the trade list is
        // rebuilt from page one.
        initListeners();
    }

    @Override
    public void hideLoading() {
        // The presenter calls this after every reply, success or error, so each finished request
        // also stops both pull animations.
        super.hideLoading();
        binding.refreshLayout.refreshFinish(0);
        binding.refreshLayout.loadMoreFinish(0);
    }
}
