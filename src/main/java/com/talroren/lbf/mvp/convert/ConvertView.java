/*
 * Receives fund conversion replies. Fee failures arrive through onInputError, and other failures
 * through onRequestError, which defaults to doing nothing.
 */
package com.talroren.lbf.mvp.convert;

import com.talroren.lbf.bean.trade.RespConvertFee;
import com.talroren.lbf.bean.trade.RespConvertForm;

/**
 * 基金转换页：转入基金表单、转换费用、份额输入不可转换、请求失败
 */
public interface ConvertView {
    void onConvertForm(RespConvertForm resp);

    void showConvertFee(RespConvertFee resp);

    void onInputError(String msg);

    default void onRequestError(String code, String message) {
    }
}
