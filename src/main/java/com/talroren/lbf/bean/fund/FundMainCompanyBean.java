/*
 * Company record on the library BaseBean with seven Strings: an id, a name, a logo URL, a founding
 * date and three figures.
 */
package com.talroren.lbf.bean.fund;

import com.talroren.library.bean.base.BaseBean;

/**
 * 基金公司（合作伙伴）
 */
public class FundMainCompanyBean extends BaseBean {
    /**
     * No constructor is declared, so instances start with every field null and are filled through
     * setters.
     */
    private String companyId;
    private String name;
    private String companyLogoUrl;
    /**
     * foundDate is free text; no date format is parsed or enforced here.
     */
    private String foundDate;
    /**
     * fundNumber, managerNumber and scale are Strings, so the counts and size are held as
     * received. There is no numeric parsing, unit conversion or range check.
     */
    private String fundNumber;
    private String managerNumber;
    private String scale;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public String getFoundDate() {
        return foundDate;
    }

    public void setFoundDate(String foundDate) {
        this.foundDate = foundDate;
    }

    public String getFundNumber() {
        return fundNumber;
    }

    public void setFundNumber(String fundNumber) {
        this.fundNumber = fundNumber;
    }

    public String getManagerNumber() {
        return managerNumber;
    }

    public void setManagerNumber(String managerNumber) {
        this.managerNumber = managerNumber;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
