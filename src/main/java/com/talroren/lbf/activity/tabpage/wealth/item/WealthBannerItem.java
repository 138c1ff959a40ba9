/*
 * Adds nothing to BaseWealthItem; only its class sets it apart.
 */
package com.talroren.lbf.activity.tabpage.wealth.item;

public class WealthBannerItem<T> extends BaseWealthItem<T> {
    public WealthBannerItem(){
        super();
    }
}
