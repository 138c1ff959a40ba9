/*
 * Home list item for the premium categories. It is added only when the category list is non-empty.
 */
package com.talroren.lbf.activity.tabpage.hometask.model;

import android.content.Context;

import com.talroren.lbf.bean.home.PremiumFundCategoryBean;
import com.talroren.lbf.presenter.home.HomePresenter;

import java.util.ArrayList;

/**
 * 首页-精品分类
 */
public class PremiumCategoryItem extends HomeItem<ArrayList<PremiumFundCategoryBean>> {
    public PremiumCategoryItem(Context context, ArrayList<PremiumFundCategoryBean> data, HomePresenter extra) {
        super(context, data, extra);
    }
}
