package com.talroren.lbf.mvp.trade;

import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespOrderDetail;

/**
 * 交易结果页回调
 */
public interface FundTradView {
    void showOrderDetail(RespOrderDetail respOrderDetail);

    void showCancelSuccess(BaseLBFResponse response);

    void showError(BaseResponse respData);
}
