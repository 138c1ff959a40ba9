/*
 * Binds a custom-banner row: the inflated layout holds one MZBannerView. On each bind, a new
 * DingZhiBannerHelper receives the item's FirstPageDingZhiBean data, the item's view, that banner
 * and the item's tag.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.DingZhiItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.DingZhiBannerHelper;
import com.talroren.lbf.bean.firstpage.FirstPageDingZhiBean;
import com.talroren.widgets.bigvbannerview.MZBannerView;

import me.drakeet.multitype.ItemViewBinder;

public class DingZhiItemViewBinder extends ItemViewBinder<DingZhiItem, DingZhiItemViewBinder.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull DingZhiItem dingZhiItem) {
        // A new helper per bind means nothing carries over between rows or rebinds, unlike the
        // cached helper in the banner binder.
        DingZhiBannerHelper instance = new DingZhiBannerHelper();
        // Only the banner widget is passed, not the whole holder, so the helper never sees the
        // rest of the row layout.
        instance.bind((FirstPageDingZhiBean) dingZhiItem.getData(), dingZhiItem.getView(), viewHolder.banner,dingZhiItem.getTag());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559401,viewGroup,false);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MZBannerView banner;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(2131365148);
        }
    }
}
