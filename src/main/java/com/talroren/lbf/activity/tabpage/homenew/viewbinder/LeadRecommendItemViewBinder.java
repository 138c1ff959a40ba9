/*
 * Binds a recommendation row made of a grid inside a horizontal scroll view. onCreateViewHolder
 * inflates the layout and resolves both views; each bind passes the FirstPageRecommendBean data,
 * the item's view and the holder to a new LeadRecommendHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.model.LeadRecommendItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.LeadRecommendHelper;
import com.talroren.lbf.bean.firstpage.FirstPageRecommendBean;

import me.drakeet.multitype.ItemViewBinder;

public class LeadRecommendItemViewBinder extends ItemViewBinder<LeadRecommendItem, LeadRecommendItemViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeadRecommendItem leadRecommendItem) {
        // A fresh helper per bind keeps rows independent; the cast needs getData() to be a
        // FirstPageRecommendBean.
        new LeadRecommendHelper().bind((FirstPageRecommendBean) leadRecommendItem.getData(), leadRecommendItem.getView(), viewHolder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559365, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * Only the grid and its scroller are exposed, so the helper builds the row's content inside
     * the grid.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GridView gridView;
        public ScrollHorizontalScrollView scrollView;

        ViewHolder(@NonNull View itemView){
            super(itemView);
            gridView = itemView.findViewById(2131362386);
            scrollView = itemView.findViewById(2131363907);
        }
    }
}
