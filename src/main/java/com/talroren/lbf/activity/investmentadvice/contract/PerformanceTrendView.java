/*
 * Page callbacks for the performance trend screen: one receives the periods the user can choose
 * from, and the other receives the return rates for a chosen period.
 */
package com.talroren.lbf.activity.investmentadvice.contract;

import com.talroren.lbf.bean.investmentadvice.response.RespProductPeriod;
import com.talroren.lbf.bean.investmentadvice.response.RespProductReturnRateList;

/**
 * 业绩走势页回调
 */
public interface PerformanceTrendView extends InvestBaseView {
    void showPeriods(RespProductPeriod bean);

    void showReturnRate(RespProductReturnRateList bean);
}
