/*
 * Binds a hot-product card with a title, subtitle, price and icon. The adapter loads the bean's
 * storey icon URL into iconView itself. A fresh HotViewHelper then receives the same
 * FirstPageHotBean, the item's fragment and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.HotData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.HotViewHelper;
import com.talroren.lbf.bean.firstpage.FirstPageHotBean;
import com.talroren.lbf.util.image.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class HotAdapter extends ItemViewBinder<HotData, HotAdapter.HotHolder> {

    @NonNull
    @Override
    protected HotAdapter.HotHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_first_page_hot, parent, false);
        return new HotHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HotHolder holder, @NonNull HotData item) {
        HotViewHelper hotHelper = new HotViewHelper();
        // The icon load happens here, before and outside HotViewHelper.bind. The data must be a
        // FirstPageHotBean or this cast throws.
        ImageLoader.loadUrl(((FirstPageHotBean) item.getData()).getStoreyIcon(), holder.iconView);
        hotHelper.bind((FirstPageHotBean) item.getData(), item.getFragment(), holder);
    }

    public static class HotHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView subtitleText;
        public TextView priceText;
        public ImageView iconView;

        HotHolder(View itemView) {
            super(itemView);
            // The generic findViewById needs no casts, but each id must name a view of the
            // declared type, or a ClassCastException follows.
            titleText = itemView.findViewById(R.id.item_title);
            subtitleText = itemView.findViewById(R.id.item_subtitle);
            priceText = itemView.findViewById(R.id.item_price);
            iconView = itemView.findViewById(R.id.item_icon);
        }
    }
}
