/*
 * Holds the four text values of an ID-card upload response on top of the shared response base;
 * each starts as null and is only read or replaced through its plain getter and setter, with no
 * parsing or checks.
 */
package com.talroren.lbf.bean.upload;

import com.syreno.libs.base.bean.BaseResponse;

public class RespUploadIDCard extends BaseResponse {
    private String expireDay;
    private String idNo;
    private String name;
    private String signDay;

    public String getExpireDay() {
        return this.expireDay;
    }

    public String getIdNo() {
        return this.idNo;
    }

    public String getName() {
        return this.name;
    }

    public String getSignDay() {
        return this.signDay;
    }

    public void setExpireDay(String str) {
        this.expireDay = str;
    }

    public void setIdNo(String str) {
        this.idNo = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSignDay(String str) {
        this.signDay = str;
    }
}
