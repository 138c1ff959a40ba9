/*
 * Response whose data is a primitive boolean, so it reads false until set and is never null.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 账户登录状态：data 为 true 表示账户处于登录状态
 */
public class RespLoginStatus extends BaseResponse {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
