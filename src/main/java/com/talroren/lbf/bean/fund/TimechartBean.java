/*
 * One point in a series, holding a date, a time, estNav and estChange, all kept as strings with
 * plain accessors.
 */
package com.talroren.lbf.bean.fund;

/**
 * It declares no constructor and extends only Object, so it can be created with new
 * TimechartBean() and then filled through the setters.
 */
public class TimechartBean {
    private String date;
    private String estChange;
    private String estNav;
    private String time;

    public String getDate() {
        return this.date;
    }

    public String getEstChange() {
        return this.estChange;
    }

    public String getEstNav() {
        return this.estNav;
    }

    public String getTime() {
        return this.time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEstChange(String estChange) {
        this.estChange = estChange;
    }

    public void setEstNav(String estNav) {
        this.estNav = estNav;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
