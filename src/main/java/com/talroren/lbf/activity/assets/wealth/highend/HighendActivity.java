/*
 * Shows one high-end product holding, made of an asset summary, a paged trade list and a report
 * list, with HighendPresenter doing the requests. initListeners, also run by onRefresh, resets
 * pageIndex and asks for advisor info, asset detail and the first trade page. The presenter hands
 * each reply to showAdvisorInfo, showAssetDetail or showTradeList and then calls hideLoading.
 * Pulling up calls onLoadMore, whose reply showTradeList appends while pageIndex is above 1, so
 * pageIndex and refreshLayout.canPullUp carry the paging state between calls.
 */
package com.talroren.lbf.activity.assets.wealth.highend;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.report.CreditReportActivity;
import com.talroren.lbf.activity.assets.wealth.report.pdf.PdfViewStreamActivity;
import com.talroren.lbf.activity.base.PageRouter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.ListBindingAdapter;
import com.talroren.lbf.bean.net.RespFixedProdAssetDetail;
import com.talroren.lbf.bean.wealth.GoodsReportBean;
import com.talroren.lbf.bean.wealth.HighEndTradeBean;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.bean.wealth.net.RespQueryAdvisorInfo;
import com.talroren.lbf.databinding.FundListBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.SpannableUtils;
import com.talroren.lbf.util.FormatUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import java.io.Serializable;
import java.util.ArrayList;

public class HighendActivity extends ViewActivity implements HighendView, PullToRefreshLayoutLbf.OnRefreshListener {
    private FundListBinding binding = null;
    private HighendPresenter presenter = null;
    private ListBindingAdapter tradeAdapter;
    private ListBindingAdapter reportAdapter;
    private ArrayList<HighEndTradeBean> tradeList;
    private ArrayList<GoodsReportBean> reportList;
    /**
     * Set from the "PRODUCTCODE" extra in initVariables; it stays "" when the intent has no extras
     * and is sent with the detail and trade requests.
     */
    private String productCode = "";
    /**
     * pageIndex is 1-based, and it controls both whether the trade list is replaced or appended
     * and whether pulling up for more is allowed.
     */
    private int pageIndex = 1;
    /**
     * Size of the first page only: onLoadMore asks for "10", and showTradeList compares the
     * adapter's item count with this value.
     */
    private int pageSize = 3;
    /**
     * Both stay null until showAdvisorInfo runs, so an icon tap before then passes null to the tip
     * or notice.
     */
    private String advisorPhone = null;
    private String advisorPhoneType = null;

    @Override
    protected int getLayoutId() {
        return R.layout.lbw_activity_highend;
    }

    @Override
    protected void initActionBar() {
        super.initActionBar();
        actionBar.getCustomView().setBackgroundColor(Color.parseColor("#19191E"));
        actionBar.getCustomView().findViewById(R.id.topLayout).setBackgroundColor(Color.parseColor("#19191E"));
        backButton.setBackgroundResource(2131231227);
    }

    @Override
    protected void initViews() {
    }

    // 加载页面数据
    @Override
    protected void initListeners() {
        super.initListeners();
        // Back to page 1 so that showTradeList replaces the trade list instead of appending; since
        // onRefresh calls this method, a pull-down reloads all three parts.
        pageIndex = 1;
        presenter.requestAdvisorInfo();
        presenter.requestAssetDetail(productCode, "");
        presenter.requestTradeList(productCode, pageIndex, pageSize + "");
    }

    // 设置监听
    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(this);

