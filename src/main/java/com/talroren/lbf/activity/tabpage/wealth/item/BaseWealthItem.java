/*
 * Generic holder for one row of the wealth list: the payload, the fragment used for navigation and
 * an access checker, each set through a plain setter before binding.
 */
package com.talroren.lbf.activity.tabpage.wealth.item;

import android.app.Activity;

import com.talroren.lbf.activity.tabpage.wealth.WealthFragment;
import com.talroren.lbf.activity.tabpage.wealth.list.WealthLinkHelper;

public class BaseWealthItem<T>  {
    public T value;
    public WealthFragment fragment;
    public WealthLinkHelper.AccessChecker navigator;

    public void setValue(T value){
        this.value = value;
    }

    public void setFragment(WealthFragment fragment){
        this.fragment = fragment;
    }

    public void setNavigator(WealthLinkHelper.AccessChecker navigator){
        this.navigator = navigator;
    }

    /**
     * Empty in the base; the activity is not stored.
     */
    public void attachActivity(Activity activity){};

}
