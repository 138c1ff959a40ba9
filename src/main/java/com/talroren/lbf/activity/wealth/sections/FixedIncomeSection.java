/*
 * Shows the products from the WealthBean's getLideying_group1 list in a StockListHolder's list
 * view. bind stores the holder and the model's activity, then creates a FixedIncomeAdapter over
 * that list and attaches it. The adapter's getView inflates or recycles a row, fills it from the
 * WealthInnerBean at that position, and sets a click that opens LbwCurrentActivity with the
 * product code. Those click handlers read the activity field that bind sets, so bind must run
 * before any row is clicked.
 */
package com.talroren.lbf.activity.wealth.sections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.wealth.WealthActivity;
import com.talroren.lbf.activity.wealth.item.StockListBinder;
import com.talroren.lbf.activity.wealth.model.BaseWealthModel;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.wealth.WealthBean;
import com.talroren.lbf.bean.wealth.WealthInnerBean;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.NumberFormatUtils;
import com.talroren.lbf.util.image.ImageLoader;
import com.talroren.lbw.activity.product.current.LbwCurrentActivity;

import java.util.ArrayList;

/** 活期产品分组：绑定产品列表 */
public class FixedIncomeSection {

    private WealthActivity activity;
    private FixedIncomeAdapter adapter;
    /**
     * Holds the list view that receives the adapter; it is kept as a field because bindList reads
     * it after bind has stored it.
     */
    private StockListBinder.StockListHolder binding;

    public void bind(
            BaseWealthModel model, StockListBinder.StockListHolder binding) {
        // This must be set before bindList runs, because bindList dereferences binding.listView.
        this.binding = binding;
        this.activity = model.activity;
        WealthLinks.UrlGate gate = model.navigator;
        // model.value is cast to WealthBean, so any other value type throws ClassCastException
        // here.
        this.bindList(((WealthBean) model.value).getLideying_group1());
    }

    private void bindList(ArrayList<WealthInnerBean> lideying_group1) {
        // A new adapter is built on every bind and replaces whatever adapter the list view had
        // before.
        adapter  = new FixedIncomeAdapter();
        adapter.setItems(lideying_group1);
        binding.listView.setAdapter(adapter);
    }

    class FixedIncomeAdapter extends BaseAdapter{

        /**
         * The list passed in is held by reference; getCount and getView read it directly, so
         * setItems must be called before the adapter is attached.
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
            FixedIncomeViewHolder holder;
            // A null convertView means there is no row to recycle, so the layout is inflated and
            // its child views are looked up once and cached in a holder through the view's tag.
            if (view==null){
                holder = new FixedIncomeViewHolder();
                view = LayoutInflater.from(ZApplication.getInstance2()).inflate(R.layout.item_fixed_income,null);
                holder.yieldRate = (TextView) view.findViewById(R.id.tv_ittm_fixed_income_yieldRate);
                holder.name = (TextView) view.findViewById(R.id.tv_product_name);
                holder.cycle = (TextView) view.findViewById(R.id.tv_ittm_fixed_income_yieldCycle);
                holder.desc = (TextView) view.findViewById(R.id.tv_product_desic);
                holder.image = (ImageView) view.findViewById(R.id.iv_product_image);
                holder.container = (LinearLayout) view.findViewById(R.id.ll_ittm_hot_fund_container);

                // The image is sized with CommonUtils.setViewWidthRatio using 130 and 355 only
                // when the row is created; recycled rows keep that sizing.
                CommonUtils.setViewWidthRatio(ZApplication.getInstance2(), holder.image, 130, 355);
                view.setTag(holder);
            }else{
                holder = (FixedIncomeViewHolder) view.getTag();
            }
            WealthInnerBean item = items.get(i);
            // The yield is passed through NumberFormatUtils.divideAmounts, with "1" as the second
            // argument, before it is shown.
            holder.yieldRate.setText(NumberFormatUtils.divideAmounts(item.getYield(),"1"));
            holder.name.setText(item.getProductName());
            holder.cycle.setText(item.getYieldCycle());
            holder.desc.setText(item.getDesic());
            ImageLoader.loadUrl(item.getImg_url(), holder.image);
            // A new listener is set on every call so that a recycled row opens the product now at
            // position i, not the one it showed before.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the product code under the key "PRODUCT_CODE".
                    bundle.putString("PRODUCT_CODE",item.getProductCode());
                    activity.jumpToPage(LbwCurrentActivity.class.getName(),bundle);
                }
            });
            return view;
        }

        public final class FixedIncomeViewHolder{
            public TextView yieldRate;
            public TextView name;
            public TextView cycle;
            public TextView desc;
            public ImageView image;
            private LinearLayout container;
        }
    }

}
