package com.talroren.lbf.contract.privateplacement;

import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespOrderDetail;

/**
 * 私募交易结果页
 */
public interface TradResultView {
    void nextPage();

    void showOrderDetail(RespOrderDetail respOrderDetail);

    void onCancelSuccess(BaseLBFResponse baseLBFResponse);

    void onError(BaseResponse baseResponse);
}
