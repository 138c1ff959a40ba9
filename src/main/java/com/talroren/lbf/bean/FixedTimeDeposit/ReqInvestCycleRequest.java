/*
 * Holds an investment cycle and its cycle type as two Strings for a request. Tag and version go to
 * BaseRequest.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqInvestCycleRequest extends BaseRequest {
    /**
     * 周期
     */
    private String tradeCycle;
    /**
     * 周期类型
     */
    private String tradeCycleType;

    public ReqInvestCycleRequest(String tag, String version) {
        super(tag, version);
    }

    public String getTradeCycle() {
        return tradeCycle;
    }

    public String getTradeCycleType() {
        return tradeCycleType;
    }

    /**
     * Each setter stores its value on its own. Nothing here checks that tradeCycle suits
     * tradeCycleType.
     */
    public void setTradeCycle(String tradeCycle) {
        this.tradeCycle = tradeCycle;
    }

    public void setTradeCycleType(String tradeCycleType) {
        this.tradeCycleType = tradeCycleType;
    }
}
