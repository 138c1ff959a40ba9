/*
 * Lists the requests the confirm-buy screen sends: order submit and status polling, the
 * best-voucher lookup, the fingerprint switch and deal token steps, and SMS send and verify.
 * Results return through ConFirmBuyView.
 */
package com.talroren.lbf.activity.fund.confirmbuy;

import com.talroren.lbf.bean.BuyFunBean;
import com.talroren.lbf.bean.ReqQryFundOrdBean;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

interface ConFirmBuyPresenter extends PresenterMarker {

    // 提交订单
    void submitBuy(BuyFunBean bean);

    // 查询状态
    void queryOrder(ReqQryFundOrdBean req);

    // 获取福利金额
    void queryEquityMax(ReqQueryEquityMaxBean req);

    // 根据设备imei从服务端查询对应的dealToken
    void queryDealToken(String strIMEI);

    void queryFingerSwitch();

    /**
     * The activity passes the device id first, then "1" and the encrypted fingerprint payload.
     */
    void requestDealToken(String isSupport, String enctryMode, String encryptMsg);

    void verifySms(String verifyType, String orderId, String code);

    void sendSmsCode(String bankId, String sceneCode, String amount);

}
