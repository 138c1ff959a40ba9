/*
 * Home list item for the money-fund block. HomeItemsPresenterImpl adds it only when the fund list
 * is non-empty.
 */
package com.talroren.lbf.activity.tabpage.hometask.model;

import android.content.Context;

import com.talroren.lbf.bean.home.MoneyFundInfoBean;
import com.talroren.lbf.presenter.home.HomePresenter;

import java.util.ArrayList;

/**
 * 首页-货币基金
 */
public class LeadMoneyFundItem extends HomeItem<ArrayList<MoneyFundInfoBean>> {
    public LeadMoneyFundItem(Context context, ArrayList<MoneyFundInfoBean> data, HomePresenter extra) {
        super(context, data, extra);
    }
}
