/*
 * Backs a list of gold products on the home page, with one row per GoldBean2 built from the layout
 * given to the constructor. Rows are recycled through a GoldViewHolder kept in the view tag.
 * Tapping a row's container opens the product and records where the tap came from. Items arrive
 * only through setGoldItems; until it is called, the list reports no rows.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.firstpage.FirstPageGoldBean;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.view.CorlTextView;

import java.util.ArrayList;

public class HomeGoldAdapter extends BaseAdapter {
    private HomeMainFragment fragment;
    private ArrayList<FirstPageGoldBean.GoldBean2> goldItems;
    private int layoutRes;

    public HomeGoldAdapter(int layoutRes, HomeMainFragment fragment) {
        this.fragment = fragment;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        if (goldItems != null) {
            return goldItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoldViewHolder holder = null;
        View view = null;
        // Child views are looked up once per inflated row and kept in the tag, so recycled rows
        // skip the lookups.
        if (convertView == null) {
            holder = new GoldViewHolder();
            view = LayoutInflater.from(ZApplication.getInstance2()).inflate(layoutRes, null);
            holder.goldPrice = (CorlTextView) view.findViewById(R.id.gold_price);
            holder.yieldRate = (CorlTextView) view.findViewById(R.id.yield_rate);
            holder.unit = (TextView) view.findViewById(R.id.unit);
            holder.unitLabel = (TextView) view.findViewById(R.id.unit_label);
            holder.productExplain = (TextView) view.findViewById(R.id.product_explain);
            holder.yieldCycle = (TextView) view.findViewById(R.id.yield_cycle);
            holder.container = (LinearLayout) view.findViewById(R.id.gold_container);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GoldViewHolder) view.getTag();
        }
        final FirstPageGoldBean.GoldBean2 goldBean = goldItems.get(position);

        holder.goldPrice.setText(goldBean.getGoldPrice());
        holder.yieldRate.setText(goldBean.getYieldRate());
        holder.unit.setText(goldBean.getUnit());
        // Both unit views show the same getUnit value.
        holder.unitLabel.setText(goldBean.getUnit());
        holder.productExplain.setText(goldBean.getProductExplain());
        holder.yieldCycle.setText(goldBean.getYieldCycle());

        // A fresh listener replaces the one a recycled row held, so each click uses the bean for
        // the row's current position.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductJumpHelper.openProduct(fragment, goldBean.getProductType(), goldBean.getProductCode(), goldBean.getPackageType(), goldBean.getLink());
                //友盟统计
                ZApplication.getPreferenceHelper()
                        .putString("UM_EVENT_ENTRENCE_VALUE", "lead_gold|首页/黄金投资/产品区");

                // The reported area ends with the 1-based row number, so a tap on the third row
                // sends 3.
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_gold_invest", "productArea", "首页/黄金投资/产品区：" + (position + 1));
            }
        });

        return view;
    }

    /**
     * Only swaps the reference; rows already on screen change only after notifyDataSetChanged is
     * called.
     */
    public void setGoldItems(ArrayList<FirstPageGoldBean.GoldBean2> goldItems) {
        this.goldItems = goldItems;
    }

    public final class GoldViewHolder {
        private CorlTextView goldPrice;
        private CorlTextView yieldRate;
        private TextView unit;
        private TextView unitLabel;
        private TextView productExplain;
        private TextView yieldCycle;
        private LinearLayout container;
    }
}
