/*
 * Receives the trend response that a cumulative-gain request produces.
 */
package com.talroren.lbf.mvp.fund;

import com.talroren.lbf.bean.pp.response.RespPPTrend;

/**
 * 基金持仓累计收益走势回调；失败时收到 null
 */
public interface CumulativeGainView {
    void showIncomeDetail(RespPPTrend bean);
}
