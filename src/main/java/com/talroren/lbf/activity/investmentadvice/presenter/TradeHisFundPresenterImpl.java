/*
 * Loads one trade's detail and revokes that order. The detail reply goes to showTradeDetail. The
 * revoke reply is parsed as RespTradeBuy, like buy and sell trades, and goes to onRevokeResult.
 * Errors use the InvestBasePresenter defaults.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.util.AppUtil;
import com.talroren.lbf.activity.investmentadvice.contract.TradeHisFundPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.TradeHisFundView;
import com.talroren.lbf.bean.investmentadvice.request.ReqAllTrade;
import com.talroren.lbf.bean.investmentadvice.request.ReqRevoke;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;
import com.talroren.lbf.bean.investmentadvice.response.pub.RespTradeDetailBean;

/**
 * 查询交易详情并撤单
 */
public class TradeHisFundPresenterImpl extends InvestBasePresenter implements TradeHisFundPresenter {
    private final TradeHisFundView view;

    public TradeHisFundPresenterImpl(TradeHisFundView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadTradeDetail(String orderId) {
        ReqAllTrade req = new ReqAllTrade("/queryInvestTradeDetail.app", "/queryInvestTradeDetail.app", false);
        // This reuses ReqAllTrade, the list request type, with only the order id set so that it
        // targets a single order.
        req.setOrderId(orderId);
        send(req, RespTradeDetailBean.class);
    }

    @Override
    public void revokeOrder(String orderId, String password) {
        ReqRevoke req = new ReqRevoke("/investTradeRevoke.app", "/investTradeRevoke.app", false);
        req.setOrderId(orderId);
        // The password goes through AppUtil.encryptPassword before sending, the same step
        // sendTrade applies. The step is written out here because this request is a ReqRevoke, not
        // a ReqTradeBuy.
        req.setDealPwd(AppUtil.encryptPassword(password));
        send(req, RespTradeBuy.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespTradeDetailBean) {
            view.showTradeDetail((RespTradeDetailBean) resp);
        } else if (resp instanceof RespTradeBuy) {
            view.onRevokeResult((RespTradeBuy) resp);
        }
    }
}
