/*
 * Request type for percent-based redeem details, holding tradeAcco, portflCode, requestShare and
 * percent as strings alongside the funcode and utcode forwarded to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqPortflRedeemPercentDetail extends BaseRequest {
    /**
     * Named tradeAcco here, unlike tradeAccount in ReqPortflRedeem and ReqPurchasePortfl.
     */
    private String tradeAcco;

    private String portflCode;

    private String requestShare;

    /**
     * Stored as text with no range check, so nothing in this class limits its value.
     */
    private String percent;

    public ReqPortflRedeemPercentDetail(String funcode, String utcode) {
        super(funcode, utcode);
    }

    public String getPercent() {
        return percent;
    }

    public String getPortflCode() {
        return portflCode;
    }

    public String getRequestShare() {
        return requestShare;
    }

    public String getTradeAcco() {
        return tradeAcco;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }

    public void setRequestShare(String requestShare) {
        this.requestShare = requestShare;
    }

    public void setTradeAcco(String tradeAcco) {
        this.tradeAcco = tradeAcco;
    }
}
