/*
 * A public-field holder for EntryGridAdapter, which reads icon, fragment and activity directly.
 * The constructor stores all three as given, with no null checks.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

import android.app.Activity;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.bean.firstpage.FirstPageIconBean;

/**
 * 引导图标集合样式
 */
public class IconEntryData {

    public Activity activity;
    public FirstPageIconBean icon;
    public HomeMainFragment fragment;

    public IconEntryData(FirstPageIconBean icon, HomeMainFragment fragment, Activity activity) {
        this.icon = icon;
        this.fragment = fragment;
        this.activity = activity;
    }
}
