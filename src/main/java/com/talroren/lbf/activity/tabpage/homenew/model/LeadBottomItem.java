/*
 * Bottom-floor entry holding a type string, the aptitude page URL and the host fragment, all final
 * and read through getters. It does not extend HomeFloorItem, so its data is typed fields rather
 * than one Object.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;

/**
 * 首页-底部（平台资质、免责声明）
 */
public class LeadBottomItem {
    private final String type;
    private final String aptitudeUrl;
    private final HomeMainFragment view;

    public LeadBottomItem(String type, String aptitudeUrl, HomeMainFragment view) {
        this.type = type;
        this.aptitudeUrl = aptitudeUrl;
        this.view = view;
    }

    public String getType() {
        return type;
    }

    public String getAptitudeUrl() {
        return aptitudeUrl;
    }

    public HomeMainFragment getView() {
        return view;
    }
}
