/*
 * A list adapter for the middle fund product area of the home card. setFunds copies the given
 * products into its own list. getView inflates a row or reuses one through ViewHolder, fills the
 * yield, unit, cycle, name and reason, and sets a click listener on the row container. The
 * listener opens the product, saves an entrance label and records a statistics event with the
 * 1-based row number. getItem returns null and getItemId returns 0 for every row, so row data is
 * reachable only through this adapter's list.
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
import com.talroren.lbf.bean.firstpage.FirstPageFundBean.FundBean2;
import com.talroren.lbf.statistics.StatisticsTracker;
import com.talroren.lbf.view.CorlTextView;

import java.util.ArrayList;

public class FundMiddleAdapter extends BaseAdapter {
    /**
     * Owned by the adapter: setFunds copies into it, so later changes to the caller's list are not
     * seen here.
     */
    private ArrayList<FundBean2> fundList = new ArrayList<>();
    private int layoutRes = 0;
    private HomeMainFragment fragment = null;

    public FundMiddleAdapter(int layoutRes, HomeMainFragment fragment) {
        this.layoutRes = layoutRes;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fundList.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        final FundMiddleAdapter.ViewHolder holder;
        // The bean is captured for the listener, and each rebind of a recycled row replaces the
        // listener, so a tap always opens the product currently shown.
        final FundBean2 bean = fundList.get(position);
        if (view == null) {
            holder = new FundMiddleAdapter.ViewHolder();
            // The row is inflated from the application context with no parent, so the root's
            // layout attributes are not applied against the list.
            view = LayoutInflater.from(ZApplication.getInstance2()).inflate(layoutRes, null);
            holder.yieldRate = (CorlTextView)view.findViewById(R.id.tv_fund_yieldrate);
            holder.yieldCycle = (TextView)view.findViewById(R.id.tv_fund_yieldcycle);
            holder.productName = (TextView)view.findViewById(R.id.tv_fund_name);
            holder.recommendReason = (TextView)view.findViewById(R.id.tv_fund_reco_reason);
            holder.unitView = (TextView)view.findViewById(R.id.tv_fund_yieldrate_unit);
            holder.container = (LinearLayout) view.findViewById(R.id.ll_container);
            view.setTag(holder);
        } else {
            holder = (FundMiddleAdapter.ViewHolder)view.getTag();
        }
        holder.yieldRate.setText(bean.getYieldRate());
        holder.unitView.setText(bean.getUnit());
        holder.yieldCycle.setText(bean.getYieldCycle());
        holder.productName.setText(bean.getProductName());
        holder.recommendReason.setText(bean.getRecommendReason());
        // Copies the yield view's colour list onto the unit text so the two read in the same
        // colour.
        holder.unitView.setTextColor(holder.yieldRate.getTextColors());
        //item 点击事件
        holder.container.setOnClickListener( new View.OnClickListener() {
            public void onClick(View view) {
                String productCode = bean.getProductCode();
                ProductJumpHelper.openProduct(fragment, bean.getProductType(), productCode, bean.getPackageType(), bean.getLink());
                ZApplication.getPreferenceHelper().saveValue("UM_EVENT_ENTRENCE_VALUE", "fund|首页/基金投资/中间产品区");
                // Position is 0-based, so the third row reports "…中间产品区：3".
                StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_fund_invest", "middleProductArea", "首页/基金投资/中间产品区：" + (position + 1));
            }
        });
        return view;
    }

    /**
     * Clears before adding: a null argument leaves the adapter empty, while a non-null list
     * replaces the old contents.
     */
    public void setFunds(ArrayList<FundBean2> items) {
        fundList.clear();
        if (items != null) {
            fundList.addAll(items);
        }
    }

    /**
     * Holds the row's views found once at inflation, stored as the row's tag for reuse.
     */
    public final class ViewHolder {
        private CorlTextView yieldRate;
        private TextView yieldCycle;
        private TextView productName;
        private TextView recommendReason;
        private TextView unitView;
        private LinearLayout container;
    }


}
