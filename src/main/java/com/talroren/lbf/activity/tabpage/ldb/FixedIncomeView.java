/*
 * Holds the callbacks the fragment implements so the presenter can deliver results: the page for
 * the grid and banner, marquee trades, paged products, term cycles, login success, and an error
 * that also stops the refresh indicator.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import com.talroren.lbf.bean.firstpage.PageLdbBean;
import com.talroren.lbf.bean.net.RespLdbTradList;
import com.talroren.lbf.bean.net.RespQueryLDBProCycleItem;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.presenter.view.LoadingView;

import java.util.ArrayList;

public interface FixedIncomeView extends LoadingView {

    /** 取得推荐区域和广告区域 */
    void showPage(PageLdbBean planProductInfo);
    /**展示所有跑马灯数据 */
    void showTrade(RespLdbTradList planProductInfo);
    /** 展示产品列表 */
    void showProducts(RespQueryLDBProductInfoList respQueryLDBProductInfoList);

    void showCycles(ArrayList<RespQueryLDBProCycleItem> cycles);

    void onLoginSuccess();

    void showError74(String respDesc);

}
