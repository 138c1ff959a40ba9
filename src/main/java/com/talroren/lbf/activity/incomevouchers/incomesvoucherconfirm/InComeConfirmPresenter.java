/*
 * Requests the confirm screen makes: submitting a password purchase, polling the order status,
 * asking for a net-bank SMS code, and confirming or resending that code.
 */
package com.talroren.lbf.activity.incomevouchers.incomesvoucherconfirm;

import com.talroren.lbf.bean.inComeVoucher.IncomeOrdReq;
import com.talroren.lbf.bean.inComeVoucher.IncomebuyProofConfirmResq;
import com.talroren.lbf.presenter.view.PresenterMarker;

interface InComeConfirmPresenter extends PresenterMarker {

    //查询订单状态结果
    void queryOrderStatus(IncomeOrdReq aReq);
    //购买(密码支付)
    void submitBuyProof(IncomebuyProofConfirmResq aReq);
    //提交或重新发送验证码
    void resendSmsCode(String operatorType, String reqOrderId, String mpSmsValCode);
    //快捷购买-发送验证码（网银支付）
    void requestNetBankSms(String bankId, String sceneCode, String balance);
}
