package com.talroren.lbf.contract.privateplacement;

import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespAppointOrderDetail;

/**
 * 私募预约交易结果页
 */
public interface AppointTradResultView {
    void nextPage();

    void onCancelSuccess(BaseLBFResponse baseLBFResponse);

    void showAppointDetail(RespAppointOrderDetail respAppointOrderDetail);

    void onError(BaseResponse baseResponse);
}
