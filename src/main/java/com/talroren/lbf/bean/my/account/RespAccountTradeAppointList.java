/*
 * Response bean wrapping a list of AccountTradeAppointBean entries. The list stays null until
 * setList is called.
 */
package com.talroren.lbf.bean.my.account;

import com.syreno.libs.base.bean.BaseResponse;

import java.util.List;

public class RespAccountTradeAppointList extends BaseResponse {
    private List<AccountTradeAppointBean> list;

    public List<AccountTradeAppointBean> getList() {
        return list;
    }

    public void setList(List<AccountTradeAppointBean> list) {
        this.list = list;

    }
}
