/*
 * Shows a paged, pull-to-refresh list of trades for one product type, which comes from the
 * intent's productType extra. initViews creates TradingListPresenterImpl and requests the first
 * page. Replies come back through TradingListView.showTradingList, which turns each
 * HighEndTradeBean into a TradingListItem in the bound items list. pageIndex holds the next page
 * to request: a refresh resets it to 1, and each non-empty page advances it.
 */
package com.talroren.lbf.activity.assets.wealth.tradinglist;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.assets.wealth.tradinglist.item.TradingListItem;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.adapter.viewtype.ViewTypeItem;
import com.talroren.lbf.bean.wealth.HighEndTradeBean;
import com.talroren.lbf.bean.wealth.net.RespQryHighEndTradeList;
import com.talroren.lbf.databinding.AllTradingListBinding;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.Iterator;

public class LbwAllTradingListActivity extends ViewActivity implements TradingListView {
    private AllTradingListBinding binding;
    /**
     * Bound by the layout through setActivity, so changes show on screen.
     */
    public final ObservableList<ViewTypeItem> items = new ObservableArrayList();
    private TradingListPresenter presenter;
    /**
     * Null when the extra is missing, and passed to the request as is.
     */
    private String productType;
    private int pageIndex = 1;
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onLoadmore(PullAndRefreshLayout pullAndRefreshLayout) {
            // pageIndex already names the page after the last one shown.
            LbwAllTradingListActivity.this.presenter.loadTradingList(LbwAllTradingListActivity.this.productType, LbwAllTradingListActivity.this.pageIndex);
        }

        @Override
        public void onRefresh(PullAndRefreshLayout pullAndRefreshLayout) {
            // Going back to page 1 makes showTradingList replace the rows instead of adding to
            // them.
            LbwAllTradingListActivity.this.pageIndex = 1;
            LbwAllTradingListActivity.this.presenter.loadTradingList(LbwAllTradingListActivity.this.productType, LbwAllTradingListActivity.this.pageIndex);
        }
    };

    @Override
    protected void initVariables() {
        super.initVariables();
        // Hidden until the first reply; this uses binding, which is assigned only in initViews.
        this.binding.refreshLayout.setVisibility(View.GONE);
        setTitleText("全部交易");
        this.binding.refreshLayout.setEnableLoadmore(true);
        this.binding.refreshLayout.setOnRefreshListener(this.refreshListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_lbw_tradinglist;
    }

    @Override
    protected void initViews() {
        this.binding = (AllTradingListBinding) this.dataBinding;
        this.binding.setActivity(this);
        // Without extras no presenter is created and nothing loads; the first page is requested
        // here, not in initData.
        if (getIntent().getExtras() != null) {
            this.productType = getIntent().getExtras().getString("productType");
            this.presenter = new TradingListPresenterImpl(this);
            showLoading(null);
            this.presenter.loadTradingList(this.productType, this.pageIndex);
        }
    }

    @Override
    public void showTradingList(RespQryHighEndTradeList respQryHighEndTradeList) {
        // A null reply is ignored, so the spinners and visibility stay as they were.
        if (respQryHighEndTradeList != null) {
            this.binding.refreshLayout.setVisibility(View.VISIBLE);
            // Stop offering "load more" once the last page has been reached
            if (this.pageIndex >= CommonUtils.toInt(Integer.valueOf(respQryHighEndTradeList.getSize()))) {
                // getSize() is read as the page count: with a size of 2, load-more is disabled
                // once page 2 is shown.
                this.binding.refreshLayout.disableLoadmore();
            } else {
                this.binding.refreshLayout.setEnableLoadmore(true);
            }
            if (this.pageIndex == 1) {
                this.items.clear();
            }
            // An empty or missing order list adds nothing and leaves pageIndex unchanged, so the
            // next load-more repeats the same page.
            if (respQryHighEndTradeList.getOrderList() != null && respQryHighEndTradeList.getOrderList().size() > 0) {
                Iterator<HighEndTradeBean> it = respQryHighEndTradeList.getOrderList().iterator();
                while (it.hasNext()) {
                    this.items.add(new TradingListItem(this, it.next()));
                }
                this.pageIndex++;
            }
            // Stops whichever spinner, refresh or load-more, started this request.
            this.binding.refreshLayout.finishRefresh();
            this.binding.refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onClickWidget(View view) {
    }

    @Override
    protected void initData() {
    }
}
