/*
 * Reports whether an account is registered, along with its account ID.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;

public class RespIsRegister extends BaseResponse {
    private String accountId;
    /**
     * Defaults to false, so an unset response reads as not registered.
     */
    private boolean register;

    public String getAccountId() {
        return accountId;
    }

    public boolean isRegister() {
        return register;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }
}
