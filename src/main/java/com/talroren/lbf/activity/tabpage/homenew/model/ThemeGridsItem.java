/*
 * Theme-grid entry with three public, mutable fields, all set directly by the constructor: the
 * FirstPageIconBean, the host fragment under the name position, and an Activity named extra.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import android.app.Activity;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.bean.firstpage.FirstPageIconBean;

/**
 * 首页-主题宫格
 */
public class ThemeGridsItem {
    public FirstPageIconBean data;
    public HomeMainFragment position;
    public Activity extra;

    public ThemeGridsItem(FirstPageIconBean data, HomeMainFragment position, Activity extra) {
        this.data = data;
        this.position = position;
        this.extra = extra;
    }
}
