/*
 * Viewpoint floor entry that forwards its data and the fragment named position to HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-观点
 */
public class ViewpointItem extends HomeFloorItem {

    public ViewpointItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
