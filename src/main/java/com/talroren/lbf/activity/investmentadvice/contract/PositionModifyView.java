/*
 * Page callback that receives the loaded list of fund position changes for a strategy.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespProductFundChangeList;

/**
 * 策略调仓记录页回调
 */
public interface PositionModifyView extends InvestBaseView {
    void onFundChangeListLoaded(RespProductFundChangeList response);
}
