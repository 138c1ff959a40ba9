/*
 * A plain holder of a FirstPageGoldBean and its HomeMainFragment in public fields, read directly
 * by ListEntryAdapter when binding.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

import android.app.Activity;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.bean.firstpage.FirstPageGoldBean;

public class GoldEntryData {

    public FirstPageGoldBean gold;
    public HomeMainFragment fragment;

    public GoldEntryData(FirstPageGoldBean gold, HomeMainFragment fragment, Activity activity) {
        this.gold = gold;
        this.fragment = fragment;
    }
}
