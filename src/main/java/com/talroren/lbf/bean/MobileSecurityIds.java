/*
 * Groups four device identifier strings. None is validated, and any of them may be null until set.
 */
package com.talroren.lbf.bean;

/**
 * 描述：手机安全Ids
 */

public class MobileSecurityIds {
    /**
     * The fields are package-private, so other classes in this package can read or write them
     * without going through the accessors.
     */
    String AAID;
    String OAID;
    String UDID;
    String VAID;

    public String  getAAID() {
        return AAID;
    }

    public String getOAID() {
        return OAID;
    }

    public String getUDID() {
        return UDID;
    }

    public String getVAID() {
        return VAID;
    }

    public void setAAID(String AAID) {
        this.AAID = AAID;
    }

    public void setOAID(String OAID) {
        this.OAID = OAID;
    }

    public void setUDID(String UDID) {
        this.UDID = UDID;
    }

    public void setVAID(String VAID) {
        this.VAID = VAID;
    }
}
