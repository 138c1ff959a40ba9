/*
 * requestRateValue sends the query; in RateValuePresenterImpl, loadRateValue is the same call
 * under another name.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract;

/**
 * 按基金代码与区间查询收益率
 */
public interface RateValuePresenter {
    void requestRateValue(String fundCode, String period);

    void loadRateValue(String fundCode, String period);
}
