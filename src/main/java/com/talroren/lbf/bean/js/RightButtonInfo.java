/*
 * Wraps the list of RightButtonInfoItem entries for the navigation bar's more-button menu.
 */
package com.talroren.lbf.bean.js;

import com.talroren.library.bean.base.BaseBean;

import java.util.ArrayList;

/**
 * 导航栏更多按钮list信息
 */
public class RightButtonInfo extends BaseBean {
    /**
     * Null until set, so callers must check for null before looping over it.
     */
    private ArrayList<RightButtonInfoItem> items = null;

    public ArrayList<RightButtonInfoItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<RightButtonInfoItem> items) {
        this.items = items;
    }
}
