/*
 * Every method has a default, so a page overrides only the names it uses. The defaults forward
 * along chains of synonyms and each chain ends in an empty method.
 */
package com.talroren.lbf.mvp.redeem;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespRedeemForm;

/**
 * 赎回/预约赎回/转换页回调：赎回表单、赎回成功、转换成功、每个应答、失败。
 * 各页面实现其中一个同义方法，未实现的默认方法交给下一个同义方法。
 */
public interface RedeemFormView {
    /**
     * Form chain: onRedeemFormLoaded calls showRedeemFormLoaded, which calls onRedeemForm, which
     * does nothing; overriding any link stops the chain there.
     */
    default void onRedeemFormLoaded(RespRedeemForm respRedeemForm) {
        showRedeemFormLoaded(respRedeemForm);
    }

    default void showRedeemFormLoaded(RespRedeemForm respRedeemForm) {
        onRedeemForm(respRedeemForm);
    }

    default void onRedeemForm(RespRedeemForm respRedeemForm) {
    }

    /**
     * onRedeemSubmitted falls through to onPurchaseSuccess; onConvertSuccess has no chain.
     */
    default void onRedeemSubmitted(RespPurchase purchase) {
        onPurchaseSuccess(purchase);
    }

    default void onPurchaseSuccess(RespPurchase purchase) {
    }

    default void onConvertSuccess(RespPurchase purchase) {
    }

    /** 每个应答（成功或失败）先到这里，如交给密码框收起 */
    default void onResponse(BaseResponse response) {
    }

    /** 失败应答 */
    default void onRequestFailed(BaseResponse response) {
        // For a page that overrides nothing, a failure travels onRequestFailed,
        // onRequestError(response), onResponseError, showError and ends in the empty
        // onRequestError(code, message) overload.
        onRequestError(response);
    }

    default void onRequestError(BaseResponse response) {
        onResponseError(response);
    }

    default void onResponseError(BaseResponse response) {
        showError(response);
    }

    default void showError(BaseResponse response) {
        onRequestError(response.getRespCode(), response.getRespMessage());
    }

    default void onRequestError(String code, String message) {
    }
}
