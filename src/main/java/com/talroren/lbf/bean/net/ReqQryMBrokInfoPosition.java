/*
 * Holds one fundCode String. The constructor passes its two arguments, here named name and
 * content, to the same two-argument BaseRequest constructor the other requests use.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqQryMBrokInfoPosition extends BaseRequest{
    private String fundCode;

    public ReqQryMBrokInfoPosition(String name, String content) {
        super(name, content);
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }
}
