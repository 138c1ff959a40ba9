/*
 * Request for one rebalance record of a portfolio, identified by portfolio code and rebalance id.
 * The constructor only passes its code and message to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqChangePositionDetailBean extends BaseRequest {

    private String portflCode;

    public String getPortflCode() {
        return portflCode;
    }

    public ReqChangePositionDetailBean(String reqCode, String errMsg) {
        super(reqCode, errMsg);
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }

    /**
     * Id of the rebalance to look up; null until set.
     */
    private String portflChangePositionId;

    public String getPortflChangePositionId() {
        return portflChangePositionId;
    }

    public void setPortflChangePositionId(String portflChangePositionId) {
        this.portflChangePositionId = portflChangePositionId;
    }
}
