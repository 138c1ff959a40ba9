/*
 * Holds six text values for an identity record: a name, a number, two dates and two images carried
 * as Base64 text. Each has a plain getter and setter. No method checks or converts a value, so
 * each getter returns null until its setter runs, and afterwards returns whatever text was last
 * stored.
 */
package com.talroren.lbf.bean.datacompletion;

import java.io.Serializable;

/**
 * Every field is a String and the superclass is Object, so standard Java serialization can write
 * an instance as it stands.
 */
public class DataCompletionBean implements Serializable {

    private String idName;

    private String idNumber;

    /**
     * Both dates are raw strings, so no format is enforced and callers must agree on one before
     * comparing them.
     */
    private String idBeginDate;

    private String idByDate;

    private String imgBase64Positive;

    private String imgBase64Side;

    public String getIdBeginDate() {
        return idBeginDate;
    }

    public String getIdByDate() {
        return idByDate;
    }

    public String getIdName() {
        return idName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getImgBase64Positive() {
        return imgBase64Positive;
    }

    public String getImgBase64Side() {
        return imgBase64Side;
    }

    public void setIdBeginDate(String idBeginDate) {
        this.idBeginDate = idBeginDate;
    }

    public void setIdByDate(String idByDate) {
        this.idByDate = idByDate;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setImgBase64Positive(String imgBase64Positive) {
        this.imgBase64Positive = imgBase64Positive;
    }

    public void setImgBase64Side(String imgBase64Side) {
        this.imgBase64Side = imgBase64Side;
    }
}
