/*
 * Renders a card with a title, a subtitle and an action button. onCreateViewHolder inflates the
 * layout and finds those three views. Each bind passes the whole CanteenData item, its fragment
 * and the holder to a new CanteenCardHelper, which fills them.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.talroren.lbf.activity.tabpage.homenew.items.CanteenData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.CanteenCardHelper;
import com.umeng.umcrash.R;

import me.drakeet.multitype.ItemViewBinder;

public class TitleButtonBinder extends ItemViewBinder<CanteenData,TitleButtonBinder.TitleButtonViewHolder> {
    @NonNull
    @Override
    protected TitleButtonViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The layout is named through the app's fully qualified R, because the R imported in this
        // file belongs to a different package.
        View view = layoutInflater.inflate(com.talroren.lbf.R.layout.frame_cantan, viewGroup,false);
        return new TitleButtonViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull TitleButtonViewHolder holder, @NonNull CanteenData canteenData) {
        // Unlike the sibling binders, this one passes the item itself rather than a cast getData()
        // payload, so no ClassCastException can arise here.
        new CanteenCardHelper().bind(canteenData,canteenData.getFragment(),holder);
    }


    public static class TitleButtonViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText;
        public TextView subtitleText;
        public Button actionButton;
        TitleButtonViewHolder(View view){
            super(view);
            titleText = view.findViewById(R.id.title);
            subtitleText = view.findViewById(com.talroren.lbf.R.id.tv_week_rate);
            actionButton = view.findViewById(com.talroren.lbf.R.id.btn_first_advise);
        }
    }
}
