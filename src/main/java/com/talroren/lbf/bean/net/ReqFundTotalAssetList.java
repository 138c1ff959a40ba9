/*
 * Holds the query parameters for a total asset list request. Two constructors forward to
 * BaseRequest, and six String fields are set and read through accessors that do no checks.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**基金总资产列表*/
public class ReqFundTotalAssetList extends BaseRequest {
    private String acctType;
    private String assetFlag;
    /**
     * pageCount and pageIndex are Strings, so callers pass page numbers as text, such as "1".
     * Nothing here checks that they are numeric or positive.
     */
    private String pageCount;
    private String pageIndex;
    private String productType;
    private String selectType;

    public ReqFundTotalAssetList(String serviceId, String version) {
        super(serviceId, version);
    }

    /**
     * Works like the two-argument form but also passes a third value to BaseRequest, which decides
     * how it is used.
     */
    public ReqFundTotalAssetList(String serviceId, String version, String extra) {
        super(serviceId, version, extra);
    }

    public String getAcctType() {
        return this.acctType;
    }

    public String getAssetFlag() {
        return this.assetFlag;
    }

    public String getPageCount() {
        return this.pageCount;
    }

    public String getPageIndex() {
        return this.pageIndex;
    }

    public String getProductType() {
        return this.productType;
    }

    public String getSelectType() {
        return this.selectType;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public void setAssetFlag(String assetFlag) {
        this.assetFlag = assetFlag;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
