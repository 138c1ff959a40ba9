/*
 * Fills a title-and-button home card from the first entry of the recommended canteen list. bind
 * stores the data, fragment and view holder, then bindCanteen sets the title and subtitle and
 * attaches a click listener. The listener opens that entry's link, saves an entrance label in
 * preferences and records a statistics event. If the list is null or empty, the holder's views are
 * left as they were.
 */
package com.talroren.lbf.activity.tabpage.homenew.viewhelps;

import android.view.View;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.cards.TitleButtonBinder;
import com.talroren.lbf.activity.tabpage.homenew.items.CanteenData;
import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.statistics.StatisticsTracker;

public class CanteenCardHelper {

    private HomeMainFragment fragment;
    private TitleButtonBinder.TitleButtonViewHolder holder;

    private CanteenData homeData;
    /**
     * 初始化View
     */
    public void bind(CanteenData data, HomeMainFragment fragment, TitleButtonBinder.TitleButtonViewHolder holder) {
        this.holder = holder;
        this.fragment = fragment;
        this.homeData = data;
        bindCanteen();
    }

    /**
     * 福利社功能块
     */
    private void bindCanteen() {
        // The three checks guard every later get(0); an empty list skips the whole block.
        if (homeData.getCanteenList()!=null && homeData.getCanteenList().getCanteenRecommendList() != null && homeData.getCanteenList().getCanteenRecommendList().size() > 0) {
            holder.titleText.setText(homeData.getCanteenList().getCanteenRecommendList().get(0).getCanteenName());
            holder.subtitleText.setText(homeData.getCanteenList().getCanteenRecommendList().get(0).getCanteenDesc());
            holder.actionButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The listener reads homeData when the tap happens, not when it is attached,
                    // so a later bind with new data changes which link this button opens.
                    ProductJumpHelper.openLink(fragment, homeData.getCanteenList().getCanteenRecommendList().get(0).getCanteenUrl());
                    ZApplication.getPreferenceHelper().saveValue("UM_EVENT_ENTRENCE_VALUE", "首页/福利社");
                    StatisticsTracker.recordEventWithParam(fragment.getClass().getName(), "event_home_welfare", "", "首页/福利社");
                }
            });
        }
    }
    
   
}
