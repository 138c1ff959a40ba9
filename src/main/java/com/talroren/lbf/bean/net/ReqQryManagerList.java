/*
 * Request bean naming a fund manager, a fund code and a data type for a list query. It only holds
 * the three Strings and passes reqId and reqUrl up to BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqQryManagerList）
 */
public class ReqQryManagerList extends BaseRequest {
    private String fundManagerId;
    private String fundCode;
    /**
     * dataType is free text here, and this class checks no allowed values.
     */
    private String dataType;

    public ReqQryManagerList() {
    }

    public ReqQryManagerList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getFundManagerId() {
        return fundManagerId;
    }

    public void setFundManagerId(String fundManagerId) {
        this.fundManagerId = fundManagerId;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
