/*
 * Shows the products from the WealthBean's getYangguangsimu_group1 list in a FundListHolder's list
 * view through a SunshineAdapter. It builds its rows from the same item_privateequity layout, with
 * the same image sizing as the private-equity section. bind stores the holder and the activity
 * before attaching the adapter, because getView inflates through that activity. A row click hands
 * the item's URL to WealthLinks.openUrl only when the URL is non-empty.
 */
package com.talroren.lbf.activity.wealth.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.wealth.WealthActivity;
import com.talroren.lbf.activity.wealth.item.FundListBinder;
import com.talroren.lbf.activity.wealth.model.BaseWealthModel;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.bean.wealth.WealthInnerBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;

/** 阳光私募分组：绑定产品列表 */
public class SunshineSection {

    private FundListBinder.FundListHolder binding;
    private WealthActivity activity;
    private SunshineAdapter adapter;

    public void bind(
            BaseWealthModel model, FundListBinder.FundListHolder binding) {
        this.binding = binding;
        // This must be set before bindList attaches the adapter, since getView and the click
        // handlers both use it.
        this.activity = model.activity;
        WealthLinks.UrlGate gate = model.navigator;
        // The cast requires model.value to be a WealthBean.
        this.bindList(((WealthBean) model.value).getYangguangsimu_group1());
    }

    private void bindList(ArrayList<WealthInnerBean> yangguangsimu_group1) {
        adapter = new SunshineAdapter();
        adapter.setItems(yangguangsimu_group1);
        binding.listView.setAdapter(adapter);
    }

    class SunshineAdapter extends BaseAdapter {
        /**
         * This holds the caller's list by reference; its size is the row count.
         */
        private ArrayList<WealthInnerBean> items;
        public void setItems(ArrayList<WealthInnerBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            SunshineViewHolder holder ;
            // With no recycled view, the row is inflated and its child views are cached in a
            // holder on the tag; later calls reuse them.
            if(view ==null){
                holder = new SunshineViewHolder();
                view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_privateequity,null);
                holder.name = (TextView) view.findViewById(R.id.tv_product_name);
                holder.desc = (TextView) view.findViewById(R.id.tv_product_desic);
                holder.image = (ImageView) view.findViewById(R.id.iv_product_image);
                holder.container = (LinearLayout) view.findViewById(R.id.ll_product_item);

                // The image is sized with 130 and 335 through CommonUtils.setViewWidthRatio once
                // per created row.
                CommonUtils.setViewWidthRatio(activity.getApplicationContext(), holder.image, 130, 335);
                view.setTag(holder);
            }else{
                holder = (SunshineViewHolder) view.getTag();
            }
            WealthInnerBean item = items.get(i);
            holder.name.setText(item.getProductName());
            holder.desc.setText(item.getDesic());
            ImageLoader.loadUrl(item.getImg_url(),holder.image);
            // The listener is set again on each call so that recycled rows act on the current
            // position's item.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows whose URL is empty ignore clicks.
                    if(!item.getUrl().isEmpty()){
                        WealthLinks.openUrl(activity,item.getUrl());
                    }
                }
            });
            return view;
        }

        public final class SunshineViewHolder {
            private TextView name;
            private TextView desc;
            private ImageView image;
            private LinearLayout container;
        }
    }

}
