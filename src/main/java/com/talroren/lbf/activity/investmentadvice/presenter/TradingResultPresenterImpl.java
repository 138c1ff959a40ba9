/*
 * Queries the status of one trade by order id and hands the answer to the view. queryTradeStatus
 * builds the request and sends it through the base presenter. onSuccess receives the response and
 * forwards it only when it is a RespTradeBuy.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.TradingResultPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.TradingResultView;
import com.talroren.lbf.bean.investmentadvice.request.ReqAllTrade;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;

/**
 * 按订单号查询交易状态
 */
public class TradingResultPresenterImpl extends InvestBasePresenter implements TradingResultPresenter {
    private final TradingResultView view;

    public TradingResultPresenterImpl(TradingResultView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void queryTradeStatus(String orderId) {
        // Both path arguments name the same endpoint. The request is built fresh on every call, so
        // an order id never carries over from an earlier query.
        ReqAllTrade req = new ReqAllTrade("/queryInvestTradeStatus.app", "/queryInvestTradeStatus.app", false);
        req.setOrderId(orderId);
        send(req, RespTradeBuy.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Any other response type is dropped without reaching the view.
        if (resp instanceof RespTradeBuy) {
            view.onTradeBuyLoaded((RespTradeBuy) resp);
        }
    }
}
