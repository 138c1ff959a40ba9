/*
 * Requests the first recharge detail and the lhb product list.
 */
package com.talroren.lbf.activity.currency.recharge.firstrecharge;

/**
 * 首次充值页：请求充值详情和利活宝产品列表
 */
public interface FirstRechargePresenter {
    void getData();

    void loadProducts();
}
