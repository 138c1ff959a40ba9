package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-单个广告轮播
 */
public class SingleAdvertisingItem {
    private final Object data;
    private final HomeMainFragment position;

    public SingleAdvertisingItem(Object data, HomeMainFragment position) {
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
