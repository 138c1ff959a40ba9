/*
 * Request bean for a detail query on one product, identified by its fund code. The two
 * constructors differ only in the extra cookie flag passed to the superclass, and fundCode stays
 * null until it is set.
 */
package com.talroren.lbf.bean.pp.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

/**
 * Function: PP 详情查询
 */

public class ReqPPBasic extends BaseLBFRequest {

    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public ReqPPBasic(String msCode, String eventId) {
        super(msCode, eventId);
    }

    //fundCode	基金代码
    private String fundCode;

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public ReqPPBasic(String msCode, String eventId, boolean needSetCookie) {
        super(msCode, eventId, needSetCookie);
    }
}
