/*
 * Wraps one bank card object in a reply, with a plain getter and setter and no default.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQryCardBin extends BaseResponse {
    private BankCardBean bankCardBean;

    public BankCardBean getBankCardBean() {
        return bankCardBean;
    }

    public void setBankCardBean(BankCardBean bankCardBean) {
        this.bankCardBean = bankCardBean;
    }

}
