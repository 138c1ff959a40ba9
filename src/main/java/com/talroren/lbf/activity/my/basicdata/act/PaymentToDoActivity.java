/*
 * Shows the pending payment list and opens the trade detail screen for a tapped row. The row's
 * order number, asset type and fund code go to that screen in a Bundle, with an entry marker. The
 * list is loaded in initViews and again on every restart, and each load replaces the adapter. The
 * only state kept across loads is the top row that was fully visible when the user last tapped,
 * and it is used to scroll the rebuilt list back to about the same spot.
 */
package com.talroren.lbf.activity.my.basicdata.act;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.activity.base.ViewActivity;
import com.talroren.lbf.activity.my.basicdata.contract.PaymentToDoPresenterApi;
import com.talroren.lbf.activity.my.basicdata.contract.PaymentToDoView;
import com.talroren.lbf.activity.my.basicdata.presenter.PaymentToDoPresenter;
import com.talroren.lbf.adapter.my.PaymentToDoAdapter;
import com.talroren.lbf.bean.pp.RespLargeTradeList;
import com.talroren.lbf.bean.pp.response.PPTradingParticularsBean;

public class PaymentToDoActivity extends ViewActivity implements PaymentToDoView {
    RecyclerView paymentRecyclerView;
    PaymentToDoPresenterApi presenter;
    /**
     * Kept as a field because the click handler asks it for the visible positions.
     */
    LinearLayoutManager layoutManager;

    @Override
    public void nextPage() {
    }

    @Override
    public void onClickWidget(View v) {
    }

    @Override
    protected void initViews() {
        setTitleText("待处理事项");
        presenter = new PaymentToDoPresenter(this);
        paymentRecyclerView = findViewById(R.id.recycler_todo);
        layoutManager = new LinearLayoutManager(this);
        paymentRecyclerView.setLayoutManager(layoutManager);
        // Loads right away during setup; the first result arrives while
        // firstCompletelyVisiblePosition is still 0, so the list starts at the top.
        presenter.loadPaymentList();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.loadPaymentList();
    }

    private int firstCompletelyVisiblePosition = 0;//已查看到的表格顶部位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytodo_list;
    }

    @Override
    public void onPaymentListLoaded(RespLargeTradeList larges) {
        // Expects a non-null response; every load builds a fresh adapter from its list.
        PaymentToDoAdapter adapter = new PaymentToDoAdapter(activity, larges.getList());
        paymentRecyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new PaymentToDoAdapter.OnPaymentClickListener() {
            @Override
            public void onItemClick(PPTradingParticularsBean ppTradingParticularsBean) {
                // Only the fully visible position is kept, and the partly visible one is just
                // logged. Example: with rows 4 to 9 on screen and row 4 cut off, first is 4 and
                // firstCompletelyVisible is 5, so 5 is stored.
                int first = layoutManager.findFirstVisibleItemPosition();
                Logger.debug(logTag, "findFirstVisibleItemPosition = " + first);
                int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
                Logger.debug(logTag, "findFirstCompletelyVisibleItemPosition = " + firstCompletelyVisible);
                firstCompletelyVisiblePosition = firstCompletelyVisible;
                Bundle bundle = new Bundle();
                bundle.putString("ORDER_ID", ppTradingParticularsBean.getTrustOrderNo());
                bundle.putString("ASSET_TYPE", ppTradingParticularsBean.getAssetType());
                bundle.putString("intoType", "NOT_FIRST");
                bundle.putString("FUND_CODE", ppTradingParticularsBean.getFundCode());
                // The detail screen is opened by class name; on return, onRestart reloads the list
                // and the scroll below restores the saved row.
                openActivity("com.talroren.lbf.activity.privateplacement.PPLargeTradingParticularsActivity", bundle);
            }
        });
        // Runs after the new adapter is set, so the index refers to the new rows; because it is
        // positional, if rows were added or removed it points at whatever now sits there.
        paymentRecyclerView.scrollToPosition(firstCompletelyVisiblePosition);
    }
}
