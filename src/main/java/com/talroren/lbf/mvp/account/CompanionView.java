/*
 * Receives a successfully loaded holding companion list for display.
 */
package com.talroren.lbf.mvp.account;

import com.talroren.lbf.bean.account.resp.RespHoldCompanionList;

/**
 * 持仓陪伴
 */
public interface CompanionView {
    void onHoldCompanionLoaded(RespHoldCompanionList resp);
}
