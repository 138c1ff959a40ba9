/*
 * Both callbacks are empty defaults, so an implementer overrides only the one it needs.
 * RateValuePresenterImpl calls both with the same response.
 */
package com.talroren.lbf.activity.kotlin.fund.positiondetail.fragment.contract;

import com.talroren.lbf.bean.fund.pub.RespRateValue;

/**
 * 收益率(七日年化/业绩走势)图表
 */
public interface RateValueView {
    default void showRateValue(RespRateValue rateValue) {
    }

    default void onRateValueLoaded(RespRateValue beanList) {
    }
}
