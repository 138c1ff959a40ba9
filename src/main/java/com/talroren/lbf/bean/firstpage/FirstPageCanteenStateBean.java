/*
 * Response that adds one canteenState string to BaseResponse, using the same field name as each
 * CanteenBean entry.
 */
package com.talroren.lbf.bean.firstpage;

import com.talroren.lbf.bean.base.BaseResponse;

public class FirstPageCanteenStateBean extends BaseResponse {

    private String canteenState;

    public String getCanteenState() {
        return canteenState;
    }

    public void setCanteenState(String canteenState) {
        this.canteenState = canteenState;
    }
}
