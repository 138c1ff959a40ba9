/*
 * Binds the simuguquan group of a WealthBean to the list in a WealthPanelViewHolder through an
 * inner BaseAdapter, showing each product's name, description and image. bind stores the views and
 * fragment, then showList attaches a new adapter over the bean's list. A row tap hands the
 * product's url to WealthLinkHelper.openLink, but only when the url is not empty.
 */
package com.talroren.lbf.activity.tabpage.wealth.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.wealth.WealthFragment;
import com.talroren.lbf.activity.tabpage.wealth.adapter.WealthPanelAdapter;
import com.talroren.lbf.activity.tabpage.wealth.item.BaseWealthItem;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.bean.wealth.WealthInnerBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;

public class SimuguquanBinder {
    private WealthPanelAdapter.WealthPanelViewHolder simuguquanViews;
    private SimuguquanAdapter adapter;
    /**
     * Set in bind and passed to openLink on each tap, so bind must run before any row is tapped.
     */
    private WealthFragment fragment;

    public SimuguquanBinder() {
    }

    public void bind(BaseWealthItem item, WealthPanelAdapter.WealthPanelViewHolder viewHolder) {
        this.simuguquanViews = viewHolder;
        this.fragment = item.fragment;
        WealthLinkHelper.AccessChecker checker = item.navigator;

        // item.value must hold a WealthBean; any other type throws ClassCastException here.
        WealthBean m = (WealthBean) item.value;
        showList(m.getSimuguquan_group1());
    }

    private void showList(ArrayList<WealthInnerBean> data) {
        // A new adapter is made on each bind, and setItems keeps a reference to the bean's list
        // rather than a copy.
        adapter = new SimuguquanAdapter();
        adapter.setItems(data);
        simuguquanViews.list.setAdapter(adapter);
    }

    class SimuguquanAdapter extends BaseAdapter {
        private ArrayList<WealthInnerBean> items;

        public SimuguquanAdapter() {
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
            SimuguquanHolder holder;
            // Inflation, view lookup and image sizing happen only for a new row; a reused row gets
            // its holder back from the tag.
            if (view == null) {
                holder = new SimuguquanHolder();
                view = LayoutInflater.from(ZApplication.getAppContext()).inflate(R.layout.item_wealth_simuguquan, null);
                holder.nameView = (TextView) view.findViewById(R.id.tv_productname);
                holder.descView = (TextView) view.findViewById(R.id.tv_desc);
                holder.imageView = (ImageView) view.findViewById(R.id.iv_info);
                holder.container = (LinearLayout) view.findViewById(R.id.container);
                // Passes the pair 130 and 335 to CommonUtils once per inflated row.
                CommonUtils.setViewWidthRatio(ZApplication.getAppContext(), holder.imageView, 130, 335);
                view.setTag(holder);
            } else {
                holder = (SimuguquanHolder) view.getTag();
            }

            final WealthInnerBean wealthInnerBean = items.get(i);
            holder.nameView.setText(wealthInnerBean.getProductName());
            holder.descView.setText(wealthInnerBean.getDesic());
            // Loaded on every call, so a reused row's image is replaced with the one for position
            // i.
            ImageLoader.loadUrl(wealthInnerBean.getImg_url(), holder.imageView);

            // The listener is reset on every call, so a reused row opens the url of the product
            // now at position i.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty url makes the tap do nothing.
                    if (!wealthInnerBean.getUrl().isEmpty()) {
                        WealthLinkHelper.openLink(fragment, wealthInnerBean.getUrl());
                    }
                }
            });

            return view;
        }

        public final class SimuguquanHolder {
            private TextView nameView;
            private TextView descView;
            private ImageView imageView;
            private LinearLayout container;
        }
    }
}
