/*
 * Holds a member id and a login password as Strings, both null until set. The getters return
 * exactly the values given to the setters, unchanged.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**设置登录密码Bean*/
public class ReqSetLoginPwd extends BaseRequest {
    private String custLoginPsw;
    private String memberId;

    public ReqSetLoginPwd(String serviceId, String version) {
        super(serviceId, version);
    }

    public String getCustLoginPsw() {
        return this.custLoginPsw;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setCustLoginPsw(String custLoginPsw) {
        this.custLoginPsw = custLoginPsw;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
