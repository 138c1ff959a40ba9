/*
 * Response bean reporting a containment flag and a count of valid appointments.
 */
package com.talroren.lbf.bean.my.account;

import com.syreno.libs.base.bean.BaseResponse;

public class RespAccountTradeAppoint extends BaseResponse {
    private boolean contains;
    /**
     * A primitive int, so when unset it reads as 0 and the flag reads as false.
     */
    private int validAppointCount;

    public int getValidAppointCount() {
        return validAppointCount;
    }

    public boolean isContains() {
        return contains;
    }

    public void setContains(boolean contains) {
        this.contains = contains;
    }

    public void setValidAppointCount(int validAppointCount) {
        this.validAppointCount = validAppointCount;
    }

}
