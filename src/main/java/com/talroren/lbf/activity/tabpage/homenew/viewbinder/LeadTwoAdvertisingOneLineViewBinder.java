/*
 * Binds TwoAdvertisingOneLineItem rows for a multitype RecyclerView adapter. onCreateViewHolder
 * inflates the row and finds its grid once per holder. onBindViewHolder forwards the item's
 * FirstPageTwoAdvertBean, its position and the holder to a TwoAdvertisingOneLineHelper that is
 * created on the first bind and reused afterwards.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.TwoAdvertisingOneLineItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.TwoAdvertisingOneLineHelper;
import com.talroren.lbf.bean.firstpage.FirstPageTwoAdvertBean;
import com.talroren.lbf.widget.OrderConfirmGridView;

import me.drakeet.multitype.ItemViewBinder;

public class LeadTwoAdvertisingOneLineViewBinder extends ItemViewBinder<TwoAdvertisingOneLineItem,
        LeadTwoAdvertisingOneLineViewBinder.ViewHolder> {
    /**
     * There is one helper per binder instance, and it is shared by all rows that instance binds.
     */
    TwoAdvertisingOneLineHelper advertHelper;

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(2131559402, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TwoAdvertisingOneLineItem item) {
        if (advertHelper == null) {
            advertHelper = new TwoAdvertisingOneLineHelper();
        }
        advertHelper.bind((FirstPageTwoAdvertBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public GridView gridView;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is cast to OrderConfirmGridView but stored as a plain GridView; a view of
            // any other type under this ID makes the cast throw.
            this.gridView = (OrderConfirmGridView) itemView.findViewById(2131362371);

        }
    }
}
