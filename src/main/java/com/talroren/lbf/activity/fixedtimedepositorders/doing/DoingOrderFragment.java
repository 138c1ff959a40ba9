/*
 * Runs the doing-orders tab. initData creates the presenter and sets up the refresh layout and
 * recycler view, then initViews attaches the adapter and calls presenter.loadData. The hosting
 * activity calls filterByType when a filter type is picked, and that only reports the chosen name
 * in a toast.
 */
package com.talroren.lbf.activity.fixedtimedepositorders.doing;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.talroren.lbf.R;
import com.talroren.lbf.adapter.fixedtimedeposit.orders.FixedDepositOrderAdapter;
import com.talroren.lbf.activity.fixedtimedepositorders.OrderPageContract;
import com.talroren.lbf.bean.SelectPopBean;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;
import com.talroren.widgets.leadpullandrefreshlayout.PullAndRefreshLayout;
import com.talroren.widgets.leadpullandrefreshlayout.OnRefreshListener;

import java.util.ArrayList;

/**
 * Doing-orders tab; the adapter loads the fixed-investment orders itself and its refresh gestures
 * only stop their spinners.
 */
public class DoingOrderFragment extends SimpleBaseFragment
        implements DoingOrderViewContract, OrderPageContract {
    private DoingOrderPresenter presenter;
    private PullAndRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FixedDepositOrderAdapter adapter;

    /**
     * Packs the text into the arguments under "text"; the fragment is made with the no-argument
     * constructor that the framework needs for re-creation.
     */
    public static DoingOrderFragment newInstance(String text) {
        Bundle bundle = new Bundle();
        bundle.putString("text", text);

        DoingOrderFragment fragment = new DoingOrderFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initViews() {
        // setupAdapter needs recyclerView, so initData must have run first.
        setupAdapter();
        presenter.loadData();
    }

    @Override
    protected void initData() {
        presenter = new DoingOrderPresenter(this);

        refreshLayout = (PullAndRefreshLayout) findRootView(R.id.refreshFrameLayout);
        refreshLayout.setOnRefreshListener(refreshListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView = (RecyclerView) findRootView(R.id.recyclerView);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Both callbacks go through DoingOrderFragment.this.refreshLayout because each parameter
     * shadows the field of that name; neither one starts a load.
     */
    OnRefreshListener refreshListener =
            new OnRefreshListener() {
                @Override
                public void onLoadMore(PullAndRefreshLayout refreshLayout) {
                    // 上拉加载
                    DoingOrderFragment.this.refreshLayout.finishLoadMore();
                }

                @Override
                public void onRefresh(PullAndRefreshLayout refreshLayout) {
                    // 下拉刷新
                    DoingOrderFragment.this.refreshLayout.finishRefresh();
                }
            };

    /**
     * Called by the activity while the doing tab is active; a null bean yields an empty name in
     * the toast.
     */
    public void filterByType(SelectPopBean filterBean) {
        if (filterBean != null) {
            filterBean.getId();
        }
        Toast.makeText(
                        getActivity().getApplicationContext(),
                        "type====Doing===" + (filterBean != null ? filterBean.getName() : ""),
                        Toast.LENGTH_LONG)
                .show();
    }

    /**
     * The first call creates the adapter, fills it through loadSampleData and attaches it; later
     * calls only refresh the existing rows.
     */
    private void setupAdapter() {
        new ArrayList<>();
        if (adapter == null) {
            adapter = new FixedDepositOrderAdapter(this);
            adapter.loadSampleData();
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickView(View view) {}

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fixed_order;
    }
}
// end of DoingOrderFragment.java
