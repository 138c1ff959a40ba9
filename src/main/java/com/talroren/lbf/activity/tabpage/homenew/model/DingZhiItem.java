package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;

/**
 * 首页-定制
 */
public class DingZhiItem {
    private final Object data;
    private final HomeMainFragment view;
    private final HomePresenter tag;

    public DingZhiItem(Object data, HomeMainFragment view, HomePresenter tag) {
        this.data = data;
        this.view = view;
        this.tag = tag;
    }

    public Object getData() {
        return data;
    }

    public HomeMainFragment getView() {
        return view;
    }

    public HomePresenter getTag() {
        return tag;
    }
}
