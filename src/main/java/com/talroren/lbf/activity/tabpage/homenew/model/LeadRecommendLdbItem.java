/*
 * Entry for the Ldb recommendation floor, storing nothing beyond HomeFloorItem's data and
 * fragment.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-推荐理债宝
 */
public class LeadRecommendLdbItem extends HomeFloorItem {

    public LeadRecommendLdbItem(Object data, HomeMainFragment view) {
        super(data, view);
    }
}
