/*
 * Binds a featured-products row with three fixed product slots, a footer text and a non-scrolling
 * product list. onBindViewHolder lazily creates one JingPinHelper per binder and reuses it for
 * every row, passing the item's product data, its view, the holder and the item's tag. The holder
 * resolves every view once when the row is inflated.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.talroren.lbf.activity.tabpage.homenew.model.JingPinItem;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.JingPinHelper;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class JingPinItemViewBinder extends ItemViewBinder<JingPinItem, JingPinItemViewBinder.ViewHolder> {
    /**
     * Package-private and created lazily on the first bind; every later bind reuses it, so any
     * state JingPinHelper keeps is shared between rows bound by this binder.
     */
    JingPinHelper jingPinHelper;
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull JingPinItem jingPinItem) {
        if (jingPinHelper == null) {
            jingPinHelper = new JingPinHelper();
        }
        // Uses getJingPinData() rather than a cast getData(), so the helper's input type comes
        // straight from the item model.
        jingPinHelper.bind(jingPinItem.getJingPinData(),jingPinItem.getView(), viewHolder,jingPinItem.getTag());
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131559353, viewGroup, false);
        return new ViewHolder(root);
    }

    /**
     * Three parallel slots, each with the same five views (frame, title, container, rate,
     * subtitle), let the helper fill them by position; the footer and list follow the slots.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public FrameLayout firstFrame;
        public TextView firstTitle;
        public LinearLayout firstContainer;
        public TextView firstRate;
        public TextView firstSubtitle;

        public FrameLayout secondFrame;
        public TextView secondTitle;
        public LinearLayout secondContainer;
        public TextView secondRate;
        public TextView secondSubtitle;

        public FrameLayout thirdFrame;
        public TextView thirdTitle;
        public LinearLayout thirdContainer;
        public TextView thirdRate;
        public TextView thirdSubtitle;

        public TextView footerText;
        public NoScrollListView productList;

        /**
         * Slots differ only by resource id, so adding or reordering a slot means changing both
         * these lookups and the layout.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            firstFrame = itemView.findViewById(2131362317);
            firstTitle = itemView.findViewById(2131364035);
            firstContainer = itemView.findViewById(2131362291);
            firstRate = itemView.findViewById(2131364075);
            firstSubtitle = itemView.findViewById(2131362295);

            secondFrame = itemView.findViewById(2131362318);
            secondTitle = itemView.findViewById(2131364036);
            secondContainer = itemView.findViewById(2131362292);
            secondRate = itemView.findViewById(2131364076);
            secondSubtitle = itemView.findViewById(2131362296);

            thirdFrame = itemView.findViewById(2131362319);
            thirdTitle = itemView.findViewById(2131364037);
            thirdContainer = itemView.findViewById(2131362293);
            thirdRate = itemView.findViewById(2131364077);
            thirdSubtitle = itemView.findViewById(2131362297);

            productList = itemView.findViewById(2131363217);
            footerText = itemView.findViewById(2131363515);
        }
    }
}
