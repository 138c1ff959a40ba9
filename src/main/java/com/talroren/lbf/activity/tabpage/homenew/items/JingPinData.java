/*
 * A HomeSectionData that adds a HomePresenter and a string-keyed map of
 * FirstPageJingPinViewDataBean. The map starts empty and, as a LinkedHashMap, iterates in
 * insertion order. The setter replaces the reference without copying, and the getter returns the
 * live map.
 */
package com.talroren.lbf.activity.tabpage.homenew.items;

import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;
import com.talroren.lbf.bean.firstpage.FirstPageJingPinViewDataBean;

import java.util.LinkedHashMap;

/**
 * 首页精品板块数据
 */
public class JingPinData<T> extends HomeSectionData<T> {

    private HomePresenter cardHelper;
    private LinkedHashMap<String, FirstPageJingPinViewDataBean> jingPinMap = new LinkedHashMap<>();

    public void setJingPinMap(LinkedHashMap<String, FirstPageJingPinViewDataBean> jingPinMap) {
        this.jingPinMap = jingPinMap;
    }

    public LinkedHashMap<String, FirstPageJingPinViewDataBean> getJingPinMap() {
        return jingPinMap;
    }

    public HomePresenter getCardHelper() {
        return cardHelper;
    }

    public void setCardHelper(HomePresenter cardHelper) {
        this.cardHelper = cardHelper;
    }
}
