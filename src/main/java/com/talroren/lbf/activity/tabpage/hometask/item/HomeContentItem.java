/*
 * Home list item for the article section, holding the article list. HomeContentViewBinder is
 * declared for this exact type, which is how the section gets drawn.
 */
package com.talroren.lbf.activity.tabpage.hometask.item;

import android.content.Context;

import com.talroren.lbf.bean.information.TabNewsBean;
import com.talroren.lbf.activity.tabpage.hometask.model.HomeItem;
import com.talroren.lbf.presenter.home.HomePresenter;

import java.util.ArrayList;

/**
 * 首页-文章
 */
public class HomeContentItem extends HomeItem<ArrayList<TabNewsBean>> {
    public HomeContentItem(Context context, ArrayList<TabNewsBean> data, HomePresenter extra) {
        super(context, data, extra);
    }
}
