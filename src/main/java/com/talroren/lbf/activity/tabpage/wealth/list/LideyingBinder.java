/*
 * Binds the lideying group of a WealthBean to the list in a WealthSectionViewHolder through an
 * inner BaseAdapter, showing yield, name, cycle, description and an image for each product. bind
 * stores the views and fragment, then showList attaches a new adapter over the bean's list. A row
 * tap always opens LbwCurrentActivity with the product code; no access check is made on this path.
 */
package com.talroren.lbf.activity.tabpage.wealth.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.wealth.WealthFragment;
import com.talroren.lbf.activity.tabpage.wealth.adapter.WealthSectionAdapter;
import com.talroren.lbf.activity.tabpage.wealth.item.BaseWealthItem;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.bean.wealth.WealthInnerBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbw.activity.product.current.LbwCurrentActivity;

import java.util.ArrayList;

public class LideyingBinder {
    private WealthSectionAdapter.WealthSectionViewHolder lideyingViews;
    private LideyingAdapter adapter;
    /**
     * Set in bind and read by every row click, so bind must run before any row can be tapped.
     */
    private WealthFragment fragment;

    public LideyingBinder() {
    }

    public void bind(BaseWealthItem item, WealthSectionAdapter.WealthSectionViewHolder viewHolder) {
        this.lideyingViews = viewHolder;
        this.fragment = item.fragment;
        WealthLinkHelper.AccessChecker checker = item.navigator;

        // item.value must hold a WealthBean; any other type throws ClassCastException here.
        WealthBean m = (WealthBean) item.value;
        showList(m.getLideying_group1());
    }

    private void showList(ArrayList<WealthInnerBean> data) {
        // A new adapter is made on each bind, and setItems keeps a reference to the bean's list
        // rather than a copy.
        adapter = new LideyingAdapter();
        adapter.setItems(data);
        lideyingViews.list.setAdapter(adapter);
    }

    class LideyingAdapter extends BaseAdapter {
        private ArrayList<WealthInnerBean> items;

        public LideyingAdapter() {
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
            LideyingHolder holder;
            // Inflation, view lookup and image sizing happen only for a new row; a reused row
            // keeps its size and gets its holder back from the tag.
            if (view == null) {
                holder = new LideyingHolder();
                view = LayoutInflater.from(ZApplication.getAppContext()).inflate(R.layout.item_wealth_lideying, null);
                holder.yieldView = (TextView) view.findViewById(R.id.tv_yield);
                holder.nameView = (TextView) view.findViewById(R.id.tv_productname);
                holder.cycleView = (TextView) view.findViewById(R.id.tv_cycle);
                holder.descView = (TextView) view.findViewById(R.id.tv_desc);
                holder.imageView = (ImageView) view.findViewById(R.id.iv_info);
                holder.container = (LinearLayout) view.findViewById(R.id.ll_item);
                // Passes the pair 130 and 355 to CommonUtils once per inflated row.
                CommonUtils.setViewWidthRatio(ZApplication.getAppContext(), holder.imageView, 130, 355);
                view.setTag(holder);
            } else {
                holder = (LideyingHolder) view.getTag();
            }

            final WealthInnerBean wealthInnerBean = items.get(i);
            // The yield text comes from NumberFormatUtils.divideAmounts with "1"; unlike the
            // high-end list, no "%" is added and the yield is never hidden.
            holder.yieldView.setText(NumberFormatUtils.divideAmounts(wealthInnerBean.getYield(), "1"));
            holder.nameView.setText(wealthInnerBean.getProductName());
            holder.cycleView.setText(wealthInnerBean.getYieldCycle());
            holder.descView.setText(wealthInnerBean.getDesic());
            // Loaded on every call, so a reused row's image is replaced with the one for position
            // i.
            ImageLoader.loadUrl(wealthInnerBean.getImg_url(), holder.imageView);

            // The listener is reset on every call, so a reused row opens the product now at
            // position i.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PRODUCT_CODE", wealthInnerBean.getProductCode());
                    fragment.navigateTo(LbwCurrentActivity.class.getName(), bundle);
                }
            });
            return view;
        }

        public final class LideyingHolder {
            public TextView yieldView;
            public TextView nameView;
            public TextView cycleView;
            public TextView descView;
            public ImageView imageView;
            private LinearLayout container;
        }
    }
}
