/*
 * New-user floor entry. The constructor's position parameter is the host fragment stored by
 * HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-新手专享
 */
public class NewUserItem extends HomeFloorItem {

    public NewUserItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
