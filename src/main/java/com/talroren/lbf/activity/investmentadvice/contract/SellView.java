/*
 * Callbacks for the sell page. The redeem info arrives first, and the redemption outcome arrives
 * as a RespTradeBuy. Any response that is not a success is passed to the page whole.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.investmentadvice.response.RespRedeemInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;

/**
 * 投顾卖出页回调；失败交给 onResponseError
 */
public interface SellView extends InvestBaseView {
    void onRedeemInfoLoaded(RespRedeemInfo respRedeemInfo);

    void onRedeemResult(RespTradeBuy redeemResult);

    void onResponseError(BaseResponse response);
}
