/*
 * Holds one entry row's title, type and host activity. WealthEntryBinder switches on the type to
 * choose which page a tap opens.
 */
package com.talroren.lbf.activity.wealth.model;

import com.talroren.lbf.activity.wealth.WealthActivity;

public class WealthEntry {
    public String title;
    public String type;
    public WealthActivity activity;
    public WealthEntry(String title, String msg, String type, WealthActivity activity) {
        this.title = title;
        this.type = type;
        this.activity = activity;
    }
}
