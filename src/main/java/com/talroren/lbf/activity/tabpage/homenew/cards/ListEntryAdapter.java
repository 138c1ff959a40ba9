/*
 * Binds the card laid out by layout_first_page_gold, which holds an icon and a ListView. Each bind
 * reads the public fields of GoldEntryData and gives the FirstPageGoldBean, the HomeMainFragment
 * and the holder to a new GoldViewHelper.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.GoldEntryData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.GoldViewHelper;

import me.drakeet.multitype.ItemViewBinder;

public class ListEntryAdapter extends ItemViewBinder<GoldEntryData, ListEntryAdapter.ListEntryHolder> {

    @NonNull
    @Override
    protected ListEntryAdapter.ListEntryHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_first_page_gold, parent, false);
        return new ListEntryHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ListEntryHolder holder, @NonNull GoldEntryData item) {
        // No cast is needed, because GoldEntryData types its gold field as FirstPageGoldBean,
        // unlike the generic HomeSectionData items.
        new GoldViewHelper().bind(item.gold, item.fragment, holder);
    }

    public static class ListEntryHolder extends RecyclerView.ViewHolder {
        public ListView listView;
        public ImageView icon;

        ListEntryHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.fpage_gold_icon);
            listView = (ListView) itemView.findViewById(R.id.fpage_gold_items);
        }
    }
}
