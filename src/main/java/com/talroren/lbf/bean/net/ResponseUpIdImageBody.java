/*
 * Holds a reply code, a message and a string-to-string data map. It extends BaseBean and keeps the
 * code and message in its own fields instead of passing them to a superclass.
 */
package com.talroren.lbf.bean.net;

import com.talroren.library.bean.base.BaseBean;

import java.util.Map;

public class ResponseUpIdImageBody extends BaseBean {
    /**
     * Both fields have setters, so the code and message given to the constructor can be replaced
     * later. The data map stays null until setData is called.
     */
    private String respCode = null;
    private String respMessage = null;
    private Map<String, String> data;


    public ResponseUpIdImageBody(String respCode, String respMessage) {
        this.respCode = respCode;
        this.respMessage = respMessage;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespMessage(String respMessage) {
        this.respMessage = respMessage;
    }
}
