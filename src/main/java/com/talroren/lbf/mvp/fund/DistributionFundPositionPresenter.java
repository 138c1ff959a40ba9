/*
 * Declares one holdings query keyed by asset type, netNo and product code.
 */
package com.talroren.lbf.mvp.fund;

/**
 * 按资产类型与网点查询持仓
 */
public interface DistributionFundPositionPresenter {
    void queryAssetHoldList(String assetType, String netNo, String productCode);
}
