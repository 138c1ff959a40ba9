/*
 * Data for the investment barometer carousel. Unlike HomeItem, it keeps the hosting
 * LeadHomeFragment and the HomeItemsPresenter that built it, not a context and HomePresenter. All
 * three values are fixed at construction and read through getters.
 */
package com.talroren.lbf.activity.tabpage.hometask.model;

import com.talroren.lbf.activity.tabpage.hometask.LeadHomeFragment;
import com.talroren.lbf.bean.home.InvestmentBarometerBean;
import com.talroren.lbf.presenter.home.HomeItemsPresenter;

import java.util.ArrayList;

/**
 * 首页投资风向标轮播
 */
public class TouZiItem {
    /**
     * Non-empty when built by HomeItemsPresenterImpl, which checks the list before creating this
     * item.
     */
    private final ArrayList<InvestmentBarometerBean> beans;
    private final LeadHomeFragment fragment;
    private final HomeItemsPresenter presenter;

    public TouZiItem(ArrayList<InvestmentBarometerBean> beans, LeadHomeFragment fragment, HomeItemsPresenter presenter) {
        this.beans = beans;
        this.fragment = fragment;
        this.presenter = presenter;
    }

    public ArrayList<InvestmentBarometerBean> getBeans() {
        return beans;
    }

    public LeadHomeFragment getFragment() {
        return fragment;
    }

    public HomeItemsPresenter getPresenter() {
        return presenter;
    }
}
