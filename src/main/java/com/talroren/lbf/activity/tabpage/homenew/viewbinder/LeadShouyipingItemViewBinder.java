/*
 * Binds ShouyipingItem rows for a multitype RecyclerView adapter. onCreateViewHolder inflates the
 * row layout and looks up its NoScrollListView once per holder. onBindViewHolder passes the item's
 * data, its position and the holder to a new ShouyipingHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.ShouyipingItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ShouyipingHelper;
import com.talroren.lbf.bean.firstpage.ShouYiPingZhengPageBean;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class LeadShouyipingItemViewBinder extends ItemViewBinder<ShouyipingItem, LeadShouyipingItemViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the root's layout parameters are resolved against it.
        return new ViewHolder(inflater.inflate(2131559366, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShouyipingItem item) {
        ShouyipingHelper helper = new ShouyipingHelper();
        // The cast throws ClassCastException if the item's data is not a ShouYiPingZhengPageBean.
        helper.bind((ShouYiPingZhengPageBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public NoScrollListView listView;

        ViewHolder(View itemView) {
            super(itemView);
            this.listView = (NoScrollListView) itemView.findViewById(2131363476);
        }
    }
}
