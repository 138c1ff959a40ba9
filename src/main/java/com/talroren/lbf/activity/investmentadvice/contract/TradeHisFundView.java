/*
 * Callbacks for the trade detail page. The order detail is shown first, and the outcome of a
 * revoke arrives as a RespTradeBuy.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;
import com.talroren.lbf.bean.investmentadvice.response.pub.RespTradeDetailBean;

/**
 * 投顾交易详情页回调
 */
public interface TradeHisFundView extends InvestBaseView {
    void showTradeDetail(RespTradeDetailBean detailBean);

    void onRevokeResult(RespTradeBuy respTradeBuy);
}
