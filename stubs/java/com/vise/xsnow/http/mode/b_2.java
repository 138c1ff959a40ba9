// Stands in for vise xsnow's response base (obfuscated com.vise.xsnow.http.mode.b_2): the gateway's status fields.
package com.vise.xsnow.http.mode;

import java.io.Serializable;

public class b_2 implements Serializable {

    public String respCode;
    public String respMessage;
    public String subSysRepCode;
    public String respId;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }

    public String getSubSysRepCode() {
        return subSysRepCode;
    }

    public void setSubSysRepCode(String subSysRepCode) {
        this.subSysRepCode = subSysRepCode;
    }

    public String getRespId() {
        return respId;
    }

    public void setRespId(String respId) {
        this.respId = respId;
    }
}
