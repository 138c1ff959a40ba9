/*
 * Callbacks the presenter uses to hand the trade list or an error message back to the screen that
 * shows them.
 */
package com.talroren.lbf.activity.assets.alltradingqszg;

import com.talroren.lbf.bean.net.RespFundtradeListQszg;
import com.talroren.lbf.presenter.view.LoadingView;

public interface AllTradingQSZGView extends LoadingView {
    /**
     * 显示列表
     *
     * @param respOrders respOrders
     */
    void showOrderList(RespFundtradeListQszg respOrders);

    /**
     * 显示错误
     *
     * @param errorMsg msg
     */
    void showOrderError(String errorMsg);

}
