/*
 * Only showOrderDetail has to be implemented. The other methods forward in pairs,
 * showCancelSuccess to onCancelSuccess and showError to onError, and both pairs end in empty
 * defaults.
 */
package com.talroren.lbf.mvp.trade;

import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespOrderDetail;

/**
 * 交易结果页回调；各页面实现其中一个同义方法，未实现的默认方法交给下一个同义方法
 */
public interface FundTradView {
    void showOrderDetail(RespOrderDetail respOrderDetail);

    default void showCancelSuccess(BaseLBFResponse response) {
        onCancelSuccess(response);
    }

    default void onCancelSuccess(BaseLBFResponse response) {
    }

    /** 查询失败 */
    default void showError(BaseResponse respData) {
        onError(respData);
    }

    default void onError(BaseResponse respData) {
    }
}
