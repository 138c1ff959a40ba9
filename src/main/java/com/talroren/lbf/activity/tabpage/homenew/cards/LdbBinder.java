/*
 * Renders a card made of a single grid inside a horizontal scroll view. onCreateViewHolder
 * inflates the layout and finds both views. Each onBindViewHolder call builds a new LdbHelper and
 * passes it the item's FirstPageLdbBean payload, its fragment and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.items.ActivityData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.LdbHelper;
import com.talroren.lbf.bean.firstpage.FirstPageLdbBean;

import me.drakeet.multitype.ItemViewBinder;

public class LdbBinder extends ItemViewBinder<ActivityData,LdbBinder.LdbViewHolder> {
    @NonNull
    @Override
    protected LdbViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_ldb,viewGroup,false);
        return new LdbViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull LdbViewHolder holder, @NonNull ActivityData ldbData) {
        // The ActivityData payload must be a FirstPageLdbBean, or the cast throws. The helper is
        // not kept between binds.
        new LdbHelper().bind((FirstPageLdbBean) ldbData.getData(),ldbData.getFragment(),holder);
    }


    public static class LdbViewHolder extends RecyclerView.ViewHolder{
        public GridView gridView;
        public ScrollHorizontalScrollView scrollView;
        LdbViewHolder(View view){
            super(view);
            // This card's grid id is gv_ldb rather than the gv_fund or gv_order_confirm ids used
            // by sibling cards, so the layout must define that id.
            gridView = view.findViewById(R.id.gv_ldb);
            scrollView = view.findViewById(R.id.hsv_6hang6lie);
        }
    }
}
