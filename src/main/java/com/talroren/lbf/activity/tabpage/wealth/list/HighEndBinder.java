/*
 * Binds the gaoduangushou group of a WealthBean to the list in a WealthListViewHolder through an
 * inner BaseAdapter, showing each product's name, description and a yield that depends on login
 * and investor status. bind must run first: it stores the views, fragment and access checker that
 * showList, adjustHeight and every row click read later. Once the adapter is attached, the list's
 * height is set to the total of all its rows so they are laid out together. A row tap opens
 * LbwSolidDetailActivity with the product code, but only when the checker allows it.
 */
package com.talroren.lbf.activity.tabpage.wealth.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.wealth.WealthFragment;
import com.talroren.lbf.activity.tabpage.wealth.adapter.WealthListAdapter;
import com.talroren.lbf.activity.tabpage.wealth.item.BaseWealthItem;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.bean.wealth.WealthInnerBean;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbw.activity.product.solid.detail.LbwSolidDetailActivity;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

import java.util.ArrayList;

public class HighEndBinder {
    /**
     * Replaced on every bind, so later calls work on the holder from the latest bind.
     */
    private WealthListAdapter.WealthListViewHolder gaoduangViews;
    private HighEndAdapter adapter;
    private WealthFragment fragment;
    /**
     * Read when a row is tapped, not at bind time, so each tap uses the checker's answer at that
     * moment.
     */
    private WealthLinkHelper.AccessChecker checker;

    public HighEndBinder() {
    }

    public void bind(BaseWealthItem item, WealthListAdapter.WealthListViewHolder viewHolder) {
        this.gaoduangViews = viewHolder;
        this.fragment = item.fragment;
        checker = item.navigator;

        // item.value must hold a WealthBean; any other type throws ClassCastException here.
        WealthBean m = (WealthBean) item.value;
        showList(m.getGaoduangushou_group1());
        // Must follow showList, since adjustHeight measures rows through the adapter that showList
        // has just attached.
        adjustHeight();
    }

    private void showList(ArrayList<WealthInnerBean> data) {
        // A new adapter is made on each bind, so rows from an earlier bind are dropped; setItems
        // keeps a reference to the bean's list rather than a copy.
        adapter = new HighEndAdapter();
        adapter.setItems(data);
        gaoduangViews.list.setAdapter(adapter);
    }

    /**
     * 调整List的高度
     */
    private void adjustHeight() {
        ListAdapter listAdapter = gaoduangViews.list.getAdapter();
        int listViewHeight = 0;
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Passes null as the convertView so each row is inflated and filled fresh, just for
            // measuring.
            View listItem = listAdapter.getView(i, null, gaoduangViews.list);
            // A spec of 0 is MeasureSpec UNSPECIFIED with size 0, so each row reports its natural
            // height.
            listItem.measure(0, 0);
            listViewHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams layoutParams = gaoduangViews.list.getLayoutParams();
        // Adds one divider between each pair of rows: for example, 3 rows of 120 px with a 2 px
        // divider give 360 + 2 × 2 = 364 px.
        layoutParams.height = listViewHeight + (gaoduangViews.list.getDividerHeight() * (gaoduangViews.list.getCount() - 1));
        gaoduangViews.list.setLayoutParams(layoutParams);
    }

    class HighEndAdapter extends BaseAdapter {
        private ArrayList<WealthInnerBean> items;

        HighEndAdapter() {
        }

        public void setItems(ArrayList<WealthInnerBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // Requires setItems to have been called with a non-null list.
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Rows are read from items directly in getView, so no item or id lookup is provided.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            HighEndHolder holder;
            // Child views are inflated and looked up only for a new row; a reused row gets its
            // holder back from the tag.
            if (view == null) {
                holder = new HighEndHolder();
                view = LayoutInflater.from(ZApplication.getAppContext()).inflate(R.layout.item_wealth_highend, null);
                holder.nameView = (TextView) view.findViewById(R.id.tv_productname);
                holder.descView = (TextView) view.findViewById(R.id.tv_desc);
                holder.yieldView = (TextView) view.findViewById(R.id.tv_yield_rate);
                holder.benchmarkView = (TextView) view.findViewById(R.id.tv_benchmark);
                holder.container = (LinearLayout) view.findViewById(R.id.container);
                view.setTag(holder);
            } else {
                holder = (HighEndHolder) view.getTag();
            }

            final WealthInnerBean item = items.get(i);
            holder.nameView.setText(item.getProductName());
            holder.descView.setText(item.getDesic());
            // A fixed notice replaces the yield when logged out, a second notice when logged in
            // but the investor flag is not "1", and the number followed by "%" otherwise;
            // "1".equals also copes with a null flag.
            if (!UserSession.isLogin()) {
                holder.yieldView.setText("登录可见");
            } else if (!"1".equals(LbwLocalUserInfo.getQualInvestor())) {
                holder.yieldView.setText("认证可见");
            } else {
                holder.yieldView.setText(NumberFormatUtils.multiplyAmounts(item.getYield(), "1") + "%");
            }
            holder.benchmarkView.setText("业绩比较基准");

            // The listener is reset on every call, so a reused row opens the product now at
            // position i rather than the one it showed before.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When canAccess returns false, the tap does nothing here.
                    if (checker.canAccess()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("PRODUCT_CODE", item.getProductCode());
                        fragment.navigateTo(LbwSolidDetailActivity.class.getName(), bundle);
                    }
                }
            });

            return view;
        }

        public final class HighEndHolder {
            private TextView nameView;
            private TextView descView;
            private TextView yieldView;
            private TextView benchmarkView;
            private LinearLayout container;
        }
    }

}
