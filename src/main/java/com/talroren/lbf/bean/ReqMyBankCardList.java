/*
 * Bank-card list request carrying only a phone String on top of BaseRequest. With either
 * constructor, phone stays null until it is set.
 */
package com.talroren.lbf.bean;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 请求参数（ReqMyBankCardList）
 */
public class ReqMyBankCardList extends BaseRequest {
    private String phone;

    public ReqMyBankCardList() {
    }

    public ReqMyBankCardList(String reqId, String reqUrl) {
        super(reqId, reqUrl);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
