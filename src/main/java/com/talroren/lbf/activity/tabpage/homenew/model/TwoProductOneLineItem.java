/*
 * Two-products-per-row entry whose only state is HomeFloorItem's data and host fragment.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-一行两个产品
 */
public class TwoProductOneLineItem extends HomeFloorItem {

    public TwoProductOneLineItem(Object data, HomeMainFragment position) {
        super(data, position);
    }
}
