/*
 * Featured-floor entry holding three final values: a map from tab title to storey data, the host
 * fragment and a HomePresenter. Because the map is a LinkedHashMap, iteration yields entries in
 * insertion order. JingPinHelper takes a map of this type and places its entries in the first,
 * second and third tabs by that order.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.activity.tabpage.homenew.HomePresenter;
import com.talroren.lbf.bean.firstpage.FirstPageJingPinViewDataBean;

import java.util.LinkedHashMap;

/**
 * 首页-精品
 */
public class JingPinItem {
    private final LinkedHashMap<String, FirstPageJingPinViewDataBean> jingPinData;
    private final HomeMainFragment view;
    private final HomePresenter tag;

    public JingPinItem(LinkedHashMap<String, FirstPageJingPinViewDataBean> jingPinData, HomeMainFragment view, HomePresenter tag) {
        this.jingPinData = jingPinData;
        this.view = view;
        this.tag = tag;
    }

    public LinkedHashMap<String, FirstPageJingPinViewDataBean> getJingPinData() {
        return jingPinData;
    }

    public HomeMainFragment getView() {
        return view;
    }

    public HomePresenter getTag() {
        return tag;
    }
}
