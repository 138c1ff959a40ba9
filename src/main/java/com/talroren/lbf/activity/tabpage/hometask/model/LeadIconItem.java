/*
 * Home list item for the function icons. HomeItemsPresenterImpl adds it only when the icon list is
 * non-empty.
 */
package com.talroren.lbf.activity.tabpage.hometask.model;

import android.content.Context;

import com.talroren.lbf.bean.home.FunctionIconBean;
import com.talroren.lbf.presenter.home.HomePresenter;

import java.util.ArrayList;

/**
 * 首页-图标
 */
public class LeadIconItem extends HomeItem<ArrayList<FunctionIconBean>> {
    public LeadIconItem(Context context, ArrayList<FunctionIconBean> data, HomePresenter extra) {
        super(context, data, extra);
    }
}
