/*
 * Holds net-value data as strings: a date, a single nav and a totalNav, each paired with a
 * separate Format string, plus navList of PPNavBean entries and an int total. No field is derived
 * from another, so a raw value and its Format twin match only if whoever fills the bean sets both.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.PPNavBean;

import java.util.List;

public class RespPPNav extends BaseResponse {

    private String date;
    private String dateFormat;
    private String nav;
    private String navFormat;
    private List<PPNavBean> navList;
    /**
     * Kept apart from navList: it stays 0 unless set, and nothing here keeps it equal to
     * navList.size().
     */
    private int total;
    private String totalNav;
    private String totalNavFormat;

    public String getDate() {
        return date;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getNav() {
        return nav;
    }

    public String getNavFormat() {
        return navFormat;
    }

    public List<PPNavBean> getNavList() {
        return navList;
    }

    public int getTotal() {
        return total;
    }

    public String getTotalNav() {
        return totalNav;
    }

    public String getTotalNavFormat() {
        return totalNavFormat;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public void setNavFormat(String navFormat) {
        this.navFormat = navFormat;
    }

    public void setNavList(List<PPNavBean> navList) {
        this.navList = navList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalNav(String totalNav) {
        this.totalNav = totalNav;
    }

    public void setTotalNavFormat(String totalNavFormat) {
        this.totalNavFormat = totalNavFormat;
    }
}
