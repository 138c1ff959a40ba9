/*
 * Receives a redemption-fee result, or the whole failed BaseResponse so the page can read it.
 */
package com.talroren.lbf.mvp.fund.fee;

import com.talroren.lbf.bean.fund.rate.RespFundRedeemFee;
import com.syreno.libs.base.bean.BaseResponse;

/**
 * 赎回费用回调；失败时收到服务端应答
 */
public interface PurchaseView {
    void onRedeemFeeLoaded(RespFundRedeemFee resp);

    void showError(BaseResponse response);
}
