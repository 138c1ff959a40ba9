/*
 * Requests the holding companion list filtered by four string criteria.
 */
package com.talroren.lbf.mvp.account;

/**
 * 查询持仓陪伴
 */
public interface CompanionPresenter {
    void queryHoldCompanionList(String netNo, String deployScope, String assetType, String fundCode);
}
