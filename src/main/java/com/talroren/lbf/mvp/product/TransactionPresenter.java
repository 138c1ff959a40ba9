/*
 * Pages through transaction records and fetches, per asset type, the business-type list used as a
 * filter.
 */
package com.talroren.lbf.mvp.product;

/**
 * 交易记录（分页，可按产品与业务类型筛选）及业务类型字典
 */
public interface TransactionPresenter {
    void requestTransactions(int page, String productCode, String assetType, String tradeType);

    /** 按业务类型、交易状态、交易时间筛选 */
    void requestTransactions(int page, String productCode, String assetType, String businessType, String tradeState, String dateRange);

    void requestBusinessTypes(String assetType);
}
