/*
 * A HomeSectionData that also carries a FirstPageCanteenListBean beside the generic data. The
 * field is package-visible and stays null until setCanteenList is called.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

import com.talroren.lbf.bean.firstpage.FirstPageCanteenListBean;

public class CanteenData<T> extends HomeSectionData<T> {

    FirstPageCanteenListBean canteenList;

    public void setCanteenList(FirstPageCanteenListBean canteenList) {
        this.canteenList = canteenList;
    }

    public FirstPageCanteenListBean getCanteenList() {
        return canteenList;
    }

}
