/*
 * Extends the base response with one flow code string, which stays null until setFlowCode is
 * called.
 */
package com.talroren.lbf.bean.publics.fund;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 描述：流水
 */

public class RespFlow extends BaseResponse {

    private String flowCode;

    public String getFlowCode() {
        return flowCode;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }
}
