/*
 * Renders a three-slot advert card laid out in a grid. The holder finds the grid once, when it is
 * created. One ThreeAdvertHelper is created on the first bind and reused for later binds. Each
 * bind passes it the item's FirstPageThreeAdvertBean payload, its fragment and the holder.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.ShortcutData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.ThreeAdvertHelper;
import com.talroren.lbf.bean.firstpage.FirstPageThreeAdvertBean;
import com.talroren.lbf.widget.OrderConfirmGridView;

import me.drakeet.multitype.ItemViewBinder;

public class ThreeAdvertBinder extends ItemViewBinder<ShortcutData,ThreeAdvertBinder.ThreeAdvertViewHolder> {
    @NonNull
    @Override
    protected ThreeAdvertViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_three_advert,viewGroup,false);
        return new ThreeAdvertViewHolder(view);
    }

    /**
     * The helper is created lazily and kept for the life of this binder instance, so all rows this
     * binder binds share it.
     */
    ThreeAdvertHelper threeAdvertHelper;
    @Override
    protected void onBindViewHolder(@NonNull ThreeAdvertViewHolder holder, @NonNull ShortcutData shortcutData) {
        if(threeAdvertHelper == null)
            threeAdvertHelper = new ThreeAdvertHelper();
        // The ShortcutData payload must be a FirstPageThreeAdvertBean, or the cast throws
        // ClassCastException.
        threeAdvertHelper.bind((FirstPageThreeAdvertBean) shortcutData.getData(),shortcutData.getFragment(),holder);
    }

    public static class ThreeAdvertViewHolder extends RecyclerView.ViewHolder{
        public GridView gridView;
        ThreeAdvertViewHolder(View view){
            super(view);
            // The cast to OrderConfirmGridView makes holder creation throw if the layout's view
            // has another type. Callers still see it only as a GridView.
            gridView = (OrderConfirmGridView) view.findViewById(R.id.gv_order_confirm);
        }
    }
}
