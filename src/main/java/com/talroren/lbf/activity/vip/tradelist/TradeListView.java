/*
 * This is the trade list screen's contract: LoadingView control, ending pull-refresh and
 * load-more, and showing a page of orders.
 */
package com.talroren.lbf.activity.vip.tradelist;

import com.talroren.lbf.bean.vip.net.RespQryMemberOrderList;
import com.talroren.lbf.presenter.view.LoadingView;

public interface TradeListView extends LoadingView {

    void finishRefreshing();

    void showOrders(RespQryMemberOrderList resp);

}
