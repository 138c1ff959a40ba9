/*
 * Receives trend data; the cumulative-gain presenter also adapts this callback.
 */
package com.talroren.lbf.mvp.privateplacement;

import com.talroren.lbf.bean.pp.response.RespPPTrend;

/**
 * 私募业绩走势
 */
public interface PerformanceTrendView {
    void showPerformanceTrend(RespPPTrend trendData);
}
