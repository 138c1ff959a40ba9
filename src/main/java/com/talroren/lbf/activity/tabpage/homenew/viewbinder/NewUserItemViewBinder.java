/*
 * Binds NewUserItem rows for a multitype RecyclerView adapter. Each holder finds one ImageView
 * once. Each bind creates a NewUserHelper and gives it the item's FirstPageNewUserBean, its
 * position and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.NewUserItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.NewUserHelper;
import com.talroren.lbf.bean.firstpage.FirstPageNewUserBean;

import me.drakeet.multitype.ItemViewBinder;

public class NewUserItemViewBinder extends ItemViewBinder<NewUserItem, NewUserItemViewBinder.ViewHolder> {

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This inflates the layout that ManageMoneyItemViewBinder uses and looks up the same image
        // ID, so changing that layout affects both row types.
        return new ViewHolder(inflater.inflate(2131559375, parent, false) );
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewUserItem item) {
        NewUserHelper helper = new NewUserHelper();
        // A row whose data is not a FirstPageNewUserBean throws ClassCastException here.
        helper.bind((FirstPageNewUserBean) item.getData(), item.getPosition(), holder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(2131362773);
        }
    }

}
