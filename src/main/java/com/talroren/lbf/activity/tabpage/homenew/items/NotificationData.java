/*
 * A public-field holder of a FirstPageNotifiBean with its HomeMainFragment and Activity, each
 * stored unchanged by the constructor. Unlike the HomeSectionData subtypes, it does not extend
 * that base.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

import android.app.Activity;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.bean.firstpage.FirstPageNotifiBean;

/**
 * 信息通知展示区块
 */
public class NotificationData {

    public FirstPageNotifiBean notification;
    public HomeMainFragment fragment;
    public Activity activity;

    public NotificationData(FirstPageNotifiBean notification, HomeMainFragment fragment, Activity activity) {
        this.notification = notification;
        this.fragment = fragment;
        this.activity = activity;
    }

}
