/*
 * Holds one request-URL rule record: a flag, a cooper name, a validity marker and the URL, all
 * kept as plain strings.
 */
package com.talroren.lbf.bean.webview;

public class GwReqrulBwBean {
    private String bwFlag;
    private String cooperName;
    private String isValid;
    private String reqUrl;

    public String getBwFlag() {
        return bwFlag;
    }

    public void setBwFlag(String bwFlag) {
        this.bwFlag = bwFlag;
    }

    public String getCooperName() {
        return cooperName;
    }

    public void setCooperName(String cooperName) {
        this.cooperName = cooperName;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    /**
     * Returns the same reqUrl field as getReqUrl, so setReqUrl also changes what this returns.
     */
    public String getWebUrl() {
        return reqUrl;
    }
}
