/*
 * BaseRequest subclass carrying a single fundCode, which is null until setFundCode is called; the
 * constructor forwards its two arguments.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFundPositionDetails extends BaseRequest {
    private String fundCode;

    public ReqFundPositionDetails(String location_id, String id) {
        super(location_id, id);
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }
}
