/*
 * Million-wealth entry. The fragment argument, named position here, becomes HomeFloorItem's view.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-百万理财
 */
public class ManageMoneyItem extends HomeFloorItem {

    public ManageMoneyItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
