/*
 * Recommendation floor entry whose data and fragment live in HomeFloorItem, with no extra state.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-推荐
 */
public class LeadRecommendItem extends HomeFloorItem {

    public LeadRecommendItem(Object data, HomeMainFragment view) {
        super(data, view);
    }
}
