package com.talroren.lbf.c.l;

/**
 * 收益明细
 */
public interface AssetIncomePresenter {
    void queryAssetIncome(String productCode, String assetType, int page, boolean showLoading);
}
