/*
 * A HomeSectionData that also carries the HomePresenter that BannerAdapter passes to
 * DingZhiBannerHelper. It stays null until setCardHelper runs.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;

public class DingZhiData<T> extends HomeSectionData<T> {

    private HomePresenter cardHelper;

    public void setCardHelper(HomePresenter cardHelper) {
        this.cardHelper = cardHelper;
    }

    public HomePresenter getCardHelper() {
        return cardHelper;
    }

}
