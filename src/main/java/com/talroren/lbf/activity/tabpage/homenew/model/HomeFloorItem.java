/*
 * Base for most home floor entries. Both fields are final and set once by the constructor: the
 * untyped data and the host fragment. getView and getPosition return that same fragment.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页楼层条目的公共部分：楼层数据与所在的首页（部分楼层的绑定器称其为 position）
 */
public class HomeFloorItem {
    private final Object data;
    private final HomeMainFragment view;

    public HomeFloorItem(Object data, HomeMainFragment view) {
        this.data = data;
        this.view = view;
    }

    public Object getData() {
        return data;
    }

    public HomeMainFragment getView() {
        return view;
    }

    public HomeMainFragment getPosition() {
        return view;
    }
}
