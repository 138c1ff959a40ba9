/*
 * Serializable wrapper around a single string value, null until setValue is called.
 */
package com.talroren.lbf.bean.FixedTimeDeposit;

import java.io.Serializable;

/**
 * 协议/配置查询结果中的一项
 */
public class AgreementFilesBean implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
