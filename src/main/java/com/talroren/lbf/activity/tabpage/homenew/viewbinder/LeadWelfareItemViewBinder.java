/*
 * Binds WelfareItem rows for a multitype RecyclerView adapter. Each holder keeps a ListView and an
 * ExpandableLayout, found once in the inflated row. Each bind hands the item's
 * FirstPageCanteenListBean, its position and the holder to a newly created WelfareHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.widgets.leadexpandablelayout.ExpandableLayout;
import com.talroren.lbf.activity.tabpage.homenew.model.WelfareItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.WelfareHelper;
import com.talroren.lbf.bean.firstpage.FirstPageCanteenListBean;

import me.drakeet.multitype.ItemViewBinder;

public class LeadWelfareItemViewBinder extends ItemViewBinder<WelfareItem, LeadWelfareItemViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(2131559368, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WelfareItem item) {
        WelfareHelper helper = new WelfareHelper();
        // The data cast throws ClassCastException when a WelfareItem carries something other than
        // a FirstPageCanteenListBean.
        helper.bind((FirstPageCanteenListBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ListView listView;
        public ExpandableLayout expandableLayout;

        /**
         * Holders are recycled, so these views are found only here and are reused on every later
         * bind of this holder.
         */
        ViewHolder(View itemView) {
            super(itemView);
            this.listView = (ListView) itemView.findViewById(2131363226);
            this.expandableLayout = (ExpandableLayout) itemView.findViewById(2131362266);
        }
    }

}
