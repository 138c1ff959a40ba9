package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.GoldInvestmentItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.GoldInvestmentHelper;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds a gold-investment row. The holder looks up an icon ImageView and a product ListView, and
 * each bind hands the item and the holder to a fresh GoldInvestmentHelper to fill them.
 */
public class GoldInvestmentItemViewBinder extends ItemViewBinder<GoldInvestmentItem, GoldInvestmentItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull GoldInvestmentItem goldInvestmentItem) {
        GoldInvestmentHelper instance =  new GoldInvestmentHelper();
        // Reads the item's data and view fields directly, with no cast, so the field types of
        // GoldInvestmentItem must already match what bind expects.
        instance.bind(goldInvestmentItem.data, goldInvestmentItem.view, viewHolder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559325, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * The helper fills these two views; the holder only resolves them once when the row is
     * inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView iconImage;
        public ListView productList;

        ViewHolder(@NonNull View itemView){
            super(itemView);
            iconImage = itemView.findViewById(2131362773);
            productList = itemView.findViewById(2131363476);
        }
    }
}
