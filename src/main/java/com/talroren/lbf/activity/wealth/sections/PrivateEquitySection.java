/*
 * Shows the products from the WealthBean's getSimuguquan_group1 list in a SolidListHolder's list
 * view through a PrivateEquityAdapter. bind keeps the holder and the activity, then attaches the
 * adapter. Each row shows a name, a description and an image loaded from getImg_url. Clicking a
 * row passes its URL to WealthLinks.openUrl, but only when that URL is non-empty.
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
import com.talroren.lbf.activity.wealth.item.SolidListBinder;
import com.talroren.lbf.activity.wealth.model.BaseWealthModel;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.bean.wealth.WealthInnerBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.image.ImageLoader;

import java.util.ArrayList;

/** 私募股权分组：绑定产品列表 */
public class PrivateEquitySection {

    private SolidListBinder.SolidListHolder binding;
    private WealthActivity activity;
    private PrivateEquityAdapter adapter;

    public void bind(
            BaseWealthModel model, SolidListBinder.SolidListHolder binding) {
        this.binding = binding;
        // This is assigned before bindList because the adapter's getView inflates through this
        // activity's application context.
        this.activity = model.activity;
        WealthLinks.UrlGate gate = model.navigator;
        // The cast requires model.value to be a WealthBean.
        this.bindList(((WealthBean) model.value).getSimuguquan_group1());
    }

    private void bindList(ArrayList<WealthInnerBean> simuguquan_group1) {
        this.adapter = new PrivateEquityAdapter();
        adapter.setItems(simuguquan_group1);
        binding.listView.setAdapter(adapter);
    }

    class PrivateEquityAdapter extends BaseAdapter {
        /**
         * This holds the caller's list by reference, and getCount and getView index into it
         * directly.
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
            PrivateEquityViewHolder holder ;
            // With a null convertView, item_privateequity is inflated and its views are cached in
            // a holder on the tag; otherwise the cached holder is reused.
            if(view ==null){
                holder = new PrivateEquityViewHolder();
                view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_privateequity,null);
                holder.name = (TextView) view.findViewById(R.id.tv_product_name);
                holder.desc = (TextView) view.findViewById(R.id.tv_product_desic);
                holder.image = (ImageView) view.findViewById(R.id.iv_product_image);
                holder.container = (LinearLayout) view.findViewById(R.id.ll_product_item);

                // The image is sized through CommonUtils.setViewWidthRatio with 130 and 335 only
                // at creation; recycled rows keep that size.
                CommonUtils.setViewWidthRatio(activity.getApplicationContext(), holder.image, 130, 335);
                view.setTag(holder);
            }else{
                holder = (PrivateEquityViewHolder) view.getTag();
            }
            WealthInnerBean item = items.get(i);
            holder.name.setText(item.getProductName());
            holder.desc.setText(item.getDesic());
            ImageLoader.loadUrl(item.getImg_url(),holder.image);
            // The listener is replaced on every getView so that a recycled row's click uses the
            // item now at position i.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty URL makes the click do nothing.
                    if(!item.getUrl().isEmpty()){
                        WealthLinks.openUrl(activity,item.getUrl());
                    }
                }
            });
            return view;
        }

        public final class PrivateEquityViewHolder {
            private TextView name;
            private TextView desc;
            private ImageView image;
            private LinearLayout container;
        }
    }

}