        binding.iconB.setOnClickListener(this);
        binding.includedBinding.rightText.setOnClickListener(this);
        binding.icon.setOnClickListener(this);

    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
        // pageIndex was already moved on by the last showTradeList, so this asks for that page
        // with ten items; e.g. a first page that leaves two trades in the list sets pageIndex to
        // 2.
        presenter.requestTradeList(productCode, pageIndex, "10");
    }

    @Override
    protected void initVariables() {
        // binding and presenter are created here, so initListeners, initData and every view
        // callback depend on this having run.
        super.initVariables();
        if (getIntent().getExtras() != null) {
            productCode = getIntent().getExtras().getString("PRODUCTCODE");
        }
        binding = (FundListBinding) this.dataBinding;
        presenter = new HighendPresenterImpl(this);

        tradeList = new ArrayList<>();
        tradeAdapter = new ListBindingAdapter(2, R.layout.adapter_record_wealth, tradeList);
        binding.listA.setAdapter(tradeAdapter);

        reportList = new ArrayList<>();
        reportAdapter = new ListBindingAdapter(2, R.layout.adapter_report_wealth, reportList);
        binding.listB.setAdapter(reportAdapter);

        binding.iconB.setFocusable(true);
        binding.iconB.setFocusableInTouchMode(true);
        binding.iconB.requestFocus();

        binding.refreshLayout.canPullDown = true;
        binding.refreshLayout.canPullUp = true;
        binding.refreshLayout.setState(PullToRefreshLayoutLbf.INIT);

        binding.includedBinding.rightText.setText(2131756291);

        // A tap passes the report at that position as the "goodsReport" extra; any exception, such
        // as a failed cast to Serializable, is printed and the tap does nothing more.
        binding.listB.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("goodsReport", (Serializable) reportList.get(position));
                    PageRouter.startPageWithArgs(
                            HighendActivity.this, PdfViewStreamActivity.class.getName(), bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 小工具点击事件
    @Override
    public void onClickWidget(View view) {
        // iconB opens a fixed explanation of the totals; icon shows the advisor's phone as a tip
        // for type "LCS" and as a notice otherwise; the third id opens CreditReportActivity for
        // this product.
        if (view.getId() == R.id.iconB) { // 前往说明
            CommonUtils.showPromptDialog(
                    this, "资产说明", "总资产=已确认购买的资产\n已兑付收益=已经回款的利息总和", "", false);
        } else if (view.getId() == R.id.icon) { // 经理信息
            if ("LCS".equals(advisorPhoneType)) {
                CommonUtils.showTip(this, advisorPhone);
            } else {
                CommonUtils.showNotice(this, advisorPhone);
            }
        } else if (view.getId() == 2131297238) {
            Bundle bundle = new Bundle();
            bundle.putString("PRODUCTCODE", productCode);
            jumpToPage(CreditReportActivity.class.getName(), bundle);
        }
    }

    // 显示资产详情
    @Override
    public void showAssetDetail(RespFixedProdAssetDetail assetDetail) {
        if (null != assetDetail) {
            setTitleText(assetDetail.getProductName());
            titleView.setTextColor(Color.parseColor("#ffffff"));
            binding.textB.setText(assetDetail.getInvAmt());

            // Example: passage amount "1000" and stroke count "2" give grey "在途 ", white "1000元"
            // and grey "(2笔)"; the text is built even when it will be hidden.
            String strData =
                    String.format(
                            "<font color='#96969b'>%s</font><font color='#FFFFFF'>&nbsp;&nbsp;%s&nbsp;&nbsp;</font><font color='#96969b'>%s</font>",
                            "在途 ", assetDetail.getPassageAmt() + "元", "(" + assetDetail.getStrokeCount() + "笔)");
            binding.textA.setText(Html.fromHtml(strData));
            if (CommonUtils.toInt((Object) assetDetail.getStrokeCount()) > 0) {
                binding.textA.setVisibility(View.VISIBLE);
            } else {
                binding.textA.setVisibility(View.INVISIBLE);
            }
            // An empty yield leaves whatever the second text already holds; a non-empty one is
            // drawn in red with "%" in a second text size.
            if (!TextUtils.isEmpty(assetDetail.getGainYield())) {
                binding.textTwoA
                        .getTv2()
                        .setText(SpannableUtils.createTwoSizeText(assetDetail.getGainYield(), "%"));
                binding.textTwoA.getTv2().setTextColor(Color.parseColor("#DC2828"));
            }
            binding.textTwoB.setText1("投资期限(" + FormatUtils.toDisplayText(assetDetail.getTimeLimitUnit()) + ")");
            binding.textTwoB.setText2(FormatUtils.toDisplayText(assetDetail.getTimeLimit()));
            binding.textTwoC.setText2(FormatUtils.toDisplayText(assetDetail.getSumGain()));

            // 此区域不显示
            binding.textTwoC.setVisibility(View.GONE);

            // The icon is only ever switched on here; a later value other than "Y" does not hide
            // it again.
            if ("Y".equals(assetDetail.getGoodsReportState())) {
                binding.icon.setVisibility(View.VISIBLE);
            }

            if (null != assetDetail.getGoodsReportBeanList()
                    && !assetDetail.getGoodsReportBeanList().isEmpty()) {
                if (null != assetDetail.getGoodsReportBeanList()) {
                    // The detail is asked for only on a first load or a refresh, and it holds
                    // every report, so they replace the list whatever page the trades are on.
                    reportAdapter.replaceItems(assetDetail.getGoodsReportBeanList());
                }
            }

            // A null or empty list hides the report section but does not clear the adapter.
            if (null != assetDetail.getGoodsReportBeanList()
                    && assetDetail.getGoodsReportBeanList().size() > 0) {
                binding.layoutA.setVisibility(View.VISIBLE);
            } else {
                binding.layoutA.setVisibility(View.GONE);
            }
        }
    }

    // 显示交易列表
    @Override
    public void showTradeList(RespQryHighEndTradeList response) {
        // Uses pageIndex before it is advanced below: with size "2", page 1 keeps pull-up on and
        // page 2 turns it off.
        if (pageIndex >= CommonUtils.toInt(response.getSize())) { // 没有更多数据
            binding.refreshLayout.canPullUp = false;
        } else { // 还有更多数据
            binding.refreshLayout.canPullUp = true;
        }

        // On page 1 the list is emptied and then filled with this reply; later pages are appended.
        if (pageIndex == 1) {
            tradeAdapter.replaceItems(new ArrayList<HighEndTradeBean>());
        }
        if (pageIndex == 1) {
            tradeAdapter.replaceItems(response.getOrderList());
        } else {
            tradeAdapter.addItems(response.getOrderList());
        }

        // A total of exactly pageSize items sends pageIndex back to 1, so the next onLoadMore asks
        // for page 1 again and replaces the list; any other total advances it, e.g. 2 items give
        // page 2.
        if (tradeAdapter.getItems().size() == pageSize) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }

        if (null != tradeAdapter.getItems() && tradeAdapter.getItems().size() > 0) {
            binding.layoutB.setVisibility(View.VISIBLE);
        } else {
            binding.layoutB.setVisibility(View.GONE);
        }
    }

    // 显示顾问信息
    @Override
    public void showAdvisorInfo(RespQueryAdvisorInfo response) {
        advisorPhone = response.getTelephone();
        advisorPhoneType = response.getPhoneType();
    }

    // 刷新操作
    @Override
    public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
        initListeners();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The presenter calls this after every reply, so the first of the three replies ends both
        // the refresh and load-more animations.
        binding.refreshLayout.refreshFinish(0);
        binding.refreshLayout.loadMoreFinish(0);
    }
}
