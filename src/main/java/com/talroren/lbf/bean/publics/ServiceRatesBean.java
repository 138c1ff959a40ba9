/*
 * Holds one service-rate entry as plain mutable properties: a charge type, an interval type, lower
 * and upper limits and a unit kept as strings, plus a numeric value. Each setter stores its
 * argument as given and each getter returns the stored reference, with no parsing or checks.
 * TradeRule keeps a list of these entries.
 */
package com.talroren.lbf.bean.publics;

import com.talroren.library.bean.base.BaseBean;

public class ServiceRatesBean extends BaseBean {

    private String chrgTp;
    private String intvlTp;
    /**
     * The lower and upper limits are strings, so nothing here checks that they parse or that the
     * lower one is below the upper one.
     */
    private String lowLmt;
    private String unit;
    private String upLmt;

    /**
     * A boxed Double, so it stays null until setVal is called, and unboxing getVal() into a double
     * before then throws NullPointerException.
     */
    private Double val;

    public String getChrgTp() {
        return this.chrgTp;
    }

    public String getIntvlTp() {
        return this.intvlTp;
    }

    public String getLowLmt() {
        return this.lowLmt;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUpLmt() {
        return this.upLmt;
    }

    public Double getVal() {
        return this.val;
    }

    public void setChrgTp(String chrgTp) {
        this.chrgTp = chrgTp;
    }

    public void setIntvlTp(String intvlTp) {
        this.intvlTp = intvlTp;
    }

    public void setLowLmt(String lowLmt) {
        this.lowLmt = lowLmt;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpLmt(String upLmt) {
        this.upLmt = upLmt;
    }

    public void setVal(Double val) {
        this.val = val;
    }


}
