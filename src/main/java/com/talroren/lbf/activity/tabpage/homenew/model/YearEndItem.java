/*
 * Year-end floor entry whose data and fragment are kept by HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-年终
 */
public class YearEndItem extends HomeFloorItem {

    public YearEndItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
