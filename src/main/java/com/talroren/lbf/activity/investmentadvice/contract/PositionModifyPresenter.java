/*
 * Declares the paged request for a strategy's position-change records.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

/**
 * 策略调仓记录请求（分页）
 */
public interface PositionModifyPresenter {
    void loadFundChangeList(String productCode, int page);
}
