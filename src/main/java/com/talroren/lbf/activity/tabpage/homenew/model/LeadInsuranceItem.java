/*
 * Insurance floor entry that passes its untyped data and fragment straight to HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-保险
 */
public class LeadInsuranceItem extends HomeFloorItem {

    public LeadInsuranceItem(Object data, HomeMainFragment view) {
        super(data, view);
    }
}
