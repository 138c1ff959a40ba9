/*
 * Receives the strict-selection page's two replies, with one method for each reply type.
 */
package com.talroren.lbf.presenter.tabpage;

import com.talroren.lbf.bean.home.RespStrictFundList;
import com.talroren.lbf.bean.home.RespTabStrict;

/**
 * 严选页：整页数据与按分类/主题的基金列表
 */
public interface TabStrictView {
    void onTabStrictLoaded(RespTabStrict resp);

    /**
     * Gets the fund list reply, whichever of category or theme was queried.
     */
    void onStrictFundListLoaded(RespStrictFundList resp);
}
