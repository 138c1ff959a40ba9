/*
 * Carries the DaV floor's data and fragment, which are stored entirely by HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-大V观点
 */
public class LeadDaVItem extends HomeFloorItem {

    public LeadDaVItem(Object data, HomeMainFragment view) {
        super(data, view);
    }
}
