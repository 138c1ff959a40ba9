/*
 * Shows one fund holding: a header with the position's figures, and below it a paged list of trade
 * records. initViews reads the product code from the intent extras and builds the header, the
 * empty view and the adapter. checkLoginState and pull-down refresh ask the presenter for the
 * position and for page 1 of the orders; pull-up asks for the next page. Results return through
 * showPosition, showOrderList and showError20. pageIndex is the state shared between the load-more
 * request and these callbacks: it decides whether the list is replaced or appended, and whether
 * loading more stays enabled.
 */
package com.talroren.lbf.activity.assets.qszgpositiondetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.leadstatistics.bean.EventInfoItemEvent;
import com.talroren.lbf.util.PreferenceCache;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.redeemqszg.RedeemQszgActivity;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.qszg.TradeRecordAdapter;
import com.talroren.lbf.bean.net.FundOrderInfoBean;
import com.talroren.lbf.bean.net.RespFundtradeListQszg;
import com.talroren.lbf.bean.net.RespQryMBrokInfoPosition;
import com.talroren.lbf.databinding.QszgPositionDetailBinding;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.view.CorlTextView;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 资管持仓详情 */
public class QszgPositionDetailActivity extends ViewActivity implements QszgPositionDetailView {
    /* 布局绑定*/
    QszgPositionDetailBinding binding;
    /**
     * Created in initViews, so any method that calls the presenter must run after initViews or it
     * will hit null.
     */
    QszgPositionDetailPresenter presenter = null;
    /** 基金Code 代码 */
    String productCode;
    /* 查询页数*/
    int pageIndex = 1;
    /* 头部控件*/
    View headerView;
    /* listView 是否没数据的时候展示空View*/
    View emptyView;
    /* 基金名字*/
    TextView fundNameView;
    /* 基金代码*/
    TextView fundCodeView;
    /* 基金类型*/
    TextView fundTypeView;
    /* 收益类型*/
    TextView incomeTypeView;
    /* 收益率与净值的标题*/
    TextView rateLabelView, navLabelView;
    /* 收益率与净值*/
    TextView rateValueView, navValueView;
    /* 参考市值*/
    TextView marketValueView;
    /* 通道金额*/
    TextView passageAmountView;
    /* 可用份额*/
    TextView usableUnitsView;
    /* 累计收益*/
    CorlTextView sumGainView;
    /* 当前收益*/
    CorlTextView currentGainView;
    /* 持仓份额*/
    TextView positionUnitsView;
    /**
     * The same list instance is handed to the adapter, and showOrderList clears and appends to it
     * in place, so reassigning this field would leave the adapter showing the old list.
     */
    List<FundOrderInfoBean> orders = new ArrayList<>();
    TradeRecordAdapter orderAdapter;

