/*
 * Callbacks for the holding list: the data, hiding progress, and an error message.
 */
package com.talroren.lbf.presenter.asset;

import com.talroren.lbf.bean.fund.RespAssetHoldList;

/**
 * 私募持仓列表回调
 */
public interface PositionView {
    void showAssetHold(RespAssetHoldList response);

    void closeProgress();

    void showError(String msg);
}
