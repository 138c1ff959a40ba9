/*
 * Renders a card holding one non-scrolling list. onCreateViewHolder inflates the layout and finds
 * the list. Each bind hands the item's ShouYiPingZhengPageBean payload, its fragment and the
 * holder to a new YieldVoucherHelper, which fills the list.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.homenew.items.SearchData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.YieldVoucherHelper;
import com.talroren.lbf.bean.firstpage.ShouYiPingZhengPageBean;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class ShouYiPingZhengBinder extends ItemViewBinder<SearchData,ShouYiPingZhengBinder.ShouYiPingZhengViewHolder> {
    @NonNull
    @Override
    protected ShouYiPingZhengViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.frame_shouyivoucher,viewGroup,false);
        return new ShouYiPingZhengViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ShouYiPingZhengViewHolder holder, @NonNull SearchData statusData) {
        // The SearchData payload must be a ShouYiPingZhengPageBean, or the cast throws at bind
        // time. The helper is discarded after the call.
        new YieldVoucherHelper().bind((ShouYiPingZhengPageBean) statusData.getData(),statusData.getFragment(),holder);
    }

    public static class ShouYiPingZhengViewHolder extends RecyclerView.ViewHolder{
        public NoScrollListView listView;
        ShouYiPingZhengViewHolder(View view){
            super(view);
            listView = view.findViewById(R.id.lv_list);
        }
    }
}
