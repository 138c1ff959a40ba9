/*
 * Carries a single risk description string for a fund, which is null until setRiskDesc runs. The
 * constructor only feeds the base response.
 */
package com.talroren.lbw.bean.net;

import com.talroren.lbw.bean.base.LbwBaseResponse;

public class LbwRespGetRiskDescByFund extends LbwBaseResponse {
    private String riskDesc;

    public LbwRespGetRiskDescByFund(String bankCard, String message) {
        super(bankCard, message);
    }

    public String getRiskDesc() {
        return riskDesc;
    }

    public void setRiskDesc(String riskDesc) {
        this.riskDesc = riskDesc;
    }
}
