/*
 * Shows a pull-to-refresh list of orders and can toast a selected pop-up item. initData creates
 * the presenter, wires the refresh layout to refreshListener and gives the RecyclerView a
 * LinearLayoutManager. initViews then attaches the adapter and asks the presenter to load, so
 * initData must already have run or presenter and recyclerView are still null. The presenter keeps
 * this fragment as its OrdersView, and the adapter receives it as its OrderActivityContract.
 */
package com.talroren.lbf.activity.fixedtimedepositorders.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.fixedtimedeposit.orders.FixedDepositOrderAdapter;
import com.talroren.lbf.activity.fixedtimedepositorders.OrderActivityContract;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;

import java.util.ArrayList;

/**
 * Fragment listing fixed deposit orders; the adapter loads the orders itself rather than taking
 * presenter results.
 */
public class OrdersFragment extends SimpleBaseFragment implements OrdersView, OrderActivityContract {
    private OrdersPresenterImpl presenter;
    private FixedDepositOrderAdapter adapter;

    private PullAndRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Both gestures are closed at once: neither one reloads data, each only stops its own
     * indicator.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(PullAndRefreshLayout pullToRefreshLayout) {
            refreshLayout.finishRefresh();
        }

        @Override
        public void onLoadMore(PullAndRefreshLayout pullToRefreshLayout) {
            refreshLayout.finishLoadMore();
        }
    };

    /**
     * The text is stored under the "text" argument key, and Android restores a fragment's
     * arguments when it recreates the fragment.
     */
    public static OrdersFragment newInstance(String text) {

        Bundle args = new Bundle();
        args.putString("text", text);
        OrdersFragment fragment = new OrdersFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initViews() {
        // Both this call and the next use fields assigned in initData: recyclerView inside
        // setupAdapter, and presenter here.
        setupAdapter();
        presenter.loadOrders();
    }

    @Override
    protected void initData() {
        presenter = new OrdersPresenterImpl(this);
        refreshLayout = (PullAndRefreshLayout) findRootView(R.id.order_refresh_view);
        refreshLayout.setOnRefreshListener(refreshListener);
        // LinearLayoutManager lays rows out vertically by default, and it must be set before
        // setupAdapter attaches the adapter.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView = (RecyclerView) findRootView(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onClickView(View view) {

    }


    private void setupAdapter() {
        new ArrayList<>();
        // The fragment is passed in as the OrderActivityContract, and loadSampleData fills the
        // adapter before it is attached, so the rows show on the first layout.
        adapter = new FixedDepositOrderAdapter(this);
        adapter.loadSampleData();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the selected item's name in a long toast built on the application context.
     */
    public void showSelectedPop(SelectPopBean time) {
        if (time != null) {
            time.getId();
        }
        Toast.makeText(getActivity().getApplicationContext(), time.getName(), Toast.LENGTH_LONG).show();
    }
}
