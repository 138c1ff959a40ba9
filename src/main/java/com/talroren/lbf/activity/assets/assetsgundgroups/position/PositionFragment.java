/*
 * Shows held portfolios in a RecyclerView, or a placeholder when there are none. initData looks up
 * both views in the shared list layout and attaches a PositionAdapter. refreshList later chooses
 * which view is visible and hands new data to the adapter. refreshList depends on initData having
 * run, because that is where the adapter and views are set.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups.position;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.AssetsFundGroupListBean;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;

import java.util.List;

/**
 * @function: 持仓组合的Fragment
 */
public class PositionFragment extends SimpleBaseFragment {
    private RecyclerView recyclerView;
    private PositionAdapter adapter;
    private RelativeLayout emptyView;
    public static PositionFragment newInstance(String text) {
        Bundle args = new Bundle();
        // Stores the given text in the arguments under the key "fundCode".
        args.putString("fundCode", text);
        PositionFragment fragment = new PositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView = findRootView(R.id.recyclerView);
        // The layout from getLayoutId must contain both recyclerView and rl_empty.
        emptyView = findRootView(R.id.rl_empty);
        recyclerView.setLayoutManager(manager);
        recyclerView.setFocusable(false);

        // The adapter gets this fragment for inflating rows and for navigateToOrLogin on taps.
        adapter = new PositionAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    public void onClickView(View v) {
        // No view ids are handled, so clicks routed here do nothing.
        switch (v.getId()) {

        }
    }

    /**
     * @function 刷新数据
     */
    public void refreshList(List<AssetsFundGroupListBean.AssetsFundGroupBean> list){
        // An empty list only swaps visibility and leaves the adapter's old items in place; a
        // non-empty list replaces them and triggers a full redraw before the list is shown.
        if(list.size() <= 0){
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else{
            adapter.setItems(list);
            adapter.notifyDataSetChanged();

            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
