/*
 * Holds the inputs of a paged list request: a fund code, page size, page number, protocol and
 * transaction query type, each stored as a String. The constructor only forwards tag and version
 * to BaseRequest, so every filter starts null.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqFixedInvestOrderList extends BaseRequest {
    /**
     * 基金代码
     */
    private String fundCode;
    /**
     * 每页记录
     */
    private String pageCount;
    /**
     * 页号
     */
    private String pageIndex;
    /**
     * 协议号
     */
    private String protocol;
    /**
     * 交易查询类型
     */
    private String transType;

    public ReqFixedInvestOrderList(String tag, String version) {
        super(tag, version);
    }

    public String getFundCode() {
        return fundCode;
    }

    /**
     * pageCount and pageIndex are text. A pair such as "10" and "2" is passed through unparsed,
     * and this class does not check that either is a positive number.
     */
    public String getPageCount() {
        return pageCount;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getTransType() {
        return transType;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
