/*
 * A request holding a single equityNo on top of BaseRequest; the constructor only forwards code
 * and version, so equityNo is null until it is set.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqQueryTradeStatus extends BaseRequest {
    private String equityNo;

    public ReqQueryTradeStatus(String reqCode, String reqVersion) {
        super(reqCode, reqVersion);

    }

    public String getEquityNo() {
        return equityNo;
    }

    public void setEquityNo(String equityNo) {
        this.equityNo = equityNo;
    }
}
