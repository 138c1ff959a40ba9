package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-大V观点
 */
public class LeadDaVItem {
    private final Object data;
    private final HomeMainFragment view;

    public LeadDaVItem(Object data, HomeMainFragment view) {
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
