/*
 * Carries a fund's descriptive details as strings on top of a BaseResponse, such as code, name,
 * type, found and report dates, investment fields and share. The only constructor takes a code and
 * a message for the superclass, so each instance starts with those set and its own fields null
 * until the setters fill them. Getters return the stored strings unchanged, with no parsing of
 * dates or numbers.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.lbf.bean.base.BaseResponse;

public class MaterialInfoBean extends BaseResponse {
    private String foundDate;
    private String fundCode;
    private String fundEntrustPer;
    /**
     * fundManagePer and fundManagerPer are two separate fields with their own accessors, so keep
     * them apart when mapping data into this bean.
     */
    private String fundManagePer;
    private String fundManagerPer;
    private String fundName;
    private String fundType;
    private String investmentProp;
    private String investmentStrat;
    private String reportDate;
    private String share;

    /**
     * With no no-argument constructor, any code that builds this object has to supply code and
     * msg.
     */
    public MaterialInfoBean(String code, String msg) {
        super(code, msg);
    }

    /**
     * Returns the found date exactly as it was stored, because no date format is enforced anywhere
     * in this class.
     */
    public String getFoundDate() {
        return this.foundDate;
    }

    public String getFundCode() {
        return this.fundCode;
    }

    public String getFundEntrustPer() {
        return this.fundEntrustPer;
    }

    public String getFundManagePer() {
        return this.fundManagePer;
    }

    public String getFundManagerPer() {
        return this.fundManagerPer;
    }

    public String getFundName() {
        return this.fundName;
    }

    public String getFundType() {
        return this.fundType;
    }

    public String getInvestmentProp() {
        return this.investmentProp;
    }

    public String getInvestmentStrat() {
        return this.investmentStrat;
    }

    public String getReportDate() {
        return this.reportDate;
    }

    public String getShare() {
        return this.share;
    }

    public void setFoundDate(String foundDate) {
        this.foundDate = foundDate;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundEntrustPer(String fundEntrustPer) {
        this.fundEntrustPer = fundEntrustPer;
    }

    public void setFundManagePer(String fundManagePer) {
        this.fundManagePer = fundManagePer;
    }

    public void setFundManagerPer(String fundManagerPer) {
        this.fundManagerPer = fundManagerPer;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public void setInvestmentProp(String investmentProp) {
        this.investmentProp = investmentProp;
    }

    public void setInvestmentStrat(String investmentStrat) {
        this.investmentStrat = investmentStrat;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setShare(String share) {
        this.share = share;
    }
}
