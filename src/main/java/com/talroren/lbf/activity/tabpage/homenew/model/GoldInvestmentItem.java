/*
 * Gold-investment entry with public, mutable fields and a typed FirstPageGoldBean; unlike most
 * entries, it does not extend HomeFloorItem.
 */
package com.talroren.lbf.activity.tabpage.homenew.model;

import com.talroren.lbf.activity.tabpage.homenew.HomeMainFragment;
import com.talroren.lbf.bean.firstpage.FirstPageGoldBean;

/**
 * 首页-黄金投资
 */
public class GoldInvestmentItem {
    public FirstPageGoldBean data;
    public HomeMainFragment view;

    public GoldInvestmentItem(FirstPageGoldBean data, HomeMainFragment view) {
        this.data = data;
        this.view = view;
    }
}
