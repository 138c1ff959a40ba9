/*
 * Binds ViewpointItem rows for a multitype RecyclerView adapter. The holder resolves a horizontal
 * scroll view and a grid once. Every bind builds a new ViewpointHelper and passes it the item's
 * FirstPageLeadViewPointBean, its position and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.model.ViewpointItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ViewpointHelper;
import com.talroren.lbf.bean.firstpage.FirstPageLeadViewPointBean;

import me.drakeet.multitype.ItemViewBinder;

public class LeadViewpointItemViewBinder extends ItemViewBinder<ViewpointItem, LeadViewpointItemViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(2131559367, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ViewpointItem item) {
        // Unlike the binders that cache their helper in a field, this one allocates a new helper
        // on every bind, so no helper object is reused between rows.
        ViewpointHelper helper = new ViewpointHelper();
        helper.bind((FirstPageLeadViewPointBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ScrollHorizontalScrollView scrollView;
        public GridView gridView;

        ViewHolder(View itemView) {
            super(itemView);
            // Both lookups run once per holder, not once per bind, because RecyclerView reuses
            // holders.
            this.scrollView = (ScrollHorizontalScrollView) itemView.findViewById(2131363907);
            this.gridView = (GridView) itemView.findViewById(2131362386);
        }
    }

}
