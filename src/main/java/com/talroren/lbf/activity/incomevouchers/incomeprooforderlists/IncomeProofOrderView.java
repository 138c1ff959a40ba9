/*
 * Defines the callback through which the order list presenter hands each loaded page to its
 * screen.
 */
package com.talroren.lbf.activity.incomevouchers.incomeprooforderlists;

import com.talroren.lbf.bean.inComeVoucher.IncomeProofOrderListBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface IncomeProofOrderView extends LoadingView {

    /**
     * 列表信息
     */
    void showOrderList(IncomeProofOrderListBean orderListBean);
}
