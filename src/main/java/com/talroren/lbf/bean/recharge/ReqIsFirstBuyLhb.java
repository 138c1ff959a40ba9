/*
 * Request that carries a client id on top of what BaseRequest holds.
 */
package com.talroren.lbf.bean.recharge;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqIsFirstBuyLhb extends BaseRequest {

    /**
     * 用户号
     */
    private String clientId;

    /**
     * clientId is not set here, so it stays null until setClientId is called.
     */
    public ReqIsFirstBuyLhb(String code, String message) {
        super(code, message);
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
