/*
 * Binds ViewGroupItem rows for a multitype RecyclerView adapter. Each holder finds one
 * LinearLayout in the inflated row. Each bind sends the item's FirstPageNotifiAdvertBean, its
 * position and the holder to a ViewGroupHelper that the binder makes once and then reuses.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.ViewGroupItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ViewGroupHelper;
import com.talroren.lbf.bean.firstpage.FirstPageNotifiAdvertBean;

import me.drakeet.multitype.ItemViewBinder;

public class LeadViewGroupItemViewBinder extends ItemViewBinder<ViewGroupItem, LeadViewGroupItemViewBinder.ViewHolder> {
    ViewGroupHelper groupHelper;

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated against the parent but not attached to it, because RecyclerView adds
        // the row itself.
        return new ViewHolder(inflater.inflate(2131559338, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ViewGroupItem item) {
        if (groupHelper == null) {
            groupHelper = new ViewGroupHelper();
        }
        groupHelper.bind((FirstPageNotifiAdvertBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;

        ViewHolder(View itemView) {
            super(itemView);
            // If the row has no view with this ID, findViewById returns null and layout stays
            // null.
            this.layout = (LinearLayout) itemView.findViewById(2131362817);

        }
    }
}
