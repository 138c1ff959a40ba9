/*
 * Entry for the three-adverts row. The data and the fragment passed as position are both kept by
 * HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-一行三个广告
 */
public class ThreeAdvertisingOneLineItem extends HomeFloorItem {

    public ThreeAdvertisingOneLineItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
