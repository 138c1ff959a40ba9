/*
 * Receives either the holding list or a message string to show on failure.
 */
package com.talroren.lbf.mvp.fund;

import com.talroren.lbf.bean.fund.RespAssetHoldList;

/**
 * 代销产品持仓列表回调
 */
public interface DistributionFundPositionView {
    void showAssetHoldList(RespAssetHoldList resp);

    void showError(String msg);
}
