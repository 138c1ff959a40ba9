/*
 * Callback the voucher presenter uses to deliver a page of products and banners.
 */
package com.talroren.lbf.activity.incomevouchers.incomevoucherlists;

import com.talroren.lbf.bean.inComeVoucher.IncomeProofProductListBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface InComeVoucherView extends LoadingView {
    void showProductList(IncomeProofProductListBean incomeProofProduct);
}
