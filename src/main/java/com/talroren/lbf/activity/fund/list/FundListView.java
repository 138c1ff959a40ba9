/*
 * Presenter callback: isClear true replaces the listed funds, while false appends the page.
 */
package com.talroren.lbf.activity.fund.list;

import com.talroren.lbf.bean.net.RespQryFundbyType;
import com.talroren.lbf.presenter.view.LoadingView;

interface FundListView extends LoadingView {

    void showFundList(RespQryFundbyType fundList, boolean isClear);
}
