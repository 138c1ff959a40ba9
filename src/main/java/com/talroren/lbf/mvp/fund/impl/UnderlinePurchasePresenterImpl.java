/*
 * Drives the offline purchase flow in two steps. loadBaseInfo records the product id and fetches
 * the purchase form. purchase then reuses that stored id as fundCode when it submits. Both
 * requests go through LbfRequestPresenter.send, onSuccess tells them apart by response type, and
 * every failure goes to onResponseError.
 */
package com.talroren.lbf.mvp.fund.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom;
import com.talroren.lbf.mvp.fund.PurchasePresenter;
import com.talroren.lbf.mvp.fund.PurchaseView;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;
import com.talroren.lbf.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 线下（大额）买入：查询买入信息并提交买入；交易密码 RSA 加密后提交
 */
public class UnderlinePurchasePresenterImpl extends LbfRequestPresenter implements PurchasePresenter {
    private final PurchaseView view;
    /**
     * Starts as an empty string, so calling purchase before loadBaseInfo submits an empty
     * fundCode; each loadBaseInfo call replaces the stored id.
     */
    private String productId = "";

    public UnderlinePurchasePresenterImpl(PurchaseView view) {
        this.view = view;
    }

    @Override
    public void loadBaseInfo(String productId) {
        this.productId = productId;
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productId);
        send("purchaseForm", "/qryTradePurchaseForm.app", body, RespTradePurchaseFrom.class);
    }

    @Override
    public void purchase(String bankCardId, String amount, String password, boolean checkSign, boolean useTreasure, String signCode) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productId);
        body.put("bankCardId", bankCardId);
        body.put("amount", amount);
        // The body never holds the password as passed in; it holds the result of
        // AppUtil.encryptPassword.
        body.put("tradePassword", AppUtil.encryptPassword(password));
        // The flags are sent as text; for example, true becomes "true".
        body.put("checkSign", String.valueOf(checkSign));
        body.put("useTreasure", String.valueOf(useTreasure));
        body.put("signCode", signCode);
        send("underlinePurchase", "/tradeUnderlinePurchase.app", body, RespPurchase.class);
    }

    @Override
    public void purchaseWithBankCard(String bankCardId, String amount, String password, boolean checkSign, boolean useTreasure) {
        // Delegates with an empty signCode, so both entry points build the same request shape.
        purchase(bankCardId, amount, password, checkSign, useTreasure, "");
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // The submit response goes to onPurchaseResult and the form response to onPurchaseInfo;
        // any other type is dropped.
        if (resp instanceof RespPurchase) {
            view.onPurchaseResult((RespPurchase) resp);
        } else if (resp instanceof RespTradePurchaseFrom) {
            view.onPurchaseInfo((RespTradePurchaseFrom) resp);
        }
    }

    @Override
    protected void onFailure(BaseResponse resp) {
        view.onResponseError(resp);
    }
}
