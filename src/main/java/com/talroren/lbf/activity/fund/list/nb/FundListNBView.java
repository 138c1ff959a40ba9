/*
 * Presenter callback: isClear true replaces the listed funds, while false appends the page.
 */
package com.talroren.lbf.activity.fund.list.nb;

import com.talroren.lbf.bean.net.RespQryFundbyTypeNB;
import com.talroren.lbf.presenter.view.LoadingView;

interface FundListNBView extends LoadingView {

    void showFundList(RespQryFundbyTypeNB fundList, boolean isClear);
}
