/*
 * Renders a two-slot advert card laid out in a grid. The holder finds the grid once, when it is
 * created. One TwoAdvertHelper is created on the first bind and kept. Each later bind reuses it
 * and passes the item's FirstPageTwoAdvertBean payload, its fragment and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.MarqueeData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.TwoAdvertHelper;
import com.talroren.lbf.bean.firstpage.FirstPageTwoAdvertBean;
import com.talroren.lbf.widget.OrderConfirmGridView;

import me.drakeet.multitype.ItemViewBinder;

public class TwoAdvertBinder extends ItemViewBinder<MarqueeData,TwoAdvertBinder.TwoAdvertViewHolder> {
    @NonNull
    @Override
    protected TwoAdvertViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_two_advert,viewGroup,false);
        return new TwoAdvertViewHolder(view);
    }

    /**
     * The helper is null until the first bind and is never replaced, so any state it holds is
     * shared across every card this binder instance binds.
     */
    TwoAdvertHelper twoAdvertHelper;
    @Override
    protected void onBindViewHolder(@NonNull TwoAdvertViewHolder holder, @NonNull MarqueeData marqueeData) {
        if(twoAdvertHelper == null)
            twoAdvertHelper = new TwoAdvertHelper();
        // The MarqueeData payload must be a FirstPageTwoAdvertBean, or the cast throws at bind
        // time.
        twoAdvertHelper.bind((FirstPageTwoAdvertBean) marqueeData.getData(),marqueeData.getFragment(),holder);

    }

    public static class TwoAdvertViewHolder extends RecyclerView.ViewHolder{
        public GridView gridView;
        TwoAdvertViewHolder(View view){
            super(view);
            // The cast checks at holder creation that the view is an OrderConfirmGridView, but the
            // field exposes it only as a GridView.
            gridView = (OrderConfirmGridView) view.findViewById(R.id.gv_order_confirm);
        }
    }
}
