/*
 * Response adding four asset and gain totals, each kept as a String under a qszg_ prefixed name,
 * with getters and setters named exactly after the fields.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * Function: 查看全部资产 <br>
 */
public class RespViewTotalAsset extends BaseResponse {

    /**
     * Values are text, with no parsing or formatting here. A caller that sums or compares them
     * must convert them itself and handle null or malformed numbers.
     */
    private String qszg_positionGain;
    private String qszg_sum_expectTotalAsset;
    private String qszg_sum_lastDayGain;
    private String qszg_sum_sumgain;

    public RespViewTotalAsset(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getQszg_positionGain() {
        return qszg_positionGain;
    }

    public String getQszg_sum_expectTotalAsset() {
        return qszg_sum_expectTotalAsset;
    }

    public String getQszg_sum_lastDayGain() {
        return qszg_sum_lastDayGain;
    }

    public String getQszg_sum_sumgain() {
        return qszg_sum_sumgain;
    }

    public void setQszg_positionGain(String qszg_positionGain) {
        this.qszg_positionGain = qszg_positionGain;
    }

    public void setQszg_sum_expectTotalAsset(String qszg_sum_expectTotalAsset) {
        this.qszg_sum_expectTotalAsset = qszg_sum_expectTotalAsset;
    }

    public void setQszg_sum_lastDayGain(String qszg_sum_lastDayGain) {
        this.qszg_sum_lastDayGain = qszg_sum_lastDayGain;
    }

    public void setQszg_sum_sumgain(String qszg_sum_sumgain) {
        this.qszg_sum_sumgain = qszg_sum_sumgain;
    }
}
