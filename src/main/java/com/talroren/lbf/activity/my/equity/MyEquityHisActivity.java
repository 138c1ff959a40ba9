/*
 * Shows the user's past welfare coupons (type "3") as a paged list with a status badge per row,
 * and for coupons in status "2" opens the matching transaction detail. Loading and paging follow
 * the same pattern as the usable-coupon screen: initViews asks for page 1, pulls reissue the
 * request, and showEquities or showLoadError close the indicators. A tap on a category "2" or "9"
 * coupon first asks the presenter for a trade status, remembering the row in selectedIndex.
 * showTradeStatus then picks the destination when that answer arrives. The equities list is shared
 * by the adapter, the row binder, the click listener and showTradeStatus.
 */
package com.talroren.lbf.activity.my.equity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.traddetail.TradDetailActivity;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.fundgroups.trade.transactionDetail.FundGroupTransactionDetailActivity;
import com.talroren.lbf.activity.offline.ldb.transaction.particulars.LdbTradingParticularsActivity;
import com.talroren.lbf.adapter.MapListAdapter;
import com.talroren.lbf.bean.fixed.RespQueryTradeStatus;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.lbf.util.StringUtils;
import com.talroren.lbf.view.pullable.PullToRefreshLayoutLbf;
import com.talroren.lbf.view.pullable.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyEquityHisActivity extends ViewActivity implements MyEquityView {
    private MyEquityPresenter presenter = null;

    List<Map<String, Object>> equities = new ArrayList<Map<String, Object>>();

    int pageIndex = 1;

    /**
     * Type "3" selects the history list in every list request.
     */
    String equityType = "3";

    View emptyView;

    PullableListView listView;

    MapListAdapter adapter;

    PullToRefreshLayoutLbf refreshLayout;

    /**
     * Row of the latest tap; showTradeStatus reads equities at this index when the status answer
     * arrives, so the list must not change between the query and that answer.
     */
    int selectedIndex;

    /**
     * 下拉刷新
     */
    PullToRefreshLayoutLbf.OnRefreshListener refreshListener = new PullToRefreshLayoutLbf.OnRefreshListener() {
        // 滑到底部进行加载当新数据
        @Override
        public void onLoadMore(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // Pre-increment, so a pull-up after page 1 asks for page 2; a failed pull-up is
            // stepped back in showLoadError.
            presenter.loadEquities(++pageIndex, equityType);
        }

        @Override
        public void onRefresh(PullToRefreshLayoutLbf pullToRefreshLayout) {
            // 加载操作
            pageIndex = 1; // 重置页码
            presenter.loadEquities(pageIndex, equityType);
        }
    };

    private void initList() {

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

        // The row binder is passed inline and reads the same equities list the adapter was given.
        adapter = new MapListAdapter(this, equities, R.layout.list_item_equity_his,
                listViewMap, new MapListAdapter.ItemViewListener() {
            @Override
            public void onBindView(View itemView, int position) {
                // position indexes equities directly, and every row must carry equityType because
                // equals is called on it. Type "10" gets a plus sign with the plus view shown, and
                // any other type gets ￥ with it hidden.
                Map<String, Object> item = equities.get(position);

                TextView equityAmountSignTextView = itemView.findViewById(R.id.equityAmountSignTextView);
                TextView equityAmountSignPlus = itemView.findViewById(R.id.equityAmountSignPlus);
                // Badge by useStatus: "1", "2" and "3" each set their own drawable and show it,
                // while any other value hides the badge, so a reused row view does not keep an old
                // one.
                ImageView equityStatusImageView = itemView.findViewById(R.id.equityStatusImageView);
                TextView equityValidTimeDesc = itemView.findViewById(R.id.equityValidTimeDesc);

                /**
                 * 根据权益类型插入金额符号
                 */
                if (item.get("equityType").equals("10")) {
                    equityAmountSignTextView.setText("+");
                    //视图显示出来
                    equityAmountSignPlus.setVisibility(View.VISIBLE);
                } else {
                    equityAmountSignTextView.setText("￥");
                    equityAmountSignPlus.setVisibility(View.GONE);
                }

                equityValidTimeDesc.setText(StringUtils.concat("有效期 ", String.valueOf(item.get("validTimeDesc"))));
                //对福利券状态进行逻辑处理显示视图
                if (CommonUtils.toTrimmedString(item.get("useStatus")).equals("1")) {
                    equityStatusImageView.setImageResource(R.drawable.shiyongguo);
                    equityStatusImageView.setVisibility(View.VISIBLE);
                } else if (CommonUtils.toTrimmedString(item.get("useStatus")).equals("2")) {
                    equityStatusImageView.setImageResource(R.drawable.shiyongzhong);
                    equityStatusImageView.setVisibility(View.VISIBLE);
                } else if (CommonUtils.toTrimmedString(item.get("useStatus")).equals("3")) {
                    equityStatusImageView.setImageResource(R.drawable.yiguoqi);
                    equityStatusImageView.setVisibility(View.VISIBLE);
                } else {
                    equityStatusImageView.setVisibility(View.GONE);
                }
            }
        });
        // The click listener is attached in initData, not here.
        listView.setFocusable(false);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.TRANSPARENT);
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // A tap is dropped when isRapidClick reports a rapid repeat, before any row is read.
            if (CommonUtils.isRapidClick()) {
                return;
            }
            try {
                // The empty-view header exists only while equities is empty, and that case returns
                // here, so position indexes equities directly.
                if (equities == null || equities.size() < 1) {
                    return;
                }
                // Set before the status check, so it follows every tap, including taps that return
                // early below.
                selectedIndex = position; // 分别设置selectedIndex 用作查询之用
                //获取权益卡数据
                Map<String, Object> map = equities.get(position);
                // Only status "2" rows lead anywhere; taps on rows in any other status are
                // ignored.
                String useStatus = CommonUtils.toTrimmedString(map.get("useStatus"));
                //只处理状态为 2 的卡
                if (!useStatus.equals("2")) {
                    return;
                }

                // A status "2" row with no equityNo gets a toast instead, because every
                // destination below needs that number.
                if (CommonUtils.isEmpty(map.get("equityNo"))) {
                    AppUtil.showToast(MyEquityHisActivity.this, ResourceUtils.getString(R.string.equity_can_not_jump));
                    return;
                }
                // A missing category becomes the empty string, which matches no branch.
                String productCategory = map.get("productCategory") == null ? "" : map.get("productCategory").toString();

                // Categories "3" and "6" open the trade detail with orderType LMF or BROKER, and
                // "8" opens the fund group transaction detail. Categories "2" and "9" defer the
                // jump to showTradeStatus after a status query. Any other category does nothing.
                if ("3".equals(productCategory)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("equityNo", CommonUtils.toTrimmedString(map.get("equityNo")));
                    bundle.putString("orderType", "LMF");
                    bundle.putString("sceneCode", "APP_ORDER");
                    bundle.putString("intoType", "NOT_FIRST");
                    jumpToPage(TradDetailActivity.class.getName(), bundle);
                } else if ("2".equals(productCategory) || "9".equals(productCategory)) {
                    //查询交易状态
                    presenter.queryTradeStatus(CommonUtils.toTrimmedString(map.get("equityNo")));
                    adapter.notifyDataSetChanged();
                } else if ("6".equals(productCategory)) {//经纪人

                    Bundle bundle = new Bundle();
                    bundle.putString("equityNo", CommonUtils.toTrimmedString(map.get("equityNo")));
                    bundle.putString("orderType", "BROKER");
                    bundle.putString("sceneCode", "APP_ORDER");
                    bundle.putString("intoType", "NOT_FIRST");
                    jumpToPage(TradDetailActivity.class.getName(), bundle);

                } else if ("8".equals(productCategory)) {//组合基金
                    Bundle bundle = new Bundle();
                    bundle.putString("equityNo", CommonUtils.toTrimmedString(map.get("equityNo")));
                    bundle.putString("intoType", "NOT_FIRST");
                    jumpToPage(FundGroupTransactionDetailActivity.class.getName(), bundle);

                }

            } catch (Exception e) {
                // Any exception is printed and the tap is dropped.
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void initData() {
        // Both calls need refreshLayout and listView from initViews, so this needs initViews to
        // have run first.
        refreshLayout.setOnRefreshListener(refreshListener);
        listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void showLoadError(String message) {
        // A failed pull-up steps back to the page it left, so the next pull-up asks for it again.
        if (refreshLayout.getState() == PullToRefreshLayoutLbf.LOADING) pageIndex--;
        // Both indicators are closed because the failed request may have come from either pull.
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
        setTitleText("历史福利券");
        // The presenter must exist before the first load below and before any pull or tap reaches
        // it.
        presenter = new MyEquityPresenterImpl(this);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.canPullUp = true;
        refreshLayout.canPullDown = true;
        /** 先初始化空视图，在加载数据 */
        listView = findViewById(R.id.PullableListView);

        emptyView = createIconToastView("暂无历史福利券", R.drawable.empty_content_no);
        initList();
        // 福利券查询
        showLoading((String) null);
        // First load: page 1, with the spinner that the presenter hides when the reply or an error
        // arrives.
        pageIndex = 1;
        presenter.loadEquities(pageIndex, equityType);
    }

    @Override
    public void showTradeStatus(RespQueryTradeStatus resp) {
        // Called by the presenter only for a successful trade status answer; the row remembered at
        // tap time supplies equityNo and productId.
        Map<String, Object> map = equities.get(selectedIndex);
        Bundle bundle = new Bundle();
        // Only buy type "FL" with status "1" goes to the trading particulars page, which also gets
        // productId; every other answer opens the trade detail with orderType LDB.
        if ("FL".equals(resp.getTransBuyType()) && "1".equals(resp.getTransStatus())) {
            bundle.putString("equityNo", CommonUtils.toTrimmedString(map.get("equityNo")));
            bundle.putString("productId", CommonUtils.toTrimmedString(map.get("productId")));
            bundle.putString("intoType", "NOT_FIRST");
            jumpToPage(LdbTradingParticularsActivity.class.getName(), bundle);
        } else {
            bundle.putString("equityNo", CommonUtils.toTrimmedString(map.get("equityNo")));
            bundle.putString("orderType", "LDB");
            bundle.putString("sceneCode", "APP_ORDER");
            bundle.putString("intoType", "NOT_FIRST");
            jumpToPage(TradDetailActivity.class.getName(), bundle);
        }
    }

    /**
     * 展示权益数据，
     * 上拉刷新也在这里实现
     */
    @Override
    public void showEquities(List<Map<String, Object>> cards, String respId) {
        // A null list counts as an empty page, so the short-page check below turns pull-up off.
        if (cards == null) {
            cards = new ArrayList<Map<String, Object>>();
        }
        refreshLayout.finishLoadMore(0);
        refreshLayout.finishRefresh(0);

        // Only a page-1 reply replaces rows; e.g. after pages 1 and 2 of 10 rows each, a pull-down
        // leaves just the new 10.
        if (pageIndex == 1) equities.clear();
        equities.addAll(cards);

        try {
            listView.removeHeaderView(emptyView);
        } catch (Exception e) {
        }

        // The header goes on only when there are no rows, and the adapter is refreshed only when
        // there are.
        if (equities != null && equities.size() < 1) {
            listView.addHeaderView(emptyView);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Fewer rows than pageSize (10) end paging: 4 rows turn pull-up off, exactly 10 keep it
        // on.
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
}
