/*
 * Holds one history record of a fund manager and is the element type of FundMainManagerBean's
 * history list; it extends BaseBean and stores seven strings through plain getters and setters.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

/**
 * 基金经理历史DTO
 */
public class FundManagerHistoryBean extends BaseBean {

    private String fundCode; //基金代码
    private String fundName;  //基金简称
    /**
     * Both office dates are kept as raw text, so ordering records or measuring a span needs
     * parsing; nothing checks that the start comes before the end.
     */
    private String officeBeginDate;  //任职起始时间
    private String officeEndDate;  //任职结束时间
    /**
     * A per-record value kept as text; no code here adds it into the manager bean's own
     * officeRepay.
     */
    private String officeRepay;  //任职回报率
    private String prodPackTemUrl;  //跳转申购url
    private String productType;  //产品类型

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getOfficeBeginDate() {
        return officeBeginDate;
    }

    public String getOfficeEndDate() {
        return officeEndDate;
    }

    public String getOfficeRepay() {
        return officeRepay;
    }

    public String getProdPackTemUrl() {
        return prodPackTemUrl;
    }

    public String getProductType() {
        return productType;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setOfficeBeginDate(String officeBeginDate) {
        this.officeBeginDate = officeBeginDate;
    }

    public void setOfficeEndDate(String officeEndDate) {
        this.officeEndDate = officeEndDate;
    }

    public void setOfficeRepay(String officeRepay) {
        this.officeRepay = officeRepay;
    }

    public void setProdPackTemUrl(String prodPackTemUrl) {
        this.prodPackTemUrl = prodPackTemUrl;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

}
