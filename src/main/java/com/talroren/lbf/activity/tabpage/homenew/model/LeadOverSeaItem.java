/*
 * Overseas-investment entry that keeps a final HomePresenter, returned by getTag, alongside
 * HomeFloorItem's data and fragment. The constructor takes all three in that order.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;

/**
 * 首页-海外投资
 */
public class LeadOverSeaItem extends HomeFloorItem {
    private final HomePresenter tag;

    public LeadOverSeaItem(Object data, HomeMainFragment view, HomePresenter tag) {
        super(data, view);
        this.tag = tag;
    }

    public HomePresenter getTag() {
        return tag;
    }
}
