/*
 * Carries one phone String for an SMS request. The constructor only forwards its two arguments to
 * BaseRequest.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**发送会员SMSBean*/
public class ReqSendMemSMS extends BaseRequest {
    private String phone;

    public ReqSendMemSMS(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
