/*
 * Declares loading a portfolio order's detail and cancelling the order with the trade password.
 */
package com.talroren.lbf.core.feature.trade;

/**
 * 组合交易详情：查询订单详情、撤单
 */
public interface OrderDetailPresenter {
    void loadOrderDetail(String orderId, String assetType);

    void cancelOrder(String orderId, String assetType, String password);
}
