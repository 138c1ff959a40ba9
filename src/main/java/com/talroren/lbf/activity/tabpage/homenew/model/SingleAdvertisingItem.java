/*
 * Single-advert floor entry whose data and host fragment are stored unchanged by HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-单个广告轮播
 */
public class SingleAdvertisingItem extends HomeFloorItem {

    public SingleAdvertisingItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
