/*
 * Declares what the offline confirm-buy screen asks of its presenter: one purchase request per
 * product kind (LDB, fund, portfolio), deal-token and pay-token requests, fingerprint confirmation
 * and the maximum-equity query.
 */
package com.talroren.lbf.activity.ldb.underlineldb.confirmbuy;

import com.talroren.lbf.bean.FundGroup.ReqPortflOfflinePurchase;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.bean.fixed.ReqLdbOfflinePurchase;
import com.talroren.lbf.bean.fund.ReqFundOfflinePurchase;
import com.talroren.lbf.presenter.view.PresenterMarker;

interface PurchasePresenter extends PresenterMarker {
    /** 线下私行购买申请 */
    void purchaseLdb(ReqLdbOfflinePurchase req);

    /** 线下基金购买申请 */
    void purchaseFund(ReqFundOfflinePurchase req);

    /** 线下组合购买申请 */
    void purchasePortfl(ReqPortflOfflinePurchase req);

    /** 申请交易Token */
    void requestDealToken(String imel);

    /** 申请支付Token */
    void requestPayToken(String imei, String payType, String signedKey);

    /**
     * Called by the screen after a successful fingerprint check has stored its result.
     */
    void confirmFingerprint();

    void queryEquityMax(ReqQueryEquityMaxBean req);
}
