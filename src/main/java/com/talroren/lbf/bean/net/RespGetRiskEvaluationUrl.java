/*
 * Returns two page addresses beside the status from BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * @description 获取风险评估地址
 */

public class RespGetRiskEvaluationUrl extends BaseResponse {
    /**
     * Starts as an empty String while riskResultsUrl starts null. A caller reading both before any
     * setter runs must handle an empty value as well as null.
     */
    private String riskEvaluationUrl = "";
    private String riskResultsUrl;

    public RespGetRiskEvaluationUrl(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public String getRiskEvaluationUrl() {
        return riskEvaluationUrl;
    }

    public String getRiskResultsUrl() {
        return riskResultsUrl;
    }

    public void setRiskEvaluationUrl(String riskEvaluationUrl) {
        this.riskEvaluationUrl = riskEvaluationUrl;
    }

    public void setRiskResultsUrl(String riskResultsUrl) {
        this.riskResultsUrl = riskResultsUrl;
    }
}
