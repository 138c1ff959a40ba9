package com.talroren.lbf.mvp.trade;

/**
 * 预约结果页：查询预约订单详情
 */
public interface AppointDetailPresenter {
    void loadAppointDetail(String orderId, String assetType);
}
