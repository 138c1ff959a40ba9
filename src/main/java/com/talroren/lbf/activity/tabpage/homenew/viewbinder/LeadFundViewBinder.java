/*
 * Binds a fund section row: an icon, a non-scrolling fund list, a grid and a horizontal scroll
 * view. onCreateViewHolder inflates the layout and resolves those four views once; each bind
 * passes the FirstPageFundBean data, the item's view and the holder to a new LeadFundHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.model.LeadFundItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.LeadFundHelper;
import com.talroren.lbf.bean.firstpage.FirstPageFundBean;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class LeadFundViewBinder extends ItemViewBinder<LeadFundItem, LeadFundViewBinder.ViewHolder> {


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeadFundItem leadFundItem) {
        // getData() must be a FirstPageFundBean; a fresh helper per call means no state survives
        // between binds.
        new LeadFundHelper().bind((FirstPageFundBean) leadFundItem.getData(), leadFundItem.getView(), viewHolder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559358, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * The grid sits inside the horizontal scroll view in layout terms, and the helper gets both so
     * it can size and scroll them together.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public NoScrollListView fundList;
        public GridView gridView;
        public ScrollHorizontalScrollView scrollView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(2131362434);
            fundList = itemView.findViewById(2131363476);
            gridView = itemView.findViewById(2131362386);
            scrollView = itemView.findViewById(2131363907);
        }
    }
}
