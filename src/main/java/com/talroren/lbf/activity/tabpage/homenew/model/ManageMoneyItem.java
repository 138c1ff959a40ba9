package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-百万理财
 */
public class ManageMoneyItem {
    private final Object data;
    private final HomeMainFragment position;

    public ManageMoneyItem(Object data, HomeMainFragment position) {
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
