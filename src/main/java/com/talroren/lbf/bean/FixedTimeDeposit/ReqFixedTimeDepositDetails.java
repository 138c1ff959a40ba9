/*
 * Holds a trade account, fund code and protocol for a details request, each a String that is null
 * until set. Tag and version go to BaseRequest through the constructor.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFixedTimeDepositDetails extends BaseRequest {
    /**
     * 交易账号
     */
    private String tradeAcco;
    /**
     * Spelled fundcode in lower case, unlike fundCode in the sibling request classes, so its
     * accessors are getFundcode and setFundcode.
     */
    private String fundcode;
    private String protocol;

    public ReqFixedTimeDepositDetails(String tag, String version) {
        super(tag, version);
    }

    public String getFundcode() {
        return fundcode;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getTradeAcco() {
        return tradeAcco;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setTradeAcco(String tradeAcco) {
        this.tradeAcco = tradeAcco;
    }
}
