/*
 * Shows the user's usable welfare coupons as a paged list and sends a tapped coupon to the page
 * where it can be spent. initViews builds the list and asks the presenter for page 1 of type "1".
 * The presenter answers through showEquities or showLoadError, and both close the pull indicators.
 * Pulls handled by refreshListener repeat the request with a reset or incremented pageIndex. The
 * equities list is shared by the adapter, the row binder and the click listener, and only
 * showEquities adds rows to it.
 */
package com.talroren.lbf.activity.my.equity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.currency.recharge.RechargeActivity;
import com.talroren.lbf.activity.fundgroups.fundgroupsdetail.FundGroupDetailActivity;
import com.talroren.lbf.activity.kotlin.productusecard.ProductUseCardActivity;
import com.talroren.lbf.activity.ldb.mainnew.FixedIncomeMainActivityNew;
import com.talroren.lbf.activity.securitiestrader.securitiestraderdetail.SecuritiesTraderActivity;
import com.talroren.lbf.activity.webview.WebviewCommonActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.bean.fixed.RespQueryTradeStatus;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;
import com.talroren.library.util.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEquityActivity extends ViewActivity implements MyEquityView {
    private MyEquityPresenter presenter = null;

    /**
     * Rows of every page loaded so far, in page order; a response that arrives while pageIndex is
     * 1 replaces them, and any later page is appended.
     */
    List<Map<String, Object>> equities = new ArrayList<Map<String, Object>>();

    /**
     * Page number of the latest request; showEquities compares it with 1 to decide whether to
     * replace or append rows.
     */
    int pageIndex = 1;

    /**
     * Coupon type sent with every list request; this screen asks for "1", the history screen for
     * "3".
     */
    String equityType = "1";

    /**
     * Placeholder attached to the list as a header, and only while equities is empty.
     */
    View emptyView;

    PullableListView listView;

    MapListAdapter adapter;

    PullToRefreshLayoutLbf refreshLayout;

    /**
     * 下拉刷新，
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        // 滑到底部进行加载当新数据
        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Pre-increment, so the request carries the next page: after page 1 has loaded, the
            // first pull-up asks for page 2.
            presenter.loadEquities(++pageIndex, equityType);
        }

        //下拉刷新
        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // 加载操作
            pageIndex = 1; // 重置页码
            // Because pageIndex is 1 again, showEquities clears the old rows before adding this
            // reply.
            presenter.loadEquities(pageIndex, equityType);
        }
    };

    /**
     * 适配器数据加载，通过动态参数
     */
    MapListAdapter.ItemViewListener rowBinder = new MapListAdapter.ItemViewListener() {
        @Override
        public void onBindView(View itemView, int position) {
            TextView equityAmountSignTextView = itemView.findViewById(R.id.equityAmountSignTextView);
            TextView equityAmountSignPlus = itemView.findViewById(R.id.equityAmountSignPlus);
            TextView equityValidTimeDesc = itemView.findViewById(R.id.equityValidTimeDesc);

            HashMap<String, Object> map = new HashMap<String, Object>();
            // position indexes equities directly. Every row must carry an equityType value,
            // because equals is called on it. Type "10" gets a plus sign and a visible plus view,
            // and any other type gets ￥ with the plus view hidden, so a reused row view never
            // keeps the previous row's sign.
            Map<String, Object> item = equities.get(position);
            /**
             * 根据权益类型插入金额符号
             */
            if (item.get("equityType").equals("10")) {
                equityAmountSignTextView.setText("+");
                equityAmountSignPlus.setVisibility(View.VISIBLE);
            } else {
                equityAmountSignTextView.setText("￥");
                equityAmountSignPlus.setVisibility(View.GONE);
            }
            equityValidTimeDesc.setText(StringUtils.concat("有效期 ", String.valueOf(item.get("validTimeDesc"))));
        }
    };

    /**
     * 适配器数据加载
     */
    private void initList() {
        // Key map for MapListAdapter naming the row fields equityAmount, validTimeDesc and
        // equityName plus two rules_ entries. The adapter is given the same equities list that
        // showEquities fills, so notifyDataSetChanged is enough to show new pages.
        HashMap<String, String> listViewMap = CommonUtils.buildItemMapWithImage(
                "rules_1", "rules_2",
                "",
                "equityAmount",
                "validTimeDesc",
                "equityName",
                "",

                "",
                ""
        );
        //适配器加载数据
        adapter = new MapListAdapter(this, equities, R.layout.list_item_equity,
                listViewMap, rowBinder);
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);

        // The click listener is attached once, while the list is built.
        listView.setOnItemClickListener(new EquityItemClickListener());
    }

    @Override
    protected void initData() {
        // refreshLayout is assigned in initViews, so this needs initViews to have run first or the
        // call hits a null layout.
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    @Override
    public void showLoadError(String message) {
        // A failed pull-up steps back to the page it left, so the next pull-up asks for it again.
        if (refreshLayout.getState() == PullToRefreshLayoutLbf.LOADING) pageIndex--;
        // Both finish calls are made because the failed request may have come from either a
        // pull-up or a pull-down.
        refreshLayout.finishLoadMore(0);
        refreshLayout.finishRefresh(0);
        showToast(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClickWidget(View view) {

    }

    @Override
    protected void initViews() {
        setTitleText("我的权益");
        getSubtitleView().setText("历史福利券");
        getSubtitleView().setVisibility(View.VISIBLE);
        getSubtitleView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the history screen, which loads type "3" coupons through its own
                // presenter.
                jumpToPage("equity.MyEquityHisActivity", null);
            }
        });
        // The presenter must exist before the first load below and before any pull can reach
        // refreshListener.
        presenter = new MyEquityPresenterImpl(this);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Both pull directions start enabled; showEquities turns pull-up off once a page comes
        // back short.
        refreshLayout.canPullUp = true;
        refreshLayout.canPullDown = true;
        /** 先初始化空视图，在加载数据 */
        listView = findViewById(R.id.PullableListView);
        emptyView = createIconToastView("暂无可用福利券", R.drawable.empty_content_no);

        initList();

        // 福利券查询
        showLoading((String) null);
        // The spinner shown above is hidden by the presenter in handleResponse or onError; the
        // pull listeners never show it.
        pageIndex = 1;
        presenter.loadEquities(pageIndex, equityType);
    }

    /**
     * 展示权益数据，
     */
    @Override
    public void showEquities(List<Map<String, Object>> cards, String respId) {
        // A null list counts as an empty page, so the short-page check below turns pull-up off.
        if (cards == null) {
            cards = new ArrayList<Map<String, Object>>();
        }
        // Both indicators are closed because this reply may answer a pull-up, a pull-down or the
        // first load.
        refreshLayout.finishLoadMore(0);
        refreshLayout.finishRefresh(0);

        // Only a page-1 reply replaces rows: pages 1 and 2 of 10 rows each leave 20 rows, then a
        // pull-down resets pageIndex and its 10 rows replace all 20.
        if (pageIndex == 1) equities.clear();
        equities.addAll(cards);

        try {
            // The header is removed first so it is never attached twice; any exception from the
            // removal is ignored.
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }

        //若福利券无数据，显示空界面
        if (equities != null && equities.size() < 1) {
            // Header and rows never show together: the header goes on only when there are no rows,
            // and the adapter is refreshed only when there are.
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A page shorter than pageSize (10) is taken as the last: 7 rows turn pull-up off, while
        // exactly 10 keep it on, so a full last page needs one more pull-up that returns nothing.
        if (cards.size() < CommonUtils.toInt(MyEquityPresenterImpl.pageSize)) {
            refreshLayout.canPullUp = false;
        } else {
            refreshLayout.canPullUp = true;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide refresh_layout and PullableListView, which initViews looks up.
        return R.layout.video_list_layout;
    }

    /**
     * This screen never calls queryTradeStatus, so no trade status reply is expected here.
     */
    @Override
    public void showTradeStatus(RespQueryTradeStatus resp) {

    }

    //福利券item点击事件
    class EquityItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                // The empty-view header exists only while equities is empty, and that case returns
                // here, so position indexes equities directly.
                if (equities == null || equities.size() < 1) {
                    return;
                }
                /**
                 * 判断使用福利券的跳转类型，调用跳转。
                 */
                Map<String, Object> map = equities.get(position);
                String useAbleProductID = CommonUtils.toTrimmedString(map.get("useAbleProductID"));
                String useAbleProductType = CommonUtils.toTrimmedString(map.get("useAbleProductType"));//8组合基金，
                String productUrl = CommonUtils.toTrimmedString(map.get("productUrl"));
                String prodPackTemUrl = CommonUtils.toTrimmedString(map.get("prodPackTemUrl"));
                String productCategory = CommonUtils.toTrimmedString(map.get("productCategory"));//产品种类
                String isMultiPrd = CommonUtils.toTrimmedString(map.get("isMultiPrd"));
                String investPeriodStart = CommonUtils.toTrimmedString(map.get("investPeriodStart"));
                String investPeriodEnd = CommonUtils.toTrimmedString(map.get("investPeriodEnd"));
                String productType = CommonUtils.toTrimmedString(map.get("productType"));

                //多类产品
                if ("Y".equals(isMultiPrd)) {
                    // isMultiPrd "Y" wins over useAbleProductType. The coupon opens a product
                    // picker with the product id, type and category, passing investPeriodEnd as
                    // the maximum and investPeriodStart as the minimum investment period.
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", CommonUtils.toTrimmedString(useAbleProductID));
                    bundle.putString("productType", CommonUtils.toTrimmedString(productType));
                    bundle.putString("equityProductCategory", CommonUtils.toTrimmedString(productCategory));
                    //最大投资期限
                    bundle.putString("maxInvestDayLimit", CommonUtils.toTrimmedString(investPeriodEnd));
                    //最小投资期限
                    bundle.putString("minInvestDayLimit", CommonUtils.toTrimmedString(investPeriodStart));
                    jumpToPage(ProductUseCardActivity.class.getName(), bundle);

                } else if ("2".equals(useAbleProductType) || "9".equals(useAbleProductType)) {
                    if (CommonUtils.isEmpty(useAbleProductID)) {//没有产品编号时跳转到固收首页
                        // With no product id, FUND_MAIN_JUMP_CODE is written to dataStore as "1"
                        // before the fixed-income landing page starts; type "3" without an id does
                        // the same before its ranking page.
                        dataStore.putString("FUND_MAIN_JUMP_CODE", "1");
                        startPage(FixedIncomeMainActivityNew.class.getName());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("productId", CommonUtils.toTrimmedString(useAbleProductID));
                        jumpToPage("detail.ProfitDetailActivity", bundle);
                    }
                } else if ("3".equals(useAbleProductType)) {//基金详情

                    if (CommonUtils.isEmpty(useAbleProductID)) {
                        dataStore.putString("FUND_MAIN_JUMP_CODE", "1");
                        startPage("theme.PerformanceRankingActivity");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("proId", CommonUtils.toTrimmedString(useAbleProductID));
                        // Fund detail goes through jumpToPageIfLoggedIn, with prodPackTemUrl as
                        // its third argument.
                        jumpToPageIfLoggedIn("funddetail.FundDetailActivity", bundle, prodPackTemUrl);
                    }

                } else if ("5".equals(useAbleProductType)) {//充值
                    startPage(RechargeActivity.class.getName());
                } else if ("6".equals(useAbleProductType)) {

                    // Type "6" with neither a product id nor a productUrl does nothing.
                    if (CommonUtils.isEmpty(useAbleProductID)) {
                        //没传产品ID,那么取URL,跳转网页
                        if (!CommonUtils.isEmpty(productUrl)) {
                            Bundle data = new Bundle();
                            data.putString("url", productUrl);
                            jumpToPage(WebviewCommonActivity.class.getName(), data);
                        }
                    } else {
                        //传进产品ID,跳到券商详情界面
                        Bundle bundle = new Bundle();
                        bundle.putString("proId", CommonUtils.toTrimmedString(useAbleProductID));
                        jumpToPage(SecuritiesTraderActivity.class.getName(), bundle);
                    }

                } else if ("8".equals(useAbleProductType)) {//组合基金
                    if (StringUtils.isEmpty(useAbleProductID)) {
                        // Type "8" without an id switches to tab 1 instead of opening a page.
                        selectTab(1);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("FUND_GROUP_CODE", CommonUtils.toTrimmedString(useAbleProductID));
                        jumpToPageIfLoggedIn(FundGroupDetailActivity.class.getName(), bundle, prodPackTemUrl);
                    }
                }
            } catch (Exception e) {
                // A failure while reading the row or starting a page is logged and the tap is
                // dropped; a type that matches no branch above also does nothing.
                Logger.e("MyEquityActivity", "MyItemClickLIstener", e);
            }
        }

    }
}
