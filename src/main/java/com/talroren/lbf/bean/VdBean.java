/*
 * Holds a single version String on top of BaseDataBean; it stays null until set.
 */
package com.talroren.lbf.bean;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 数据项（VdBean）
 */
public class VdBean extends BaseDataBean {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
