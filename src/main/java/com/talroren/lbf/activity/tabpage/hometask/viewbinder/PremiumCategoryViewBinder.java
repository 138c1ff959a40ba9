/*
 * Binds the home page premium category card. Its holder exposes a list, an image, a detail
 * container and a horizontal scroll view. Each bind creates a PremiumCategoryHelper from the
 * item's context, data and extra and stores it in a field, and refreshData forwards to that stored
 * helper. The order of calls matters: a refresh before the first bind does nothing, and after
 * several binds only the last helper is refreshed.
 */
package com.talroren.lbf.activity.tabpage.hometask.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.hometask.listener.RefreshListener;
import com.talroren.lbf.activity.tabpage.hometask.model.PremiumCategoryItem;
import com.talroren.lbf.activity.tabpage.hometask.viewhelps.PremiumCategoryHelper;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 功用：首页-精品分类
 */
public class PremiumCategoryViewBinder extends ItemViewBinder<PremiumCategoryItem, PremiumCategoryViewBinder.ViewHolder> implements RefreshListener {
    /**
     * Overwritten by every onBindViewHolder and shared by all cards this binder instance binds.
     */
    PremiumCategoryHelper helper;

    @Override
    public void refreshData(String flag) {
        // The flag is ignored; a null helper means no card has been bound yet.
        if (helper != null) {
            helper.refresh();
        }
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_home_page_premium_category, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PremiumCategoryItem item) {
        // Replacing the reference removes the previous card's helper from future refreshes.
        helper = new PremiumCategoryHelper();
        helper.bind(item.getContext(), item.getData(), holder, item.getExtra());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public NoScrollListView listView;
        public ImageView imageView;
        public LinearLayout container;
        public HorizontalScrollView scrollView;

        ViewHolder(View itemView) {
            super(itemView);
            listView = itemView.findViewById(R.id.listView);
            imageView = itemView.findViewById(R.id.info_iv);
            container = itemView.findViewById(R.id.detail_container);
            scrollView = itemView.findViewById(R.id.scrollview_container);
        }
    }
}
