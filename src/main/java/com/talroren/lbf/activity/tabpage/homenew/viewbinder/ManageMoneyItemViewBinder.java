/*
 * Binds ManageMoneyItem rows for a multitype RecyclerView adapter. The holder finds a single
 * ImageView in the inflated row. Each bind passes the item's FirstPageMillionManageBean, its
 * position and the holder to a new ManageMoneyHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.ManageMoneyItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ManageMoneyHelper;
import com.talroren.lbf.bean.firstpage.FirstPageMillionManageBean;

import me.drakeet.multitype.ItemViewBinder;

public class ManageMoneyItemViewBinder extends ItemViewBinder<ManageMoneyItem, ManageMoneyItemViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // NewUserItemViewBinder inflates this same layout resource, so the two row types share one
        // view structure and differ only in the helper and data type.
        return new ViewHolder(inflater.inflate(2131559375, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ManageMoneyItem item) {
        ManageMoneyHelper helper = new ManageMoneyHelper();
        helper.bind((FirstPageMillionManageBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is found once per holder, and recycled holders keep this reference.
            this.imageView = (ImageView) itemView.findViewById(2131362773);

        }
    }

}
