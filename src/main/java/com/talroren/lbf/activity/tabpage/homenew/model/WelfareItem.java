/*
 * Welfare floor entry that holds no state of its own beyond HomeFloorItem's data and fragment.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-福利（食堂）
 */
public class WelfareItem extends HomeFloorItem {

    public WelfareItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
