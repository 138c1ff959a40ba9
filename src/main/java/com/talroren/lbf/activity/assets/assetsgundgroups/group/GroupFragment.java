/*
 * Shows the portfolio list or an empty placeholder. initData finds the RecyclerView and the empty
 * view in a shared layout and attaches a GroupAdapter. refreshList then switches between the two
 * views as data arrives. refreshList must not run before initData, since the adapter and both
 * views are assigned there.
 */
package com.talroren.lbf.activity.assets.assetsgundgroups.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.fund.AssetsFundGroupListBean;
import com.talroren.lbf.fragment.base.SimpleBaseFragment;

import java.util.List;

public class GroupFragment extends SimpleBaseFragment {
    private RecyclerView recyclerView;
    private GroupAdapter adapter;
    private RelativeLayout emptyView;
    /**
     * Stores the given text in the fragment arguments under the key "text".
     */
    public static GroupFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString("text", text);
        GroupFragment fragment = new GroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity().getBaseContext());
        // The ids looked up here must exist in the layout returned by getLayoutId.
        recyclerView = findRootView(R.id.recyclerView);
        recyclerView.setLayoutManager(manager);
        recyclerView.setFocusable(false);
        emptyView = findRootView(R.id.rl_empty);


        // Passes this fragment so the adapter can inflate rows and route taps through
        // navigateToOrLogin.
        adapter = new GroupAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }

    @Override
    public void onClickView(View v) {
    }

    /**
     * With an empty list only visibility changes, so the adapter keeps its previous items behind
     * the hidden list; a non-empty list replaces the items and redraws every row.
     */
    public void refreshList(List<AssetsFundGroupListBean.AssetsFundGroupBean> list){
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

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
