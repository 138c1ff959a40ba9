/*
 * showNetError returns a boolean to its caller; loaded pages arrive as RespInvestDocList.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespInvestDocList;

/**
 * 策略动态列表页回调
 */
public interface InvestDocListView extends InvestBaseView {
    boolean showNetError(String errorMsg);

    void onDocListLoaded(RespInvestDocList responseObj);
}
