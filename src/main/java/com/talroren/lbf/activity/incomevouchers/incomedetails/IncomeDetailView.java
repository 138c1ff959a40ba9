/*
 * View side of the detail screen: the presenter calls showProductDetail with each successful
 * product-detail response.
 */
package com.talroren.lbf.activity.incomevouchers.incomedetails;

import com.talroren.lbf.bean.inComeVoucher.IncomeProofProductDetailBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface IncomeDetailView extends LoadingView {
    // 显示收益凭证产品详情
    void showProductDetail(IncomeProofProductDetailBean response);
}
