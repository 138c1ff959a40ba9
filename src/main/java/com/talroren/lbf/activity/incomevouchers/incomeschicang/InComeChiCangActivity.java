/*
 * Shows one held product's details, a four-stage progress line with date and week labels, and a
 * paged order list with refresh and load-more. initViews wires the views and sends two separate
 * requests, one for the order list and one for the product detail. Their responses arrive through
 * showOrderList and showProductInfo, in either order. The labels need the progress line's flag
 * positions, so whichever runs second places them: the one-time global layout listener or
 * showProductInfo. orders mirrors the adapter rows across pages so a click position maps back to
 * an order, and pageIndex with totalPages decides whether load-more stays on.
 */
package com.talroren.lbf.activity.incomevouchers.incomeschicang;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.incomevouchers.InComeDivideLayout;
import com.talroren.lbf.activity.incomevouchers.InComeProgressLineView;
import com.talroren.lbf.activity.incomevouchers.incomedetails.InComeDetailActivity;
import com.talroren.lbf.bean.inComeVoucher.IncomeCertifiaAssertBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofOrderListBean;
import com.talroren.lbf.bean.inComeVoucher.OrderDetailBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.view.InComeVoucher.InComeChiCang.InComeChiCangAdapter;
import com.talroren.lbf.view.InComeVoucher.InComeDetail.ScrollListView;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class InComeChiCangActivity extends ViewActivity implements IncomeChiCangView {

    private String productCode;
    private TextView totalIncome, yesterdayIncome;

    private TextView invAmt;
    private TextView profitRateType, gainExpires, invExpires;

    private TextView profitRate;

    private TextView proName;
    private TextView proCode;
    private ImageView mktIcon;


    private InComeDivideLayout divideLayout, dateLayout, weekLayout;
    private InComeProgressLineView progressLineView;

    private ScrollListView orderListView;
    private InComeChiCangAdapter orderAdapter;

    private RelativeLayout detailLayout;
    private PullAndRefreshLayout refreshLayout;
    private ScrollView scrollView;

    private IncomeCertifiaAssertBean assertBean;
    private IncomeProofOrderListBean orderListBean;
    /**
     * Every order loaded since the last refresh, in page order. Item clicks index into it, and
     * onRefresh empties it together with the adapter.
     */
    private List<OrderDetailBean> orders = new ArrayList<>();
    private IncomeChiCangPresenter presenter;

    /**
     * Page total from the latest response that parsed. It stays 0 until one parses, so in that
     * case the first comparison in updateOrderList ends load-more.
     */
    private int totalPages;
    private int pageIndex = 1;

    /**
     * Four labels each, in stage order: buy, value, expiry and expected-to-account date. Each
     * product detail response refills them.
     */
    private List<String> dateList = new ArrayList<>();
    private List<String> weekList = new ArrayList<>();
    /**
     * Set by the first global layout pass. From then on, showProductInfo places labels itself
     * instead of leaving them to the listener.
     */
    private boolean layoutMeasured = false;


    @Override protected int getLayoutId() {
        return R.layout.activity_incomechicang;
    }

    @Override protected void initViews() {
        setTitleText("持仓详情");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only the code extra is read. Without extras productCode stays null, is sent that way
            // in the detail request and is passed on to the detail screen.
            productCode = CommonUtils.toTrimmedString(bundle.get("code"));
        }

        detailLayout = findViewById(R.id.layout_detail);
        // Opens the detail screen for the same product code.
        detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("productCode", productCode);
                jumpToPage(InComeDetailActivity.class.getName(), bundle);
            }
        });


        refreshLayout = findViewById(R.id.pull_refresh_order_list);
        refreshLayout.setOnRefreshListener(refreshListener);

        scrollView = findViewById(R.id.sv_max);
        // The scroll to the top is posted to the view's queue rather than done now, so it runs
        // after the pending layout pass.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });

        orderListView = findViewById(R.id.list_order);
        // Focus is turned off on the list inside the scroll view.
        orderListView.setFocusable(false);
        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View payLayout, int position, long id) {
                // Clicks that come before any order response are ignored.
                if (orderListBean != null) {
                    Bundle bundle = new Bundle();
                    // The position indexes the rows of every page loaded so far.
                    OrderDetailBean order = orders.get(position);
                    // The order id and product type come from the clicked row. The order type,
                    // entry type and scene code are fixed strings.
                    bundle.putString("orderId", order.getOrderId());
                    bundle.putString("orderType", "SYPZ");
                    bundle.putString("intoType", "NOT_FIRST");
                    bundle.putString("productType", order.getProductType());
                    bundle.putString("sceneCode", "APP_ORDER");
                    jumpToPage(TradDetailActivity.class.getName(), bundle);
                }
            }
        });
        presenter = new IncomeChiCangPresenter(this);

        totalIncome = findViewById(R.id.tv_total_income);
        yesterdayIncome = findViewById(R.id.tv_yesterday_income);

        invAmt = findViewById(R.id.tv_ivn_amt);

        profitRateType = findViewById(R.id.tv_profit_rate_type);
        gainExpires = findViewById(R.id.tv_gain_expires);
        invExpires = findViewById(R.id.tv_inv_expires);

        profitRate = findViewById(R.id.tv_profit_rate);

        proName = findViewById(R.id.tv_pro_name);
        proCode = findViewById(R.id.tv_pro_code);

        mktIcon = findViewById(R.id.iv_mkt_icon);


        //divide line
        divideLayout = findViewById(R.id.layout_divide_line);
        dateLayout = findViewById(R.id.layout_divide_date);
        weekLayout = findViewById(R.id.layout_divide_week);

        progressLineView = findViewById(R.id.progress_line_view);
        // Labels are placed once the progress line knows its flag positions
        progressLineView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
                // The listener stays registered and fires on every layout pass, but this flag
                // makes only the first pass place labels.
                if (!layoutMeasured) {
                    layoutMeasured = true;

                    divideLayout.setFlagXs(progressLineView.getFlagXs());
                    // The divide layout gets the flag positions but no label list.
                    divideLayout.layoutFlagTexts(null);
                    // Date and week labels are placed here only if the product detail arrived
                    // before this first layout. Otherwise showProductInfo places them when it
                    // runs.
                    if (dateList != null && dateList.size() > 0) {
                        dateLayout.setFlagXs(progressLineView.getFlagXs());
                        dateLayout.layoutFlagTexts(dateList);
                    }
                    if (weekList != null && weekList.size() > 0) {
                        weekLayout.setFlagXs(progressLineView.getFlagXs());
                        weekLayout.layoutFlagTexts(weekList);
                    }
                    // updateProgress returns at once if no detail has arrived yet.
                    updateProgress(assertBean);
                }
            }
        });

        // Both requests go out together, and nothing orders their responses.
        presenter.requestOrderList(pageIndex + "");
        presenter.requestAssertDetail(productCode);
    }

    @Override protected void initData() {
    }

    @Override public void onClickWidget(View v) {

    }

    @Override public void showProductInfo(IncomeCertifiaAssertBean assertBean) {
        // A null detail leaves both the screen and the stored bean unchanged.
        if (null == assertBean) {
            return;
        }
        this.assertBean = assertBean;

        proName.setText(assertBean.getProName());
        proCode.setText(assertBean.getProCode());

        // The rate and term are decorated with a percent sign and a day unit. For example, profit
        // rate 4.5 and term 90 show as "4.5%" and "投资期限 90天".
        profitRate.setText(assertBean.getProfitRate() + "%");
        invExpires.setText("投资期限 " + assertBean.getInvExpires() + "天");
        gainExpires.setText(assertBean.getGainExpires());
        profitRateType.setText(assertBean.getProfitRateType() + " ");

        invAmt.setText(assertBean.getInvAmt());
        yesterdayIncome.setText(assertBean.getYesterdayIncome());
        totalIncome.setText(assertBean.getTotalIncome());

        // The market icon is shown only when the market identifier is non-empty.
        if (CommonUtils.isEmpty((Object) assertBean.getMktIdentify())) {
            mktIcon.setVisibility(View.GONE);
        } else {
            mktIcon.setVisibility(View.VISIBLE);
        }

        // Each of the four date objects is read for its "date" entry here and its "week" entry
        // below, in stage order.
        dateList.clear();
        weekList.clear();
        dateList.add(assertBean.getBuyDate().get("date"));
        dateList.add(assertBean.getValueDate().get("date"));
        dateList.add(assertBean.getExpiresDate().get("date"));
        dateList.add(assertBean.getExpectToAccountDate().get("date"));

        // The lists are cleared first, so each refresh replaces the four labels.
        weekList.add(assertBean.getBuyDate().get("week"));
        weekList.add(assertBean.getValueDate().get("week"));
        weekList.add(assertBean.getExpiresDate().get("week"));
        weekList.add(assertBean.getExpectToAccountDate().get("week"));

        // Before the first layout the flag positions are not known, so placement is left to the
        // global layout listener, which reads these lists.
        if (layoutMeasured) {
            if (dateList != null) {
                dateLayout.setFlagXs(progressLineView.getFlagXs());
                dateLayout.layoutFlagTexts(dateList);
            }
            if (weekList != null) {
                weekLayout.setFlagXs(progressLineView.getFlagXs());
                weekLayout.layoutFlagTexts(weekList);
            }

            updateProgress(assertBean);
        }
    }

    /**
     * Maps the product status to a stage on the progress line, using the status description as the
     * flag text. "1", "4" and "451" mark stages 0, 1 and 2 with a line flag, and "6" marks stage 3
     * with a round flag. Any other status leaves the line unchanged.
     */
    private void updateProgress(IncomeCertifiaAssertBean assertBean) {
        if (assertBean == null) {
            return;
        }
        if (assertBean.getProStatus().equals("1")) {
            progressLineView.setLineUpFlag(0, assertBean.getProStatusDesc());
        } else if (assertBean.getProStatus().equals("4")) {
            progressLineView.setLineUpFlag(1, assertBean.getProStatusDesc());
        } else if (assertBean.getProStatus().equals("451")) {
            progressLineView.setLineUpFlag(2, assertBean.getProStatusDesc());
        } else if (assertBean.getProStatus().equals("6")) {
            progressLineView.setRoundUpFlag(3, assertBean.getProStatusDesc());
        }
    }

    /**
     * Null responses are dropped. Rows are appended to orders as well as to the adapter, so click
     * positions stay aligned with the list.
     */
    @Override public void showOrderList(IncomeProofOrderListBean orderListBean) {
        if (null == orderListBean) {
            return;
        }
        this.orderListBean = orderListBean;
        orders.addAll(orderListBean.getOrderList());

        // If size does not parse, the error is shown and totalPages keeps its previous value. The
        // rows are still displayed.
        try {
            totalPages = Integer.valueOf(orderListBean.getSize());
        } catch (Exception e) {
            showError(e.toString());
        }
        updateOrderList(orderListBean);
    }

    private void updateOrderList(IncomeProofOrderListBean orderListBean) {
        // Creates and attaches the adapter on the first page, then appends to it for each later
        // page.
        if (orderAdapter == null) {
            orderAdapter = new InComeChiCangAdapter(InComeChiCangActivity.this);
            orderAdapter.addItems(orderListBean.getOrderList());
            orderListView.setAdapter(orderAdapter);
        } else {
            orderAdapter.addItems(orderListBean.getOrderList());
            orderAdapter.notifyDataSetChanged();
        }

        // For example, with totalPages 3, pages 1 and 2 keep load-more on and page 3 shows no more
        // data.
        if (pageIndex >= totalPages) {
            refreshLayout.showNoMoreData();
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
    }

    OnRefreshListener refreshListener = new OnRefreshListener() {
        // Load-more requests the next page number, and the spinner is closed before the response
        // arrives.
        @Override public void onLoadMore(PullAndRefreshLayout pullAndRefreshLayout) {
            refreshLayout.finishLoadMore();
            pageIndex = pageIndex + 1;
            presenter.requestOrderList(pageIndex + "");
        }

        @Override public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            refreshLayout.finishRefresh();
            // Adapter rows and orders are both emptied, so positions stay in step when page 1 is
            // appended again.
            if (orderAdapter != null) {
                orderAdapter.clear();
            }
            orders.clear();
            pageIndex = 1;
            presenter.requestOrderList(pageIndex + "");
            // The product detail is fetched again, which replaces the date and week labels.
            presenter.requestAssertDetail(productCode);
        }
    };
}
