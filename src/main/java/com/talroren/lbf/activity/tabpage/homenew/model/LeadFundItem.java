/*
 * Fund floor entry whose data and fragment are held by HomeFloorItem, with nothing added.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-基金
 */
public class LeadFundItem extends HomeFloorItem {

    public LeadFundItem(Object data, HomeMainFragment view) {
        super(data, view);
    }
}
