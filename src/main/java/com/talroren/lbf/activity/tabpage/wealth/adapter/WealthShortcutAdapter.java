/*
 * Shows one WealthEntry as a shortcut tile with a title and, on tap, opens the product screen that
 * matches its type through the entry's fragment. The type string drives both the look and the
 * target: "lideying" hides the subtitle and icon, and three other types each map to one activity.
 */
package com.talroren.lbf.activity.tabpage.wealth.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.wealth.item.WealthEntry;
import com.talroren.lbw.activity.product.placement.LbwPlacementActivity;
import com.talroren.lbw.activity.product.solid.LbwSolidActivity;
import com.talroren.lbw.activity.product.stock.LbwStockActivity;

import me.drakeet.multitype.ItemViewBinder;

public class WealthShortcutAdapter
        extends ItemViewBinder<WealthEntry, WealthShortcutAdapter.ShortcutViewHolder> {

    @NonNull
    @Override
    protected ShortcutViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_wealth_shortcut, parent, false);
        return new ShortcutViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ShortcutViewHolder wealthEntryViewHolder, @NonNull final WealthEntry wealthEntry) {
        wealthEntryViewHolder.title.setText(wealthEntry.name);
        // Entries of type "lideying" show only the title; a null type throws here because equals
        // is called on it.
        if(wealthEntry.type.equals("lideying")){
            wealthEntryViewHolder.subtitle.setVisibility(View.GONE);
            wealthEntryViewHolder.icon.setVisibility(View.GONE);
        }
        wealthEntryViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Targets are passed by class name with no extras; any other type, "lideying"
                // included, does nothing on tap.
                switch (wealthEntry.type){
                    case "yangguangsimu": wealthEntry.fragment.navigateTo(LbwPlacementActivity.class.getName(),null);
                        break;
                    case "simuguaquan": wealthEntry.fragment.navigateTo(LbwStockActivity.class.getName(),null);
                        break;
                    case "gaoduangushou": wealthEntry.fragment.navigateTo(LbwSolidActivity.class.getName(),null);
                        break;
                }
            }
        });
    }


    /**
     * The fields are private, yet the outer adapter reads them directly, since the enclosing class
     * can see members of its nested class.
     */
    static class ShortcutViewHolder extends RecyclerView.ViewHolder {

        @NonNull private ImageView icon;
        @NonNull private LinearLayout container;
        @NonNull private TextView title;
        @NonNull private TextView subtitle;

        ShortcutViewHolder(View view){
            super(view);
            title = view.findViewById(R.id.tv_item_name);
            icon = view.findViewById(R.id.iv_item_icon);
            container = view.findViewById(R.id.container_wealth_item_container);
            subtitle = view.findViewById(R.id.tv_item_subname);
        }
    }
}
