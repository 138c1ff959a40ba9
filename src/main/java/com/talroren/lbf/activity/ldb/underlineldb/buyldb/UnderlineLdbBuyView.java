/*
 * Declares the callbacks the presenter uses to deliver each successful reply, and the error
 * message, to the buy screen. Loading display comes from LoadingView.
 */
package com.talroren.lbf.activity.ldb.underlineldb.buyldb;

import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespOrderSubmitBean;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface UnderlineLdbBuyView extends LoadingView {
    void showProductDetail(RespBuyProductDetail productDetail);

    void showElecAgreements(RespOrderSubmitBean respTransAccountOrder);

    void navigateToConfirm(RespQueryBuyEquityCountBean respBuyCheck);

    void onOrderSubmitted(RespOrderSubmitBean respTransAccountOrder);

    void showMessage(String msg);
}
