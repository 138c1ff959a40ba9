package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-广告轮播
 */
public class BannerItem {
    private final Object data;
    private final HomeMainFragment view;

    public BannerItem(Object data, HomeMainFragment view) {
        this.data = data;
        this.view = view;
    }

    public Object getData() {
        return data;
    }

    public HomeMainFragment getView() {
        return view;
    }
}
