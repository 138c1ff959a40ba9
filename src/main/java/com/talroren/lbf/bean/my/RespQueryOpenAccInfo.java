/*
 * Carries a single account-opening result string from the reply. It is stored and returned as is,
 * with no default.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQueryOpenAccInfo extends BaseResponse {

    private String openAccountResult;

    public String getOpenAccountResult() {
        return openAccountResult;
    }

    public void setOpenAccountResult(String openAccountResult) {
        this.openAccountResult = openAccountResult;
    }
}
