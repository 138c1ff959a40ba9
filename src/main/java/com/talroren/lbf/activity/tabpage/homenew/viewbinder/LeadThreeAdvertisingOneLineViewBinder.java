/*
 * Binds ThreeAdvertisingOneLineItem rows for a multitype RecyclerView adapter. Each holder looks
 * up its grid view once, when it is created. Each bind passes the item's FirstPageThreeAdvertBean,
 * its position and the holder to a ThreeAdvertisingOneLineHelper that this binder creates on first
 * use and then reuses.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.ThreeAdvertisingOneLineItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ThreeAdvertisingOneLineHelper;
import com.talroren.lbf.bean.firstpage.FirstPageThreeAdvertBean;
import com.talroren.lbf.widget.OrderConfirmGridView;

import me.drakeet.multitype.ItemViewBinder;

public class LeadThreeAdvertisingOneLineViewBinder extends ItemViewBinder<ThreeAdvertisingOneLineItem,
        LeadThreeAdvertisingOneLineViewBinder.ViewHolder> {
    /**
     * Created on the first bind and then reused, so one helper serves every row this binder binds
     * and shares any state it keeps between calls.
     */
    ThreeAdvertisingOneLineHelper advertHelper;

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(2131559398, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ThreeAdvertisingOneLineItem item) {
        if (advertHelper == null) {
            advertHelper = new ThreeAdvertisingOneLineHelper();
        }
        advertHelper.bind((FirstPageThreeAdvertBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GridView gridView;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is cast to OrderConfirmGridView although the field is a GridView, so the
            // view with this ID must be of that type or holder construction throws
            // ClassCastException.
            this.gridView = (OrderConfirmGridView) itemView.findViewById(2131362371);

        }
    }
}
