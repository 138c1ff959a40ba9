package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-一行三个广告
 */
public class ThreeAdvertisingOneLineItem {
    private final Object data;
    private final HomeMainFragment position;

    public ThreeAdvertisingOneLineItem(Object data, HomeMainFragment position) {
        this.data = data;
        this.position = position;
    }

    public Object getData() {
        return data;
    }

    public HomeMainFragment getPosition() {
        return position;
    }
}
