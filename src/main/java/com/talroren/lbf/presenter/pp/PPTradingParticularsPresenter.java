/*
 * Loads one large-transfer detail by order number, asset type and fund code.
 */
package com.talroren.lbf.presenter.pp;

/**
 * 大额转账交易详情
 */
public interface PPTradingParticularsPresenter {
    void loadDetail(String orderId, String assetType, String fundCode);
}
