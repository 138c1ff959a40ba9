package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-一行两个广告
 */
public class TwoAdvertisingOneLineItem {
    private final Object data;
    private final HomeMainFragment position;

    public TwoAdvertisingOneLineItem(Object data, HomeMainFragment position) {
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
