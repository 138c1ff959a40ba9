/*
 * Holds one fund's entry in a holdings breakdown as five text fields with plain getters and
 * setters. Nothing is parsed, checked or derived, so each field stays null until its setter runs.
 */
package com.talroren.lbf.bean.BeanAssetsFundGroup;

public class FundDetailListBean {
    private String fundCode;
    private String fundName;
    private String value;
    /**
     * Kept as text, so a caller must parse it before doing arithmetic, and no range such as 0 to
     * 100 is enforced here.
     */
    private String percent;
    private String share;

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getPercent() {
        return percent;
    }

    public String getShare() {
        return share;
    }

    public String getValue() {
        return value;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
