/*
 * Home list item for the featured zones. HomeItemsPresenterImpl creates it only when the zone list
 * is non-empty.
 */
package com.talroren.lbf.activity.tabpage.hometask.model;

import android.content.Context;

import com.talroren.lbf.bean.home.FeaturedZoneBean;
import com.talroren.lbf.presenter.home.HomePresenter;

import java.util.ArrayList;

/**
 * 首页-精选专区
 */
public class FeaturedZoneItem extends HomeItem<ArrayList<FeaturedZoneBean>> {
    public FeaturedZoneItem(Context context, ArrayList<FeaturedZoneBean> data, HomePresenter extra) {
        super(context, data, extra);
    }
}
