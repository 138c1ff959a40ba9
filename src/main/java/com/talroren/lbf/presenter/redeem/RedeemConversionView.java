/*
 * Receives the loaded sell form, or a message to show when loading fails.
 */
package com.talroren.lbf.presenter.redeem;

import com.talroren.lbf.bean.pp.response.RespRedeemForm;

/**
 * 卖出/转换页回调
 */
public interface RedeemConversionView {
    void showRedeemForm(RespRedeemForm respRedeemForm);

    void showError(String message);
}
