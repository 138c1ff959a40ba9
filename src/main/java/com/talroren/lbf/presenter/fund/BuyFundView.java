/*
 * Callbacks for the purchase screen: the form data, a successful purchase, a failed purchase reply
 * passed whole, and other failures as code and message.
 */
package com.talroren.lbf.presenter.fund;

import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.syreno.libs.base.bean.BaseResponse;

/**
 * 基金买入页回调：买入信息、买入结果；失败时 showError(错误码, 信息)，支付失败交给 onPayResponse
 */
public interface BuyFundView {
    void onPurchaseFormLoaded(RespTradePurchaseFrom resp);

    void onPurchaseSuccess(RespPurchase resp);

    void onPayResponse(BaseResponse response);

    void showError(String errCode, String errMsg);
}
