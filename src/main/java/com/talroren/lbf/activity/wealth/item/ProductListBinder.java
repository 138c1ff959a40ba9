/*
 * Renders one product list row from the shared holder_product_list layout. On each bind it passes
 * the model and holder to a HighEndSection. The holder only exposes the lvProductList list view,
 * so everything the row shows is decided by that section.
 */
package com.talroren.lbf.activity.wealth.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.wealth.model.BaseWealthModel;
import com.talroren.lbf.activity.wealth.sections.HighEndSection;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class ProductListBinder extends ItemViewBinder<BaseWealthModel, ProductListBinder.ProductListHolder> {
    @NonNull
    @Override
    protected ProductListHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.holder_product_list, viewGroup, false);
        return new ProductListHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ProductListHolder productListHolder, @NonNull BaseWealthModel wealthModel) {
        // Built fresh for every bind, so nothing in a section instance carries over when a holder
        // is recycled.
        HighEndSection section = new HighEndSection();
        section.bind(wealthModel, productListHolder);
    }

   public static class ProductListHolder extends RecyclerView.ViewHolder {
        public NoScrollListView listView;

        ProductListHolder(View view) {
            super(view);
            listView = view.findViewById(R.id.lvProductList);
        }
    }
}
