/*
 * One call loads an order's details by order id and asset type.
 */
package com.talroren.lbf.mvp.trade;

/**
 * 交易结果页：查询订单详情
 */
public interface FundTradPresenter {
    void loadOrderDetail(String orderId, String assetType);
}
