package com.talroren.lbf.presenter.appoint;

import com.syreno.libs.base.bean.BaseLBFResponse;
import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespAppointOrderDetail;

/**
 * 私募预约订单详情与撤单
 */
public interface AppointDetailView {
    void onAppointOrderDetail(RespAppointOrderDetail bean);

    void onCancelOrderSuccess(BaseLBFResponse bean);

    void onRequestFailed(BaseResponse response);
}
