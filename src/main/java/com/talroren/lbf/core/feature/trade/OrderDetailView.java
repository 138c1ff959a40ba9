/*
 * Receives the loaded order detail, a failed cancellation response to display, or a success signal
 * for a cancellation.
 */
package com.talroren.lbf.core.feature.trade;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.trade.RespGroupOrderDetail;

/**
 * 组合交易详情回调
 */
public interface OrderDetailView {
    void showOrderDetail(RespGroupOrderDetail bean);

    /** 撤单未成功的应答（交给密码框显示） */
    void onCancelResponse(BaseResponse response);

    void onCancelSuccess();
}
