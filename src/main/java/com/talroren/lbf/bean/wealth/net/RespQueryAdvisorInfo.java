/*
 * Response giving an advisor telephone number and its phone type as strings, both null until set.
 */
package com.talroren.lbf.bean.wealth.net;

import com.talroren.lbf.bean.base.BaseResponse;

public class RespQueryAdvisorInfo extends BaseResponse {
    /**
     * 电话类型
     */
    private String phoneType = null;

    /**
     * 顾问电话
     */
    private String telephone = null;

    public RespQueryAdvisorInfo(String tradeModel, String tradeName) {
        super(tradeModel, tradeName);
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * The parameter named phone is stored as phoneType, not as the telephone number.
     */
    public void setPhoneType(String phone) {
        this.phoneType = phone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

}
