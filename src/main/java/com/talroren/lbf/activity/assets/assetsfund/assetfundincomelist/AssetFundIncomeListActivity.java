/*
 * Shows a fund's daily income rows in a pulled and paged list, with the total income in a list
 * header. initViews builds the views and the presenter and asks for page 1. Replies come back
 * through showIncomeList and showTotalIncome, and showMessage and hideLoading end the pull
 * animations. The refresh listener and showIncomeList share pageIndex and requestedPage: the
 * listener records which page it asked for, and the reply commits that page and decides whether
 * its rows replace or extend incomeList.
 */
package com.talroren.lbf.activity.assets.assetsfund.assetfundincomelist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.alltradingldb.AllTradingLDBPresenter;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetFundIncomeListActivity extends ViewActivity implements AssetFundIncomeView {
    private String fundCode;
    View emptyView;
    PullToRefreshLayoutLbf refreshLayout;
    PullableListView listView;
    MapListAdapter adapter;
    View headerView;
    TextView incomeAmountView;
    TextView incomeSignView;

    private AssetFundIncomePresenter presenter = null;

    /**
     * Page number of the last page shown; 1 means the list is reloaded from scratch and the
     * next response replaces it.
     */
    int pageIndex = 1;
    /**
     * Page most recently asked for, which showIncomeList copies into pageIndex. Example: with
     * pageIndex 2, load-more sets this to 3, and a successful reply makes pageIndex 3.
     */
    private int requestedPage = 1;
    /**
     * Rows behind the list. showIncomeList clears and appends to it in place rather than replacing
     * it, and onBindView reads rows from it by position.
     */
    List<Map<String,Object>> incomeList = new ArrayList<>();

    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshLayoutLbf layout) {
            // Both counters go back to 1, so the reply clears incomeList before its rows are
            // added.
            pageIndex = 1;
            requestedPage = 1;
            presenter.requestIncomeList(pageIndex, fundCode, "D");
        }

        @Override
        public void onLoadMore(final PullToRefreshLayoutLbf layout) {
            // The counter is advanced only when the page arrives, so a failed load-more is
            // requested again next time.
            requestedPage = pageIndex + 1;
            presenter.requestIncomeList(requestedPage, fundCode, "D");
        }
    };

    @Override
    public void onClickWidget(View v) {

    }

    @Override
    protected int getLayoutId() {
        return 2131493400;
    }

    @Override
    protected void initViews() {
        this.setTitleText("收益明细");
        presenter = new AssetFundIncomePresenterImpl(this);
        this.refreshLayout = this.findViewById(R.id.refresh_view);
        this.refreshLayout.canPulldownTiple = true;
        this.refreshLayout.pullLoadEnable = true;

        listView = this.findViewById(R.id.listview_content);
        this.initEmptyView();
        // The header is added here, before initListView sets the adapter, which ListView requires
        // on older Android versions.
        this.initHeaderView();
        this.initListView();
        this.showLoading((String) null);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // Without extras, fundCode stays null and the request below is still sent with it.
            fundCode = bundle.getString("fundCode");
        }

        // First load: both counters are 1, so the reply fills the list from scratch.
        presenter.requestIncomeList(pageIndex, fundCode, "D");
    }

    private void initEmptyView() {
        emptyView = this.createIconToastView("暂无数据", 2131231527);
    }

    private void initHeaderView() {
        try {
            this.headerView = LayoutInflater.from(this).inflate(2131493076, null);
            this.incomeAmountView = headerView.findViewById(2131298894);
            this.incomeSignView = headerView.findViewById(2131298891);

            //加到listview
            listView.addHeaderView(headerView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListView() {
        HashMap<String, String> itemMap = CommonUtils.buildItemMap("yyyymmddIncomeDate", "dayIncome", "", "", "", "", "", "");
        this.adapter = new MapListAdapter(this, this.incomeList, 2131493077, itemMap, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View v, final int position) {

                TextView incomeDateView = v.findViewById(2131298769);
                TextView incomeAmountView = v.findViewById(2131298887);
                TextView incomeSignView = v.findViewById(2131298661);

                // The adapter's position does not count the header views, so it indexes incomeList
                // directly.
                Map item = (Map) incomeList.get(position);
                incomeDateView.setText(CommonUtils.toTrimmedString(item.get("yyyymmddIncomeDate")));
                String incomeAmount = CommonUtils.toTrimmedString(item.get("dayIncome"));
                setIncomeText(incomeSignView, incomeAmountView, incomeAmount);
            }
        });
        this.listView.setFocusable(false);
        this.listView.setAdapter(this.adapter);
        this.listView.setCacheColorHint(Color.TRANSPARENT);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(refreshListener);

    }

    @Override
    public void showMessage(String msg) {
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        this.showToast(msg);
    }

    @Override
    public void showTotalIncome(String amount) {
        this.setIncomeText(this.incomeSignView, this.incomeAmountView, CommonUtils.toTrimmedString(amount));
    }

    /**
     * Splits a signed decimal string into a sign view and an unsigned amount view, coloured by
     * sign. Examples: "12.50" shows "+" and "12.50" in color_text_DC2828. "-3.2" shows "-" and
     * "3.2" in color_text_32BE96. "0.00" shows no sign, because compareTo ignores scale. Text that
     * is not a number makes BigDecimal throw NumberFormatException.
     */
    private void setIncomeText(TextView incomeSignView, TextView incomeAmountView, String incomeAmount) {
        incomeAmountView.setText(incomeAmount);

        // For an empty amount, both views are blanked and nothing is parsed.
        if(CommonUtils.isEmpty(incomeAmount)) {
            incomeSignView.setText("");
            incomeAmountView.setText("");
            return;
        }
        BigDecimal temp = new BigDecimal(incomeAmount);
        if(temp.compareTo(new BigDecimal(0)) == 0) {
            incomeSignView.setText("");
            incomeAmountView.setTextColor(this.getResources().getColor(R.color.color_text_DC2828));
        } else if(temp.compareTo(new BigDecimal(0)) > 0) {
            incomeSignView.setText("+");
            incomeSignView.setTextColor(this.getResources().getColor(R.color.color_text_DC2828));
            incomeAmountView.setTextColor(this.getResources().getColor(R.color.color_text_DC2828));
        } else {
            incomeSignView.setText("-");
            // Every minus sign is removed, so only the magnitude sits beside the separate sign
            // view.
            incomeAmountView.setText(incomeAmount.replace("-", ""));
            incomeSignView.setTextColor(this.getResources().getColor(R.color.color_text_32BE96));
            incomeAmountView.setTextColor(this.getResources().getColor(R.color.color_text_32BE96));
        }
    }

    @Override
    public void showIncomeList(List<HashMap<String, Object>> list, String totalCount) {
        // A null page counts as an empty one.
        if(list == null) {
            list = new ArrayList<>();
        }

        // Both animations are ended because the reply does not say whether a refresh or a
        // load-more asked for it.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        pageIndex = requestedPage;
        if(pageIndex == 1) {
            incomeList.clear();
        }

        incomeList.addAll(list);

        try {
            // The empty-state header is removed first so that it is attached at most once. It is
            // re-added below only while the list is still empty.
            listView.removeHeaderView(emptyView);
        } catch (Exception exception) {
            // empty
        }

        if(incomeList == null || incomeList.size() >= 1) {
            adapter.notifyDataSetChanged();
        } else {
            listView.addHeaderView(emptyView);
        }

        // A reply shorter than the page size read from AllTradingLDBPresenter.pageCount turns
        // pull-up loading off, and a full page turns it on. Example: with a size of 10, a reply of
        // 7 rows disables it and 10 rows keep it.
        if(list.size() < CommonUtils.toInt(AllTradingLDBPresenter.pageCount)) {
            refreshLayout.pullLoadEnable = false;
        } else {
            refreshLayout.pullLoadEnable = true;
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }
}
