/*
 * Request object for a password change, holding a code, the old password and the new password as
 * strings. It is filled through setters after construction with a user id and flow type.
 */
package com.talroren.lbf.bean.account.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

public class ReqUpdatePassword extends BaseLBFRequest {
    /**
     * The values are stored exactly as set, with no checks here that the passwords differ or are
     * non-empty.
     */
    private String code;
    private String oldPassword;
    private String password;

    public ReqUpdatePassword(String userId, String flowType) {
        super(userId, flowType);
    }

    public String getCode() {
        return code;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public ReqUpdatePassword(String userId, String flowType, boolean z) {
        super(userId, flowType, z);
    }
}
