/*
 * Holds one membership benefit as five plain String properties, each read and written through a
 * matching getter and setter with no checks, so any of them may be null until set.
 */
package com.talroren.lbf.bean.vip.net;

import java.io.Serializable;

/**
 * 权益
 */
public class EquityBean implements Serializable {

    /**
     * Implementing Serializable with no declared serialVersionUID means the JVM derives one from
     * the class shape, so adding or renaming fields stops older serialized instances from being
     * read back.
     */
    private String equityDesc;//权益描述
    private String equityIconurl;//权益图标
    private String equityId;  //权益ID
    private String equityName;//权益名称
    private String url;   //H5

    public String getEquityDesc() {
        return equityDesc;
    }

    public String getEquityIconurl() {
        return equityIconurl;
    }

    public String getEquityId() {
        return equityId;
    }

    public String getEquityName() {
         return equityName;
     }

    public String getUrl() {
        return url;
    }

    public void setEquityDesc(String equityDesc) {
        this.equityDesc = equityDesc;
    }

    public void setEquityIconurl(String equityIconurl) {
        this.equityIconurl = equityIconurl;
    }

    public void setEquityId(String equityId) {
        this.equityId = equityId;
    }

    public void setEquityName(String equityName) {
        this.equityName = equityName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
