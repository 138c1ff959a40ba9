/*
 * Holds a list of bank information with no element type. Elements must be cast by the caller, and
 * it is null until set.
 */
package com.talroren.lbf.bean.my;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class RespQrybankcardList extends BaseResponse {
    private List bankInfoList;

    public List getBankInfoList() {
        return bankInfoList;
    }

    public void setBankInfoList(List bankInfoList) {
        this.bankInfoList = bankInfoList;
    }
}
