/*
 * Declares the request for a holding's cumulative-gain trend data.
 */
package com.talroren.lbf.mvp.fund;

/**
 * 基金持仓累计收益走势请求；queryType 为区间
 */
public interface CumulativeGainPresenter {
    void requestCumulativeGain(String productCode, String queryType, String productType, boolean needSetCookie);
}
