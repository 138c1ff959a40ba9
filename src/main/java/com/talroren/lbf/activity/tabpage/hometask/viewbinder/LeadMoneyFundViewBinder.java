/*
 * Shows the home page money fund block as a grid. Each bind hands the item's context and data,
 * with the holder, to a fresh LeadMoneyFundHelper. Unlike the icon and featured helpers, this
 * helper gets no extra value.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.hometask.model.LeadMoneyFundItem;
import com.talroren.lbf.activity.tabpage.hometask.viewhelps.LeadMoneyFundHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功用：首页-货币基金
 */
public class LeadMoneyFundViewBinder extends ItemViewBinder<LeadMoneyFundItem, LeadMoneyFundViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        View root = inflater.inflate(R.layout.layout_home_page_lead_money_fund_hour, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LeadMoneyFundItem item) {
        LeadMoneyFundHelper helper = new LeadMoneyFundHelper();
        // The helper is not stored, so nothing can refresh this card after binding.
        helper.bind(item.getContext(), item.getData(), holder);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GridView gridView;

        ViewHolder(View itemView) {
            super(itemView);
            gridView = itemView.findViewById(R.id.gridView);
            // View.setNestedScrollingEnabled exists only from API 21, so older devices skip the
            // call. On newer ones it stops the grid from joining nested scrolling with the
            // surrounding RecyclerView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                gridView.setNestedScrollingEnabled(false);
            }
        }
    }
}
