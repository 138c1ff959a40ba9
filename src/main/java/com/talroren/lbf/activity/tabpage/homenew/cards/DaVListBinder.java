/*
 * Renders one home-feed card whose layout holds a single non-scrolling list. The MultiType adapter
 * calls onCreateViewHolder to inflate the card and find the list, then calls onBindViewHolder.
 * That method hands the item's payload, its fragment and the holder to a new
 * FirstPageViewpointHelper, which fills the list.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.ProductListData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.FirstPageViewpointHelper;
import com.talroren.lbf.bean.firstpage.FirstPageDaVList;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class DaVListBinder extends ItemViewBinder<ProductListData,DaVListBinder.DaVListViewHolder> {
    @NonNull
    @Override
    protected DaVListViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_viewpoint, viewGroup,false);
        return new DaVListViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull DaVListViewHolder viewHolder, @NonNull ProductListData daVListData) {
        // A new helper on every bind carries no state from one row to the next. The cast means the
        // item's payload must be a FirstPageDaVList, or binding throws ClassCastException.
        new FirstPageViewpointHelper().bind((FirstPageDaVList) daVListData.getData(),daVListData.getFragment(),viewHolder);
    }

    public static class DaVListViewHolder extends RecyclerView.ViewHolder{
        public NoScrollListView fundListView;
        DaVListViewHolder(View view){
            super(view);
            fundListView = view.findViewById(R.id.lv_viewpoint);
        }
    }
}
