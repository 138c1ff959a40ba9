/*
 * A HomeSectionData that also carries a HomePresenter, set through setCardHelper and null until
 * then.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;

public class SectionHelperData<T> extends HomeSectionData<T> {

    private HomePresenter cardHelper;

    public void setCardHelper(HomePresenter cardHelper) {
        this.cardHelper = cardHelper;
    }

    public HomePresenter getCardHelper() {
        return cardHelper;
    }

}