    /**
     * 设置监听
     */
    @Override
    protected void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.listView.setOnItemClickListener(onItemClickListener);
        // Registers the activity itself as the listener for the redeem button.
        binding.confirmButton.setOnClickListener(this);
    }

    /**
     * 初始化数据源
     */
    @Override
    protected void checkLoginState() {
        super.checkLoginState();

        // Both requests are sent together and their responses can arrive in either order.
        // pageIndex is reset so that the page-1 response clears any rows that were shown before.
        showLoading((String) null);
        presenter.loadPosition(productCode);
        pageIndex = 1;
        presenter.loadOrderList(pageIndex, productCode);
    }

    /*跳转*/
    AdapterView.OnItemClickListener onItemClickListener =
            new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Ignores repeated taps that come in quick succession, so the detail page does
                    // not open twice.
                    if (CommonUtils.isRapidClick()) {
                        return;
                    }
                    try {
                        // The position counts the header views, and ListView maps it past them:
                        // with one header, position 1 gives orders.get(0). A tap on a header
                        // returns null, and the resulting exception is caught below, so no page
                        // opens.
                        FundOrderInfoBean bean = (FundOrderInfoBean) parent.getItemAtPosition(position);

                        Bundle bundle = new Bundle();
                        // The other three extras are fixed values for every order opened from this
                        // list; only the order id varies.
                        bundle.putString("orderId", CommonUtils.toTrimmedString(bean.getOrderId()));
                        bundle.putString("orderType", "BROKER");
                        bundle.putString("sceneCode", "APP_ORDER");
                        bundle.putString("intoType", "NOT_FIRST");

                        jumpToPage(TradDetailActivity.class.getName(), bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

    /**
     * 下拉 上拉和刷新监听
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener =
            new PullToRefreshLayoutLbf.OnRefreshListener() {
                @Override
                public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
                    // A pull-down refresh reloads the position figures as well as the first page
                    // of orders.
                    presenter.loadPosition(productCode);

                    pageIndex = 1;
                    presenter.loadOrderList(pageIndex, productCode);
                }

                @Override
                public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
                    // Pre-increments so the next page is requested; showError20 steps it back if
                    // the request fails, and showOrderList uses it to decide whether to clear and
                    // whether more pages remain.
                    presenter.loadOrderList(++pageIndex, productCode);
                }
            };

    /*各种点击事件*/
    @Override
    public void onClickWidget(View v) {
        switch (v.getId()) {
                /*点击赎回*/
            case R.id.btnRight:
                // The redeem page receives the same product code that this screen was opened with.
                Bundle b = new Bundle();
                b.putString("fundCode", productCode);
                jumpToPage(RedeemQszgActivity.class.getName(), b);
                break;
        }
    }

    /**
     * 处理view基础控件
     */
    @Override
    protected void initViews() {
        // The binding comes from the base class's dataBinding; the cast holds only while
        // getLayoutId returns the matching layout.
        binding = (QszgPositionDetailBinding) dataBinding;
        presenter = new QszgPositionDetailPresenterImpl(this);
        binding.setActivity(this);
        setTitleText("持仓详情");
        binding.confirmButton.setText(R.string.redeem);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extras are missing, productCode stays null and is passed to both requests as
            // it is.
            productCode = bundle.getString("PRODUCTCODE");
        }
        // Both gestures start enabled. showOrderList later turns load-more off once the last page
        // has been reached.
        binding.refreshLayout.canLoadMore = true;
        binding.refreshLayout.canRefresh = true;

        initHeaderView();
        initEmptyView();
        initAdapter();
    }

    /**
     * 初始化头部控件
     */
    private void initHeaderView() {
        // Inflated with no parent, so the header's root layout params are not applied until the
        // ListView adds it.
        headerView = LayoutInflater.from(this).inflate(R.layout.qszg_position_detail_header, null);
        fundCodeView = headerView.findViewById(R.id.titleTextView);
        fundNameView = headerView.findViewById(R.id.nameTextView);
        fundTypeView = headerView.findViewById(R.id.fundTypeTextView);
        incomeTypeView = headerView.findViewById(R.id.incomeType);
        rateLabelView = headerView.findViewById(R.id.yearlyRoseLabel);
        navLabelView = headerView.findViewById(R.id.babyBuyTitle);
        rateValueView = headerView.findViewById(R.id.yearlyRose);
        navValueView = headerView.findViewById(R.id.babyBuy);
        marketValueView = headerView.findViewById(R.id.referenceMarketTextView);
        passageAmountView = headerView.findViewById(R.id.expirationyieldSubtitleTextView);
        usableUnitsView = headerView.findViewById(R.id.expirationyieldTextView);
        sumGainView = headerView.findViewById(R.id.tenThousandSubtitleTextView);
        currentGainView = headerView.findViewById(R.id.tenThousandTextView);
        positionUnitsView = headerView.findViewById(R.id.sevenDaysRateTextView);

        // The header is added before initAdapter calls setAdapter; older Android versions reject
        // addHeaderView after an adapter has been set.
        binding.listView.addHeaderView(headerView);
    }

    /**
     * 创建listView 无数据时的空View
     */
    private void initEmptyView() {
        // Created once and reused. showOrderList adds it as an extra header when there are no
        // orders and removes it otherwise.
        emptyView = createEmptyView();
    }

    /**
     * 初始化listView的 adapter
     */
    private void initAdapter() {
        orderAdapter = new TradeRecordAdapter(this, orders);
        // The list stays out of focus, so the pull layout keeps handling touches.
        binding.listView.setFocusable(false);
        binding.listView.setAdapter(orderAdapter);
        binding.listView.setCacheColorHint(Color.TRANSPARENT);
    }

    /**
     * 展示持仓详情信息
     */
    @Override
    public void showPosition(RespQryMBrokInfoPosition respQryMBrokInfoPosition) {
        fundNameView.setText(respQryMBrokInfoPosition.getFundName());
        // The code is wrapped in parentheses, for example "000001" is shown as "(000001)".
        fundCodeView.setText("(" + respQryMBrokInfoPosition.getFundCode() + ")");
        // An empty fund type hides the label. Nothing here makes it visible again on a later
        // refresh.
        if (CommonUtils.isEmpty(respQryMBrokInfoPosition.getFundTypeCn())) {
            fundTypeView.setVisibility(View.GONE);
        } else {
            fundTypeView.setText(respQryMBrokInfoPosition.getFundTypeCn());
        }
        if (CommonUtils.isEmpty(respQryMBrokInfoPosition.getIncomeType())) {
            incomeTypeView.setVisibility(View.GONE);
        } else {
            incomeTypeView.setText(
                    CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getIncomeType()));
        }
        // Income type code "1" fills both value pairs. Fund type "E" shows the yearly return and
        // unit yield; any other type shows the rise and the net value.
        if ("1".equals(CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getIncomeTypeCode()))) {
            if ("E".equals(respQryMBrokInfoPosition.getFundType())) /*如果是E年化收益率*/ {
                rateLabelView.setText(ResourceUtils.getString2(R.string.yearly_rose));
                rateValueView.setText(
                        CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getYearlyroe()));
                navLabelView.setText(ResourceUtils.getString2(R.string.sevendays_rate));
                navValueView.setText(
                        CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getUnityield()));
            } else {
                rateLabelView.setText(ResourceUtils.getString2(R.string.seven_days_yield));
                rateValueView.setText(
                        CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getRose()));
                navLabelView.setText(ResourceUtils.getString2(R.string.baby_buy));
                navValueView.setText(CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getNav()));
            }
            rateLabelView.setVisibility(View.VISIBLE);
            rateValueView.setVisibility(View.VISIBLE);
            navLabelView.setVisibility(View.VISIBLE);
            navValueView.setVisibility(View.VISIBLE);
        } else if ("0".equals(CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getIncomeTypeCode()))) {
            rateLabelView.setText(ResourceUtils.getString2(R.string.seven_days_yield_1));
            rateValueView.setText(
                    CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getPerformanceBenchmark()));

            rateLabelView.setVisibility(View.VISIBLE);
            rateValueView.setVisibility(View.VISIBLE);
        }
        marketValueView.setText(
                CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getFundMarketVal()));
        // Builds text such as "(包含12.50元进行中)" from a passage amount of 12.50.
        passageAmountView.setText(
                "(包含" + CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getPassageAmt()) + "元" + "进行中" + ")");
        usableUnitsView
                .setText(CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getUsableUnits()));
        sumGainView.setText(CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getSumGain()));
        currentGainView.setText(
                CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getCurrentGain()));
        positionUnitsView.setText(
                CommonUtils.toTrimmedString(respQryMBrokInfoPosition.getPositionUnits()));

        /*统计入口事件*/
        String entrence = CommonUtils.toTrimmedString(PreferenceCache.get("UM_EVENT_ENTRENCE_VALUE"));
        // A pending entrance value is reported once, together with this fund, and then removed, so
        // a later refresh or revisit records nothing. Code and name are joined with no separator,
        // for example "home:000001Name".
        if (!CommonUtils.isEmpty(entrence)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("entrence2_0", entrence);
            map.put(
                    "productIdAndName2_0",
                    entrence
                            + ":"
                            + respQryMBrokInfoPosition.getFundCode()
                            + respQryMBrokInfoPosition.getFundName());
            EventInfoItemEvent event = new EventInfoItemEvent();
            event.setEventId("event_entrence_broker");
            StatisticsTracker.recordEventWithMap(QszgPositionDetailActivity.class.getName(), event, map);
            PreferenceCache.remove("UM_EVENT_ENTRENCE_VALUE");
        }
    }

    @Override
    public void showError20(String msg) {
        // A failed pull-up load returns to the last page that was shown; the position, the only
        // other request, is asked for only with page 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Steps back only the page number; rows already shown stay in place.
        showError(msg);
    }

    /**
     * 展示交易记录
     */
    @Override
    public void showOrderList(RespFundtradeListQszg respFundtradeList) {
        // A null response changes nothing. Loading has already been hidden by the presenter.
        if (null == respFundtradeList) {
            return;
        }
        // A null order list is treated as an empty page.
        List<FundOrderInfoBean> orderBeens = new ArrayList<>();
        if (respFundtradeList.getOrderList() != null) {
            orderBeens = respFundtradeList.getOrderList();
        }

        // Page 1 replaces the rows; later pages append to them.
        if (pageIndex == 1) {
            orders.clear();
        }
        orders.addAll(orderBeens);

        try {
            // Removed first so the empty view is never added twice. The try block covers the case
            // where it is not currently attached.
            binding.listView.removeHeaderView(emptyView);
        } catch (Exception e) {

        }

        // With no rows, the empty view is shown instead of refreshing the adapter.
        if (null != orders && orders.size() < 1) {
            /*当listView 数据没有的时候 展示emptyView*/
            binding.listView.addHeaderView(emptyView);
        } else {
            orderAdapter.notifyDataSetChanged();
        }
        // 设置是否可以上滑加载
        if (pageIndex >= CommonUtils.toInt(respFundtradeList.getSize())) {
            binding.refreshLayout.canLoadMore = false;
        } else {
            binding.refreshLayout.canLoadMore = true;
        }
    }

    /**
     * 关闭刷新状态框
     */
    @Override
    public void hideLoading() {
        super.hideLoading();

        // Both spinners are stopped, because the response does not say whether a refresh or a
        // load-more started it.
        binding.refreshLayout.finishRefresh(0);
        binding.refreshLayout.finishLoadMore(0);
    }

    /**
     * 绑定布局
     *
     * @return 布局ID
     */
    @Override
    protected int getLayoutId() {
        // The layout inflated by the base class, which initViews casts to
        // QszgPositionDetailBinding.
        return R.layout.qszg_position_detail;
    }
}
