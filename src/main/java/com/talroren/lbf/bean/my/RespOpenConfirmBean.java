/*
 * Response object that adds only the user authorisation order ID, stored and returned as a String.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespOpenConfirmBean extends BaseResponse {

    private String custAUTOrderId;//请求用户授权流水号

    public String getCustAUTOrderId() {
        return custAUTOrderId;
    }

    public void setCustAUTOrderId(String custAUTOrderId) {
        this.custAUTOrderId = custAUTOrderId;
    }
}
