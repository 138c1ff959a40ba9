package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-收益凭证
 */
public class ShouyipingItem {
    private final Object data;
    private final HomeMainFragment position;

    public ShouyipingItem(Object data, HomeMainFragment position) {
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
