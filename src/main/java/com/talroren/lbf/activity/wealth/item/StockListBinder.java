/*
 * Renders one list row from holder_product_list, passing the model and holder to a
 * FixedIncomeSection on every bind. The holder looks up just the lvProductList list view, so the
 * row's content depends entirely on that section.
 */
package com.talroren.lbf.activity.wealth.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.wealth.model.BaseWealthModel;
import com.talroren.lbf.activity.wealth.sections.FixedIncomeSection;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class StockListBinder extends ItemViewBinder<BaseWealthModel, StockListBinder.StockListHolder> {
    @NonNull
    @Override
    protected StockListHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.holder_product_list, viewGroup, false);
        return new StockListHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull StockListHolder stockListHolder, @NonNull BaseWealthModel wealthModel) {
        // Created per bind and then dropped, so no section state is kept between items that share
        // a recycled holder.
        FixedIncomeSection section = new FixedIncomeSection();
        section.bind(wealthModel, stockListHolder);
    }

    public static class StockListHolder extends RecyclerView.ViewHolder {
        public NoScrollListView listView;
        StockListHolder(View view) {
            super(view);
            listView = view.findViewById(R.id.lvProductList);
        }
    }
}
