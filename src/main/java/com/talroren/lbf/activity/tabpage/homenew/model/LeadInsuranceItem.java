package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-保险
 */
public class LeadInsuranceItem {
    private final Object data;
    private final HomeMainFragment view;

    public LeadInsuranceItem(Object data, HomeMainFragment view) {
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
