/*
 * Runs the sell flow: load the redeem info for a product, then submit the redemption through the
 * shared trade request. Both replies reach the page by class. Every non-zero code is handed to the
 * page whole through onResponseError.
 */
package com.talroren.lbf.activity.investmentadvice.presenter;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.activity.investmentadvice.contract.SellPresenter;
import com.talroren.lbf.activity.investmentadvice.contract.SellView;
import com.talroren.lbf.bean.investmentadvice.request.ReqInvestAdvisorInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespRedeemInfo;
import com.talroren.lbf.bean.investmentadvice.response.RespTradeBuy;

/**
 * 查询可卖出信息并提交卖出
 */
public class SellPresenterImpl extends InvestBasePresenter implements SellPresenter {
    private final SellView view;

    public SellPresenterImpl(SellView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void loadRedeemInfo(String productCode) {
        ReqInvestAdvisorInfo req = new ReqInvestAdvisorInfo("/queryInvestRedeemInfo.app", "/queryInvestRedeemInfo.app", false);
        req.setProductCode(productCode);
        send(req, RespRedeemInfo.class);
    }

    @Override
    public void redeem(String productCode, String bankCardId, String amount, String password) {
        // This reuses sendTrade, so the password goes through AppUtil.encryptPassword and the
        // reply is a RespTradeBuy, as for buying. The argument order of sendTrade differs from
        // redeem's own signature: amount comes before bankCardId.
        sendTrade("/investTradeRedeem.app", productCode, amount, bankCardId, password);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        if (resp instanceof RespRedeemInfo) {
            view.onRedeemInfoLoaded((RespRedeemInfo) resp);
        } else if (resp instanceof RespTradeBuy) {
            view.onRedeemResult((RespTradeBuy) resp);
        }
    }

    @Override
    protected void onFailure(BaseResponse resp) {
        // Unlike the buy presenter, every failure, including a failed redeem-info query, gets the
        // full response rather than a message.
        view.onResponseError(resp);
    }
}
