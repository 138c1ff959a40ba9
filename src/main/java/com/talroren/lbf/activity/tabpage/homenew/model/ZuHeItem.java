/*
 * Entry for the ZuHe floor that forwards its data and fragment to HomeFloorItem unchanged.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-组合
 */
public class ZuHeItem extends HomeFloorItem {

    public ZuHeItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
