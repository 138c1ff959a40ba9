/*
 * One result callback for each InvestBuyPresenter request: buy info, risk document, risk agreement
 * and trade. handleTradeResponse takes the library's BaseResponse, while onRiskAgreed takes a
 * BaseLBFResponse.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.BaseLBFResponse;
import com.talroren.lbf.bean.investmentadvice.response.RespBuyInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespDocBean;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;

/**
 * 投顾买入页回调；交易失败交给 handleTradeResponse
 */
public interface InvestBuyView extends InvestBaseView {
    void showBuyInfo(RespBuyInfo respBuyInfo);

    void showRiskDoc(RespDocBean bean);

    void onRiskAgreed(BaseLBFResponse baseLBFResponse);

    void onTradeBuy(RespTradeBuy respTradeBuy);

    void handleTradeResponse(BaseResponse response);
}
