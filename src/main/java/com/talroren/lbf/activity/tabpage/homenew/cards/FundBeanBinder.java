/*
 * Renders the fund card of the home feed. Its holder collects a logo image, a non-scrolling list,
 * a grid and a horizontal scroll view from the inflated layout. On each bind, a new
 * FundSectionHelper receives the item's FirstPageFundBean payload, its fragment and that holder,
 * and fills those views.
 */
package com.talroren.lbf.activity.tabpage.homenew.cards;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.talroren.lbf.R;
import com.talroren.lbf.activity.tabpage.home.viewhelps.ScrollHorizontalScrollView;
import com.talroren.lbf.activity.tabpage.homenew.items.FundData;
import com.talroren.lbf.activity.tabpage.homenew.viewhelps.FundSectionHelper;
import com.talroren.lbf.bean.firstpage.FirstPageFundBean;
import com.talroren.lbf.view.NoScrollListView;

import me.drakeet.multitype.ItemViewBinder;

public class FundBeanBinder extends ItemViewBinder<FundData, FundBeanBinder.FundBeanViewHolder> {

    @NonNull
    @Override
    protected FundBeanViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params.
        // The RecyclerView still attaches the item view itself, which it requires.
        View view = layoutInflater.inflate(R.layout.frame_fund_card,viewGroup,false);
        return new FundBeanViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull FundBeanViewHolder holder, @NonNull FundData fundData) {
        // The payload must be a FirstPageFundBean, or the cast throws ClassCastException. The
        // helper is created fresh, so nothing persists between binds.
        new FundSectionHelper().bind((FirstPageFundBean) fundData.getData(),fundData.getFragment(),holder);
    }

    /**
     * The fields are public so helpers in the viewhelps package can fill them. The constructor is
     * package-private, so holders are only built within this package, here by onCreateViewHolder.
     */
    public static class FundBeanViewHolder extends RecyclerView.ViewHolder{
        public ImageView logoImage;
        public NoScrollListView fundListView;
        public GridView gridView;
        public ScrollHorizontalScrollView scrollView;
        FundBeanViewHolder(View view){
            super(view);
            logoImage = view.findViewById(R.id.iv_logo);
            fundListView = (NoScrollListView) view.findViewById(R.id.lv_list);
            gridView = view.findViewById(R.id.gv_fund);
            scrollView = view.findViewById(R.id.hsv_6hang6lie);
        }
    }
}
