/*
 * Holds one net-value entry: the business type, the date with its display text, unit and total net
 * value with their display texts, and two display flags. The field comments show sample values in
 * the form the accessors store, and each accessor reads or writes only its own field.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 净值查询
 */

public class PPNavBean extends BaseDataBean {

    //    "businessType": "1081",
    private String businessType;
    //    "date": "20180612",
    private String date;
    //    "dateFormat": "06月12日",
    private String dateFormat;
    //    "nav": 1.3534,
    private float nav;
    //    "navFormat": "1.3534",
    private String navFormat;
    //    "totalNav": 1.5534,
    private float totalNav;
    //    "totalNavFormat": "1.5534",
    private String totalNavFormat;
    //    "showBusinessTypeFlag": true,
    private boolean showBusinessTypeFlag;
    //    "showDividendFlag": false
    private boolean showDividendFlag;

    public String getBusinessType() {
        return businessType;
    }

    /**
     * date is kept as the compact text shown in the sample, while dateFormat holds separate
     * display text; neither is parsed or derived here.
     */
    public String getDate() {
        return date;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * nav is a primitive float, so an unset entry reads 0.0 and cannot be told apart from a real
     * zero. Widening it to double exposes rounding digits beyond a value like 1.3534, which
     * navFormat avoids for display.
     */
    public float getNav() {
        return nav;
    }

    public String getNavFormat() {
        return navFormat;
    }

    public float getTotalNav() {
        return totalNav;
    }

    public String getTotalNavFormat() {
        return totalNavFormat;
    }

    /**
     * Both flags are primitive booleans that read false until set, so an entry with no flags set
     * reports neither.
     */
    public boolean isShowBusinessTypeFlag() {
        return showBusinessTypeFlag;
    }

    public boolean isShowDividendFlag() {
        return showDividendFlag;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setNav(float nav) {
        this.nav = nav;
    }

    public void setNavFormat(String navFormat) {
        this.navFormat = navFormat;
    }

    public void setShowBusinessTypeFlag(boolean showBusinessTypeFlag) {
        this.showBusinessTypeFlag = showBusinessTypeFlag;
    }

    public void setShowDividendFlag(boolean showDividendFlag) {
        this.showDividendFlag = showDividendFlag;
    }

    public void setTotalNav(float totalNav) {
        this.totalNav = totalNav;
    }

    public void setTotalNavFormat(String totalNavFormat) {
        this.totalNavFormat = totalNavFormat;
    }
}
