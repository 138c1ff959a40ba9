/*
 * Entry for this floor. Its position argument is the host fragment, kept with the data in
 * HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-收益凭证
 */
public class ShouyipingItem extends HomeFloorItem {

    public ShouyipingItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
