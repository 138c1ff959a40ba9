/*
 * Two-adverts-per-row entry that passes its data and the fragment, named position, to
 * HomeFloorItem unchanged.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-一行两个广告
 */
public class TwoAdvertisingOneLineItem extends HomeFloorItem {

    public TwoAdvertisingOneLineItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
