/*
 * Renders a card with a title image above a non-scrolling list. onCreateViewHolder inflates the
 * layout and finds both views. Each bind builds a new OverseasSectionBinder and passes it the
 * item's FirstPageOverSeaBean payload, the fragment, the holder and the item's card helper.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.SectionHelperData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.OverseasSectionBinder;
import com.talroren.lbf.bean.firstpage.FirstPageOverSeaBean;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class OverSeaBinder extends ItemViewBinder<SectionHelperData,OverSeaBinder.OverSeaViewHolder>{

    @NonNull
    @Override
    protected OverSeaViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_overseas,viewGroup,false);
        return new OverSeaViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OverSeaViewHolder holder, @NonNull SectionHelperData sectionHelperData) {
        // Besides the cast payload, the item's card helper is passed as a fourth argument, as
        // FundListBinder also does. A cast failure here throws at bind time.
        new OverseasSectionBinder().bind((FirstPageOverSeaBean) sectionHelperData.getData(),sectionHelperData.getFragment(),holder,sectionHelperData.getCardHelper());
    }


    public static class OverSeaViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public NoScrollListView listView;
        OverSeaViewHolder(View view){
            super(view);
            imageView = view.findViewById(R.id.iv_overseas_title);
            listView = view.findViewById(R.id.lv_list);
        }
    }
}
