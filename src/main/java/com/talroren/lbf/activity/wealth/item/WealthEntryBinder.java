/*
 * Binds a WealthEntry to a holder_order row. It sets the title text and hides the tag and icon for
 * one entry type. Tapping the row opens a product page chosen by the entry's type, through the
 * entry's host activity. The holder keeps the four views the binder uses: title, icon, container
 * and tag.
 */
package com.talroren.lbf.activity.wealth.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.wealth.model.WealthEntry;
import com.talroren.lbw.activity.product.placement.LbwPlacementActivity;
import com.talroren.lbw.activity.product.solid.LbwSolidActivity;
import com.talroren.lbw.activity.product.stock.LbwStockActivity;

import me.drakeet.multitype.ItemViewBinder;

public class WealthEntryBinder extends ItemViewBinder<WealthEntry, WealthEntryBinder.EntryHolder> {

    @NonNull
    @Override
    protected EntryHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View itemView = layoutInflater.inflate(R.layout.holder_order, viewGroup, false);
        return new EntryHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull EntryHolder entryHolder, @NonNull final WealthEntry entry) {
        entryHolder.titleView.setText(entry.title);
        // type must be non-null here and in the switch below. A "lideying" entry shows only its
        // title, with its tag and icon hidden.
        if (entry.type.equals("lideying")){
            entryHolder.tagView.setVisibility(View.GONE);
            entryHolder.iconView.setVisibility(View.GONE);
        }
        entryHolder.containerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three known types opens its own page with a null bundle. Any other
                // type, "lideying" among them, has no case, so tapping it does nothing.
                switch (entry.type) {
                    case "simuguaquan":
                        entry.activity.jumpToPage(LbwStockActivity.class.getName(), null);
                        break;
                    case "yangguangsimu":
                        entry.activity.jumpToPage(LbwPlacementActivity.class.getName(), null);
                        break;
                    case "gaoduangushou":
                        entry.activity.jumpToPage(LbwSolidActivity.class.getName(), null);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Looked up once when the holder is created and reused on every bind of this holder.
     */
    static class EntryHolder extends RecyclerView.ViewHolder {
        @NonNull
        private TextView titleView;
        @NonNull
        private ImageView iconView;
        @NonNull
        private LinearLayout containerView;
        @NonNull
        private TextView tagView;

        EntryHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
            iconView = view.findViewById(R.id.ivEntryIcon);
            containerView = view.findViewById(R.id.llHolder);
            tagView = view.findViewById(R.id.tvTag);
        }
    }
}
