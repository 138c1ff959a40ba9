/*
 * Binds a second recommendation-style row with the same grid-in-scroller shape but its own layout
 * and bean. Each bind gives a new LeadRecommendLdbHelper the FirstPageLdbBean data, the item's
 * view and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.model.LeadRecommendLdbItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.LeadRecommendLdbHelper;
import com.talroren.lbf.bean.firstpage.FirstPageLdbBean;

import me.drakeet.multitype.ItemViewBinder;

public class LeadRecommendLDBBinder extends ItemViewBinder<LeadRecommendLdbItem, LeadRecommendLDBBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeadRecommendLdbItem leadRecommendLdbItem) {
        // getData() must be a FirstPageLdbBean; the helper is not kept after the call.
        new LeadRecommendLdbHelper().bind((FirstPageLdbBean) leadRecommendLdbItem.getData(), leadRecommendLdbItem.getView(), viewHolder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559323, viewGroup, false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GridView gridView;
        public ScrollHorizontalScrollView scrollView;

        ViewHolder(@NonNull View itemView){
            super(itemView);
            // This grid uses a different id from the recommend binder's grid, while the scroll
            // view shares its id, so the two layouts cannot be swapped.
            gridView = itemView.findViewById(2131365197);
            scrollView = itemView.findViewById(2131363907);
        }
    }
}
