/*
 * Binds an overseas-investment row: an icon and a non-scrolling product list. Each bind passes the
 * FirstPageOverSeaBean data, the item's view, the holder and the item's tag to a new
 * LeadOverSeaHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.LeadOverSeaItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.LeadOverSeaHelper;
import com.talroren.lbf.bean.firstpage.FirstPageOverSeaBean;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class LeadOverSeaInvestmentItemViewBinder extends ItemViewBinder<LeadOverSeaItem, LeadOverSeaInvestmentItemViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeadOverSeaItem leadOverSeaItem) {
        // The tag is passed through unchanged; getData() must be a FirstPageOverSeaBean or the
        // cast throws.
        new LeadOverSeaHelper().bind((FirstPageOverSeaBean) leadOverSeaItem.getData(), leadOverSeaItem.getView(), viewHolder, leadOverSeaItem.getTag());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559364, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * The list id is the same as the gold binder's product list, while the icon uses its own id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public NoScrollListView productList;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(2131362778);
            productList = itemView.findViewById(2131363476);
        }
    }
}
