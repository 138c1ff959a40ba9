/*
 * Declares, as a PresenterMarker, the calls that the broker product's buy-confirmation page makes
 * on its presenter: a maximum query, buying with a bank card or with a BuyFunBean, an order query,
 * device and voucher requests, SMS verification, and cancelling requests. Every method returns
 * void.
 */
package com.talroren.lbf.activity.securitiestrader.confirmbuybroker;

import com.talroren.lbf.bean.BuyFunBean;
import com.talroren.lbf.bean.ReqQryFundOrdBean;
import com.talroren.lbf.bean.ReqQueryEquityMaxBean;
import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 券商产品确认购买页面的请求
 */
interface ConFirmBuyPresenter extends PresenterMarker {

    void queryEquityMax(ReqQueryEquityMaxBean reqBean);

    void buyWithBankCard(String bankId, String sceneCode, String fundListStr);

    void buyFund(BuyFunBean reqBean);

    void queryOrder(ReqQryFundOrdBean reqBean);

    void requestBuyWithDevice(String imei);

    void cancelRequests();

    void queryVoucherInfo(String imei, String isOn, String sign);

    void sendSmsVerify(String type, String reqOrderId, String msgCode);
}
