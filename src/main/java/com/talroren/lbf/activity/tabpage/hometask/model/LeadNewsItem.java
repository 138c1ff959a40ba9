/*
 * Home list item for the news titles. It is added only when the news list is non-empty.
 */
package com.talroren.lbf.activity.tabpage.hometask.model;

import android.content.Context;

import com.talroren.lbf.bean.home.NewsBean;
import com.talroren.lbf.presenter.home.HomePresenter;

import java.util.ArrayList;

/**
 * 首页-资讯
 */
public class LeadNewsItem extends HomeItem<ArrayList<NewsBean>> {
    public LeadNewsItem(Context context, ArrayList<NewsBean> data, HomePresenter extra) {
        super(context, data, extra);
    }
}
