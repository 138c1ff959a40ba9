/*
 * Receives the holdings list on success, or a message to show on failure.
 */
package com.talroren.lbf.presenter.pp;

import com.talroren.lbf.bean.fund.RespAssetHoldList;

/**
 * 已清仓产品列表回调
 */
public interface ClearedProductsView {
    void onHoldListLoaded(RespAssetHoldList resp);

    void showError(String msg);
}
