/*
 * Item for the bottom section of the home list. It carries only the context, with null data and
 * null presenter.
 */
package com.talroren.lbf.activity.tabpage.hometask.model;

import android.content.Context;

/**
 * 首页-底部（关于我们）
 */
public class LeadBottomItem extends HomeItem<Void> {
    public LeadBottomItem(Context context) {
        super(context, null, null);
    }
}
