/*
 * Plain data for a shortcut tile: the shown name, a type string that picks the tap target, and the
 * fragment used to navigate.
 */
package com.talroren.lbf.activity.tabpage.wealth.item;

import com.talroren.lbf.activity.tabpage.wealth.WealthFragment;

public class WealthEntry {
    public WealthFragment fragment;
    public String name;
    public String type;

    public WealthEntry(String name, String subtitle, String type, WealthFragment fragment){
        this.name = name;
        this.type = type;
        this.fragment = fragment;
    }
}
