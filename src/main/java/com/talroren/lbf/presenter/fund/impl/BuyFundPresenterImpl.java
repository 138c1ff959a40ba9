/*
 * Drives a fund purchase in two steps through the shared JSON base. First, requestPurchaseForm
 * saves the fund code and loads the form. Then purchase sends that code with the payment choices
 * and an encrypted trade password. Both replies arrive in the same callbacks, so success is routed
 * by response type and failure by response id.
 */
package com.talroren.lbf.presenter.fund.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom;
import com.talroren.lbf.presenter.fund.BuyFundPresenter;
import com.talroren.lbf.presenter.fund.BuyFundView;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;
import com.talroren.lbf.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询基金买入信息并提交买入；交易密码 RSA 加密后提交
 */
public class BuyFundPresenterImpl extends LbfRequestPresenter implements BuyFundPresenter {
    /**
     * Request id of the purchase call; onFailure compares the reply's id with it to tell a failed
     * purchase from a failed form load.
     */
    private static final String PURCHASE = "fundPurchase";
    private final BuyFundView view;
    /**
     * Fund code from the latest requestPurchaseForm call. It stays empty until that call, and
     * purchase always sends whatever is stored here.
     */
    private String productCode = "";

    public BuyFundPresenterImpl(BuyFundView view) {
        this.view = view;
    }

    @Override
    public void requestPurchaseForm(String productCode) {
        this.productCode = productCode;
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productCode);
        send("purchaseForm", "/qryTradePurchaseForm.app", body, RespTradePurchaseFrom.class);
    }

    @Override
    public void purchase(String bankCardId, String amount, String password, boolean otherPay, boolean useTreasure, boolean mergePay, String rechargeAmount, String treasureAmount) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productCode);
        body.put("bankCardId", bankCardId);
        body.put("amount", amount);
        // Only the password is transformed; the booleans become "true" or "false" and the amounts
        // go as given.
        body.put("tradePassword", AppUtil.encryptPassword(password));
        body.put("otherPay", String.valueOf(otherPay));
        body.put("useTreasure", String.valueOf(useTreasure));
        body.put("mergePay", String.valueOf(mergePay));
        body.put("rechargeAmount", rechargeAmount);
        body.put("treasureAmount", treasureAmount);
        send(PURCHASE, "/tradePurchase.app", body, RespPurchase.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // Routing by type lets one onSuccess serve both requests; a success of any other type is
        // ignored.
        if (resp instanceof RespPurchase) {
            view.onPurchaseSuccess((RespPurchase) resp);
        } else if (resp instanceof RespTradePurchaseFrom) {
            view.onPurchaseFormLoaded((RespTradePurchaseFrom) resp);
        }
    }

    @Override
    protected void onFailure(BaseResponse resp) {
        if (PURCHASE.equals(resp.getRespId())) {
            view.onPayResponse(resp);
        } else {
            view.showError(resp.getRespCode(), resp.getRespMessage());
        }
    }
}
