/*
 * Reports whether the user may create another portfolio, together with the current count. Both are
 * text, and the constructor only forwards the error code and message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 类名：RespCheckPortflCreate.java
 */
public class RespCheckPortflCreate extends BaseResponse {
    private String isCanCreate;//是否可以创建
    private String maxNum;//当前组合数量(含删除)

    public RespCheckPortflCreate(String errCode, String errMsg) {
        super(errCode, errMsg);
    }

    public String getIsCanCreate() {
        return isCanCreate;
    }

    /**
     * The count is text and includes deleted portfolios, so parse it before comparing it with any
     * limit.
     */
    public String getMaxNum() {
        return maxNum;
    }

    public void setIsCanCreate(String isCanCreate) {
        this.isCanCreate = isCanCreate;
    }

    public void setMaxNum(String maxNum) {
        this.maxNum = maxNum;
    }
}
