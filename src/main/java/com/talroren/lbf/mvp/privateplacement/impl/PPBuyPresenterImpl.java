/*
 * Loads a private-placement product's purchase form and submits purchases through the inherited
 * send call, then routes the replies to PPBuyView. queryPurchaseForm stores the product code in a
 * field, and purchase later reads that field as fundCode, so the form query has to come before any
 * purchase. Successful replies are told apart by their response class. Failures are told apart by
 * the request id "ppPurchase", so purchase failures reach the view by a fuller path than form
 * failures.
 */
package com.talroren.lbf.mvp.privateplacement.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespTradePurchaseFrom;
import com.talroren.lbf.mvp.privateplacement.PPBuyPresenter;
import com.talroren.lbf.mvp.privateplacement.PPBuyView;
import com.talroren.lbf.presenter.fund.LbfRequestPresenter;
import com.talroren.lbf.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 私募买入：查询买入信息并提交买入；交易密码 RSA 加密后提交
 */
public class PPBuyPresenterImpl extends LbfRequestPresenter implements PPBuyPresenter {
    /**
     * Request id of the purchase call; onFailure compares each failed reply's id with it to pick
     * the purchase error path.
     */
    private static final String REQ_PURCHASE = "ppPurchase";
    private final PPBuyView view;
    /**
     * Written by queryPurchaseForm and read by purchase as fundCode; it stays empty until a form
     * has been queried.
     */
    private String productCode = "";

    public PPBuyPresenterImpl(PPBuyView view) {
        this.view = view;
    }

    @Override
    public void loadPurchaseInfo(String productCode) {
        // A plain load is a form query with an empty appointment id.
        queryPurchaseForm(productCode, "");
    }

    @Override
    public void queryPurchaseForm(String productCode, String appointId) {
        this.productCode = productCode;
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productCode);
        body.put("appointId", appointId);
        send("purchaseForm", "/qryTradePurchaseForm.app", body, RespTradePurchaseFrom.class);
    }

    @Override
    public void purchase(String bankCardId, String amount, String password, boolean large, boolean useTreasure) {
        // The short form is a purchase with no appointment, no merged payment and empty merge
        // amount and share.
        purchase(bankCardId, amount, password, large, useTreasure, "", false, "", "");
    }

    @Override
    public void purchase(String bankCardId, String amount, String password, boolean large, boolean useTreasure,
                         String appointId, boolean mergePay, String mergeBankAmount, String mergeShare) {
        Map<String, String> body = new HashMap<>();
        body.put("fundCode", productCode);
        body.put("bankCardId", bankCardId);
        body.put("amount", amount);
        // Only the trade password is encrypted; the other fields go as plain strings, and the
        // booleans as the text "true" or "false".
        body.put("tradePassword", AppUtil.encryptPassword(password));
        body.put("large", String.valueOf(large));
        body.put("useTreasure", String.valueOf(useTreasure));
        body.put("appointId", appointId);
        body.put("mergePay", String.valueOf(mergePay));
        body.put("mergeBankAmount", mergeBankAmount);
        body.put("mergeShare", mergeShare);
        send(REQ_PURCHASE, "/ppPurchase.app", body, RespPurchase.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // A reply of neither class reaches no view method.
        if (resp instanceof RespPurchase) {
            view.onPurchaseResult((RespPurchase) resp);
        } else if (resp instanceof RespTradePurchaseFrom) {
            view.onPurchaseInfoLoaded((RespTradePurchaseFrom) resp);
        }
    }

    @Override
    protected void onFailure(BaseResponse resp) {
        // A purchase failure gives the view the whole reply first and then its code and message;
        // any other failure only shows the message.
        if (REQ_PURCHASE.equals(resp.getRespId())) {
            view.onTradeResponse(resp);
            view.onRequestError(resp.getRespCode(), resp.getRespMessage());
        } else {
            view.showMessage(resp.getRespCode(), resp.getRespMessage());
        }
    }
}
