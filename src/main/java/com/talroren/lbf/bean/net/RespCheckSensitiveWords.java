/*
 * Reports the result of a sensitive-word check: flg tells whether the text passed, and msg carries
 * the server's message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 类名：RespCheckSensitiveWords
 */
public class RespCheckSensitiveWords extends BaseResponse {
    //flg	true表現合法
    private String flg;
    private String msg;

    public RespCheckSensitiveWords(String errCode, String errMsg) {
        super(errCode, errMsg);
    }

    /**
     * flg is a string, so test it with "true".equals(getFlg()); that test is false for null.
     */
    public String getFlg() {
        return flg;
    }

    public String getMsg() {
        return msg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
