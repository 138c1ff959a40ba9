/*
 * Holds a phone number and an SMS verification code as Strings, both null until set. The getters
 * return exactly what the setters stored, with no format checks.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**快速登录 Bean*/
public class ReqQuickLogin extends BaseRequest {
    private String phoneNO = null;
    private String verifySMSNo = null;

    public ReqQuickLogin(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getPhoneNO() {
        return this.phoneNO;
    }

    public String getVerifySMSNo() {
        return this.verifySMSNo;
    }

    public void setPhoneNO(String phoneNO) {
        this.phoneNO = phoneNO;
    }

    public void setVerifySMSNo(String verifySMSNo) {
        this.verifySMSNo = verifySMSNo;
    }
}
