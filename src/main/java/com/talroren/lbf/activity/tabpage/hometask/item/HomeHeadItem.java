/*
 * Home list item for the top notices, holding the notice list. HomeHeadViewBinder is declared for
 * this exact type and draws one row per notice.
 */
package com.talroren.lbf.activity.tabpage.hometask.item;

import android.content.Context;

import com.talroren.lbf.bean.home.HomeNoticeBean;
import com.talroren.lbf.activity.tabpage.hometask.model.HomeItem;
import com.talroren.lbf.presenter.home.HomePresenter;

import java.util.ArrayList;

/**
 * 首页-顶部公告
 */
public class HomeHeadItem extends HomeItem<ArrayList<HomeNoticeBean>> {
    public HomeHeadItem(Context context, ArrayList<HomeNoticeBean> data, HomePresenter extra) {
        super(context, data, extra);
    }
}
