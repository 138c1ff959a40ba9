/*
 * Carries the banner floor's untyped data and host fragment, with all behaviour coming from
 * HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-广告轮播
 */
public class BannerItem extends HomeFloorItem {

    public BannerItem(Object data, HomeMainFragment view) {
        super(data, view);
    }
}
