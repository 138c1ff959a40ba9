/*
 * Request object for updating identity details on an account: name, nickname, id number and the
 * document's issue and expiry days. It is built with a user id and flow type, then filled through
 * setters, with no checks.
 */
package com.talroren.lbf.bean.account.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

public class ReqUpdateIDAccount extends BaseLBFRequest {
    /**
     * Both days are kept as strings, and this class enforces no date format or order between them.
     */
    private String expireDay;//	证件过期日期
    private String idNo;//	证件编号
    private String name;//	姓名
    private String nickName;//	昵称
    private String signDay;//	证件下发

    public ReqUpdateIDAccount(String userId, String flowType) {
        super(userId, flowType);
    }

    public String getExpireDay() {
        return expireDay;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSignDay() {
        return signDay;
    }

    public void setExpireDay(String expireDay) {
        this.expireDay = expireDay;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSignDay(String signDay) {
        this.signDay = signDay;
    }

    /**
     * Passes z on unchanged to the three-argument BaseLBFRequest constructor. It otherwise matches
     * the two-argument form.
     */
    public ReqUpdateIDAccount(String userId, String flowType, boolean z) {
        super(userId, flowType, z);
    }
}
