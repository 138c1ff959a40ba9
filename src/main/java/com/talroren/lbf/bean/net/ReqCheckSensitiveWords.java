/*
 * BaseRequest subclass carrying one words string; the constructor passes its two arguments
 * straight to the superclass.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqCheckSensitiveWords extends BaseRequest {

    private String words;

    public ReqCheckSensitiveWords(String locId, String token) {
        super(locId, token);
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
