/*
 * Holds a mobile number and a login password as Strings, both null until set. The getters return
 * exactly what the setters stored, with no hashing, trimming or format checks.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**登录 Bean*/
public class ReqLogin extends BaseRequest {
    private String custLoginPsw = null;
    private String custMobile = null;

    public ReqLogin(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getCustLoginPsw() {
        return this.custLoginPsw;
    }

    public String getCustMobile() {
        return this.custMobile;
    }

    public void setCustLoginPsw(String custLoginPsw) {
        this.custLoginPsw = custLoginPsw;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }
}
