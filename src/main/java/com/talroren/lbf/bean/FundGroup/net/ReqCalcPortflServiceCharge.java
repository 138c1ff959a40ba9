/*
 * Request type that sends a portflCode and a balance for a service-charge calculation; the
 * constructor forwards funcode and utcode to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqCalcPortflServiceCharge extends BaseRequest {
    private String portflCode;

    /**
     * 金额,单位为元，精度到2位小数
     */
    private String balance;

    public ReqCalcPortflServiceCharge(String funcode, String utcode) {
        super(funcode, utcode);
    }

    public String getBalance() {
        return balance;
    }

    public String getPortflCode() {
        return portflCode;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }
}
