/*
 * Binds a row whose layout holds one NoScrollListView. Each bind creates a LeadDaVHelper and
 * passes it the item's data cast to FirstPageDaVList, the item's view and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.LeadDaVItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.LeadDaVHelper;
import com.talroren.lbf.bean.firstpage.FirstPageDaVList;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class LeadDaVItemViewBinder extends ItemViewBinder<LeadDaVItem, LeadDaVItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull LeadDaVItem leadDaVItem) {
        // The helper is thrown away after the call, so nothing is kept between binds; getData()
        // must be a FirstPageDaVList or the cast fails.
        new LeadDaVHelper().bind((FirstPageDaVList) leadDaVItem.getData(), leadDaVItem.getView(), viewHolder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131559320, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Only the list is resolved; the helper fills it from the bean's entries.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public NoScrollListView dataList;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            dataList = itemView.findViewById(2131365218);
        }
    }
}
