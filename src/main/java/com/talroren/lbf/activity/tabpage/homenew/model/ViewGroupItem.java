/*
 * Notice-advert floor entry whose data and fragment are stored by HomeFloorItem, with nothing else
 * added.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-通知广告
 */
public class ViewGroupItem extends HomeFloorItem {

    public ViewGroupItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
