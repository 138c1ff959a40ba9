package com.talroren.lbf.mvp.trade;

import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespAppointOrderDetail;

/**
 * 预约结果页回调
 */
public interface AppointDetailView {
    void showAppointDetail(RespAppointOrderDetail respAppointDetail);

    void showCancelSuccess(BaseLBFResponse response);

    void showError(BaseResponse respData);
}
