/*
 * Shows a paged, pull-to-refresh list of reports for one goods code, which comes from the
 * launching intent's PRODUCTCODE extra. The activity asks CreditReportPresenterImpl for a page,
 * and the presenter calls back showReports or finishRefresh through CreditReportView. Each report
 * becomes a CreditReportItem in the observable items list, which the layout reaches through
 * setActivity. The shared pageIndex field holds the next page to request: the first load and every
 * refresh reset it to 1, and each non-empty page advances it.
 */
package com.talroren.lbf.activity.assets.wealth.report;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.report.item.CreditReportItem;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.net.RespGoodsReportList;
import com.talroren.lbf.bean.wealth.GoodsReportBean;
import com.talroren.lbf.databinding.CreditReportBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.Iterator;

public class CreditReportActivity extends ViewActivity implements CreditReportView {
    private CreditReportBinding binding = null;
    private CreditReportPresenterImpl presenter = null;
    /**
     * Bound by the layout, so adding or clearing items updates the list on screen.
     */
    public final ObservableList<ViewTypeItem> items = new ObservableArrayList();
    /**
     * Next page to request, starting at 1; it is advanced only in showReports, after a page that
     * has rows.
     */
    private int pageIndex = 1;
    /**
     * Stays empty when the intent has no usable PRODUCTCODE extra, and is then sent as is.
     */
    private String goodsCode = "";
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadmore(PullAndRefreshLayout pullAndRefreshLayout) {
            // Requests pageIndex, which already points one past the last page shown.
            CreditReportActivity.this.presenter.loadReports(CreditReportActivity.this.goodsCode, CreditReportActivity.this.pageIndex);
        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            // Resetting first makes showReports clear the old rows when page 1 arrives.
            CreditReportActivity.this.pageIndex = 1;
            CreditReportActivity.this.presenter.loadReports(CreditReportActivity.this.goodsCode, 1);
        }
    };

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initData() {
        // Uses the presenter created in initViews; the presenter hides the loading indicator when
        // the reply comes.
        showLoading(null);
        this.pageIndex = 1;
        this.presenter.loadReports(this.goodsCode, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_report;
    }

    @Override
    public void finishRefresh() {
        this.binding.refreshLayout.finishRefresh();
        this.binding.refreshLayout.finishLoadmore();
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Hidden until the first reply reaches showReports; binding is assigned only in initViews,
        // so that must already have run.
        this.binding.refreshLayout.setVisibility(View.GONE);
        setTitleText("信批报告");
        this.binding.refreshLayout.setEnableLoadmore(true);
        this.binding.refreshLayout.setOnRefreshListener(this.refreshListener);
    }

    @Override
    protected void initViews() {
        this.binding = (CreditReportBinding) this.dataBinding;
        this.binding.setActivity(this);
        this.presenter = new CreditReportPresenterImpl(this);
        Bundle extras = getIntent().getExtras();
        // With no extras, or an empty code, the default empty goodsCode is kept.
        if (extras == null || CommonUtils.isEmpty(extras.get("PRODUCTCODE"))) {
            return;
        }
        this.goodsCode = CommonUtils.toTrimmedString(extras.get("PRODUCTCODE"));
    }

    @Override
    public void onClickWidget(View view) {
    }

    @Override
    public void showReports(RespGoodsReportList respGoodsReportList) {
        this.binding.refreshLayout.setVisibility(View.VISIBLE);
        // Stop offering "load more" once the last page has been reached
        if (this.pageIndex >= CommonUtils.toInt(Integer.valueOf(respGoodsReportList.getSize()))) {
            this.binding.refreshLayout.finishLoadmoreWithNoMoreData();
        } else {
            this.binding.refreshLayout.setEnableLoadmore(true);
        }
        // Page 1 replaces the list instead of adding to it.
        if (this.pageIndex == 1) {
            this.items.clear();
        }
        if (respGoodsReportList.getGoodsReportList() != null && respGoodsReportList.getGoodsReportList().size() > 0) {
            Iterator<GoodsReportBean> it = respGoodsReportList.getGoodsReportList().iterator();
            while (it.hasNext()) {
                this.items.add(new CreditReportItem(this, it.next()));
            }
            // An empty page leaves pageIndex unchanged, so the next load-more asks for the same
            // page again.
            this.pageIndex++;
        }
        // Both spinners are stopped because the reply may answer either a refresh or a load-more.
        this.binding.refreshLayout.finishRefresh();
        this.binding.refreshLayout.finishLoadmore();
    }
}
