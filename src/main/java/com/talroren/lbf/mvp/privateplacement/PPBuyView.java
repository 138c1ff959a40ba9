/*
 * Purchase page callbacks: loaded form data, the purchase result, separate failure reports for
 * submission and for queries, and a parameterless nextPage.
 */
package com.talroren.lbf.mvp.privateplacement;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom;

/**
 * 私募买入页回调
 */
public interface PPBuyView {
    void onPurchaseInfoLoaded(RespTradePurchaseFrom purchaseFrom);

    void onPurchaseResult(RespPurchase bean);

    /** 买入提交失败的应答（交给密码框） */
    void onTradeResponse(BaseResponse resp);

    /** 买入提交失败 */
    void onRequestError(String errorCode, String message);

    /** 查询失败 */
    void showMessage(String errorCode, String message);

    void nextPage();
}
