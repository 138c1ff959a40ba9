/*
 * Response for the OCR call that adds ten recognised identity-card strings, front and back image
 * paths among them, to BaseResponse. It is marked Serializable. Its fields match
 * ReqSaveIdInformation name for name and type for type, so recognised values can be handed to a
 * save request setter by setter.
 */
package com.talroren.lbf.bean.datacompletion;

import com.talroren.lbf.bean.base.BaseResponse;

import java.io.Serializable;

/**
 * Desc：身份证OCR
 */
public class RespIdCardOcr extends BaseResponse implements Serializable {
    /***
     * 证件地址,正面中的地址
     */
    private String address;
    /***
     * 反面照URL
     */
    private String backImagePath;
    /***
     * 出生日期
     */
    private String birthday;
    /***
     * 有效起始日期
     */
    private String effect_date;
    /***
     * 有效结束日期
     */
    private String expiry_date;
    /***
     * 正面照URL
     */
    private String frontImagePath;
    /***
     * 身份证号码
     */
    private String identityNo;
    /***
     * 姓名
     */
    private String name;
    /***
     * 民族
     */
    private String nation;
    /***
     * 性别
     */
    private String sex;

    /**
     * No constructor is declared, so instances come from the implicit no-argument one and every
     * field starts as null.
     */
    public String getAddress() {
        return address;
    }

    public String getBackImagePath() {
        return backImagePath;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEffect_date() {
        return effect_date;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public String getFrontImagePath() {
        return frontImagePath;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getSex() {
        return sex;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBackImagePath(String backImagePath) {
        this.backImagePath = backImagePath;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEffect_date(String effect_date) {
        this.effect_date = effect_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public void setFrontImagePath(String frontImagePath) {
        this.frontImagePath = frontImagePath;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
