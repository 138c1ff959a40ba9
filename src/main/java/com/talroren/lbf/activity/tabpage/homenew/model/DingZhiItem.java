/*
 * Customised-floor entry that adds a HomePresenter, read back through getTag, to the data and
 * fragment stored by HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;

/**
 * 首页-定制
 */
public class DingZhiItem extends HomeFloorItem {
    private final HomePresenter tag;

    public DingZhiItem(Object data, HomeMainFragment view, HomePresenter tag) {
        super(data, view);
        this.tag = tag;
    }

    public HomePresenter getTag() {
        return tag;
    }
}
