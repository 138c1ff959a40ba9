/*
 * Hot floor entry that adds nothing to HomeFloorItem's data and fragment pair.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-热门
 */
public class HotItem extends HomeFloorItem {

    public HotItem(Object data, HomeMainFragment view) {
        super(data, view);
    }
}
