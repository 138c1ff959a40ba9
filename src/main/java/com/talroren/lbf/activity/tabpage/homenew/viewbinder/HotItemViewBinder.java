/*
 * Binds a "hot" section row. The holder looks up title, subtitle and tag TextViews plus an icon.
 * Each bind first loads the bean's storey icon into the icon view through ImageLoader, then passes
 * the same bean, the item's view and the holder to a new HotHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.HotItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.HotHelper;
import com.talroren.lbf.bean.firstpage.FirstPageHotBean;
import com.talroren.lbf.util.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class HotItemViewBinder extends ItemViewBinder<HotItem, HotItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HotItem hotItem) {
        // The helper is built before the icon load but only used after it, so the icon request
        // starts before the text views are filled.
        HotHelper instance = new HotHelper();
        // getData() is cast to FirstPageHotBean here and again on the next line; both casts need
        // the same type.
        ImageLoader.load(((FirstPageHotBean)hotItem.getData()).getStoreyIcon(),viewHolder.iconImage);
        instance.bind((FirstPageHotBean) hotItem.getData(), hotItem.getView(), viewHolder);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559339,viewGroup,false);
        return new ViewHolder(root);
    }

    /**
     * The helper receives the whole holder, so it can reach all four views, including the icon
     * already loaded here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subtitleText;
        public TextView tagText;
        public ImageView iconImage;

        ViewHolder(@NonNull View itemView){
            super(itemView);
            titleText = itemView.findViewById(2131364036);
            subtitleText = itemView.findViewById(2131364037);
            tagText = itemView.findViewById(2131364038);
            iconImage = itemView.findViewById(2131362434);
        }
    }
}
