/*
 * Callbacks that BuyPresenterImpl.handleResponse invokes on the buy screen, one for each kind of
 * response, added to the inherited loading controls.
 */
package com.talroren.lbf.activity.currency.buy;

import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespPurchaseFund;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.bean.net.RespQueryEquityMax;
import com.talroren.lbf.presenter.view.LoadingView;

public interface BuyView extends LoadingView {

    void onProductDetailReceived(RespBuyProductDetail resp);

    void onPurchaseFundReceived(RespPurchaseFund resp);

    void onEquityCountReceived(RespQueryBuyEquityCountBean queryBuyEquityCountBean); // 查询用户拥有加息券

    void onEquityMaxReceived(RespQueryEquityMax queryEquityMax);

    void onFundOrderReceived(RespPurchaseFund resp);

    /**
     * Called only by the set-finger-switch success branch.
     */
    void onRechargeSuccess();

    void onPermissionsValidated(RespBuyPermissionsValidation resp);

    void onFingerSwitchReceived(RespGetFingerSwitch resp);

    void onDealTokenReceived(RespGetDealToken resp);

    void onRiskUrlReceived(String url);// 风险测评或收集用户信息的H5地址

    void onNetBankSmsSent(RespNetBankSendSms resp);

    /**
     * Receives the full response id, whose suffix after the prefix is the operator type.
     */
    void onBankCardResent(String respId);

    /**
     * Receives "999" failures for purchase, deal token and finger switch.
     */
    void onBaseResponse(BaseResponse resp);

    /**
     * Receives "999" failures for bank-card confirmation.
     */
    void onFailedResponse(BaseResponse resp);

    /**
     * Shows the server message for every other failure.
     */
    void showMessage(String message);


}
