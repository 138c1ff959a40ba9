/*
 * Builds the fund channel's three bottom tabs in a fixed order. Each tab is a map holding its
 * position as an Integer ID (unlike the String IDs elsewhere), a title, and its normal and pressed
 * drawable resource ids under the imgNormal and imgPressed keys. A new list is built on every
 * call.
 */
package com.talroren.lbf.preferences;

import com.talroren.lbf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面固定配置列表
 */
public class ConfigListInfo {

    /**
     * 基金频道底部的三个 tab：基金、自选、持仓（ID 即 tab 的序号）
     */
    public static List<Map<Object, Object>> getFundChannelData() {
        List<Map<Object, Object>> tabs = new ArrayList<>();
        tabs.add(tab(0, "基金", R.drawable.home_tab_product, R.drawable.home_tab_product_pre));
        tabs.add(tab(1, "自选", R.drawable.home_tab_wealth, R.drawable.home_tab_wealth_pre));
        tabs.add(tab(2, "持仓", R.drawable.home_tab_my, R.drawable.home_tab_my_pre));
        return tabs;
    }

    private static Map<Object, Object> tab(int id, String title, int imgNormal, int imgPressed) {
        Map<Object, Object> tab = new HashMap<>();
        tab.put("ID", id);
        tab.put("TITLE", title);
        tab.put("imgNormal", imgNormal);
        tab.put("imgPressed", imgPressed);
        return tab;
    }
}
