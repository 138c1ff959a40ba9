/*
 * Queries one income page; showLoading says whether the reply hides loading.
 */
package com.talroren.lbf.presenter.pp;

/**
 * 收益明细
 */
public interface AssetIncomePresenter {
    void queryAssetIncome(String productCode, String assetType, int page, boolean showLoading);
}
