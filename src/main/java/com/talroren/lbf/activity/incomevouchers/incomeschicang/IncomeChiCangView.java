/*
 * Defines the two callbacks through which the holding presenter hands the product detail and each
 * order-list page to its screen.
 */
package com.talroren.lbf.activity.incomevouchers.incomeschicang;

import com.talroren.lbf.bean.inComeVoucher.IncomeCertifiaAssertBean;
import com.talroren.lbf.bean.inComeVoucher.IncomeProofOrderListBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface IncomeChiCangView extends LoadingView {

    /**
     * 持仓信息
     */
    void showProductInfo(IncomeCertifiaAssertBean certifiaAssertBean);

    /**
     * 列表信息
     */
    void showOrderList(IncomeProofOrderListBean orderListBean);



}
