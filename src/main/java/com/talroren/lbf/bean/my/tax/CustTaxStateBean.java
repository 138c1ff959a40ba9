/*
 * Data bean for one tax residence entry: the country, whether a tax ID exists, the ID type with
 * its display text, the ID itself, a reason, and a refresh status code. Every string field starts
 * non-null, and the ID type starts as "1".
 */
package com.talroren.lbf.bean.my.tax;

import com.syreno.libs.base.bean.BaseDataBean;

public class CustTaxStateBean extends BaseDataBean {
    private String taxCountry = "";
    /**
     * Defaults to true, so a fresh entry assumes an ID is present until setHasTaxId(false) is
     * called.
     */
    private boolean hasTaxId = true;
    /**
     * Defaults to "1" while taxIdTypeText starts empty. The code and its display text are set
     * separately and nothing keeps them matched.
     */
    private String taxIdType = "1";
    private String taxIdTypeText = "";
    private String taxReason = "";

    private String taxId = "";
    /**
     * setRefreshStatus accepts any int, so values outside the listed codes are stored as given.
     */
    private int refreshStatus = 0;// 0未知  1减少   2增加

    public int getRefreshStatus() {
        return refreshStatus;
    }

    public String getTaxCountry() {
        return taxCountry;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxIdType() {
        return taxIdType;
    }

    public String getTaxIdTypeText() {
        return taxIdTypeText;
    }


    public String getTaxReason() {
        return taxReason;
    }


    public boolean isHasTaxId() {
        return hasTaxId;
    }

    public void setHasTaxId(boolean hasTaxId) {
        this.hasTaxId = hasTaxId;
    }

    public void setRefreshStatus(int refreshStatus) {
        this.refreshStatus = refreshStatus;
    }

    public void setTaxCountry(String taxCountry) {
        this.taxCountry = taxCountry;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxIdType(String taxIdType) {
        this.taxIdType = taxIdType;
    }

    public void setTaxIdTypeText(String taxIdTypeText) {
        this.taxIdTypeText = taxIdTypeText;
    }


    public void setTaxReason(String taxReason) {
        this.taxReason = taxReason;
    }


}
