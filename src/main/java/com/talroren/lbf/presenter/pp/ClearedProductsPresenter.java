/*
 * Loads the holdings list filtered by hold status and asset type.
 */
package com.talroren.lbf.presenter.pp;

/**
 * 已清仓产品列表
 */
public interface ClearedProductsPresenter {
    void loadHoldList(String holdStatus, String assetType);
}
