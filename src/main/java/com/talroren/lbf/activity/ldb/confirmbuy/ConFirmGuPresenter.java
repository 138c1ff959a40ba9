/*
 * Declares the requests the purchase confirmation screen makes, from buying and status polling to
 * coupons, SMS, fingerprint tokens and order checks.
 */
package com.talroren.lbf.activity.ldb.confirmbuy;

import com.talroren.lbf.bean.ReqBuyFsProudct;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

public interface ConFirmGuPresenter extends PresenterMarker {
    void submitBuy(ReqBuyFsProudct requestBean);

    void queryOrderStatus(String orderId);

    void queryEquityMax(ReqQueryEquityMaxBean bean);

    /**
     * The activity passes "CS" with a code to verify, and "RS" with an empty code to resend.
     */
    void requestSmsVerify(String s, String reqOrderId, String password);

    void requestSignPay(String imei);

    void requestDealToken();

    void requestOrderCheck(String bankId, String sceneCode, String money);

    void reportFingerprintFailure(String imei, String result, String errorMsg);
}
