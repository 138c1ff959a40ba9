/*
 * Callbacks the presenter uses to hand each parsed response to the screen: product list pages,
 * term cycles for the filter menu, trade marquee records, banner items, index-page content and
 * error messages; showing and hiding loading come from LoadingView.
 */
package com.talroren.lbf.activity.ldb.main;

import com.talroren.lbf.bean.firstpage.PageLdbBean;
import com.talroren.lbf.bean.net.RespLdbTradList;
import com.talroren.lbf.bean.net.RespQueryBannerItem;
import com.talroren.lbf.bean.net.RespQueryLDBProCycleItem;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.presenter.view.LoadingView;

import java.util.ArrayList;

public interface FixedIncomeMainView extends LoadingView {

    void showProductInfo(RespQueryLDBProductInfoList productInfoList);

    void showCycleList(ArrayList<RespQueryLDBProCycleItem> cycleItems);

    void showRequestError(String errorMsg);

    void showTradeMarquee(RespLdbTradList tradList);

    void showBannerItems(ArrayList<RespQueryBannerItem> bannerItems);

    void showIndexPage(PageLdbBean pageLdbBean);
}
