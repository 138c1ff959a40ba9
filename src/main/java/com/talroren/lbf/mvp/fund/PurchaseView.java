/*
 * Callbacks for the purchase page: the form details, the purchase outcome, a separate status
 * callback that takes the same RespPurchase type, and the raw response on error.
 */
package com.talroren.lbf.mvp.fund;

import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.syreno.libs.base.bean.BaseResponse;

/**
 * 线下买入页回调：买入信息、买入结果（可能需要签约）；失败交给 onResponseError
 */
public interface PurchaseView {
    void onPurchaseInfo(RespTradePurchaseFrom from);

    void onPurchaseResult(RespPurchase purchase);

    void onPurchaseStatus(RespPurchase purchase);

    void onResponseError(BaseResponse response);
}
