/*
 * Holds a response with an equity number, amount and type, all strings that start null.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQueryEquityMax extends BaseResponse {

    private String equityNo;

    private String equityAmount;

    private String equityType;

    public String getEquityAmount() {
        return equityAmount;
    }

    public String getEquityNo() {
        return equityNo;
    }

    public String getEquityType() {
        return equityType;
    }

    public void setEquityAmount(String equityAmount) {
        this.equityAmount = equityAmount;
    }

    public void setEquityNo(String equityNo) {
        this.equityNo = equityNo;
    }

    public void setEquityType(String equityType) {
        this.equityType = equityType;
    }

    /**
     * Lets an instance be made without a response code by passing empty strings to BaseResponse
     * for both code and description; only the two-argument constructor below passes real values.
     */
    public RespQueryEquityMax() {
        super("", "");
    }

    public RespQueryEquityMax(String respCode, String respDesc) {
        super(respCode, respDesc);
    }
}
