/*
 * Entry holding a title, description, link and host fragment as final fields with getters. It
 * stands apart from HomeFloorItem, so a binder reads typed strings instead of casting getData().
 * The constructor does not check any argument for null.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-福利社
 */
public class LeadFuLiSheItem {
    private final String title;
    private final String description;
    private final String link;
    private final HomeMainFragment view;

    public LeadFuLiSheItem(String title, String description, String link, HomeMainFragment view) {
        this.title = title;
        this.description = description;
        this.link = link;
        this.view = view;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public HomeMainFragment getView() {
        return view;
    }
}
