/*
 * Carries only the code and message handed to BaseResponse. It declares no fields or methods of
 * its own.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 设置登录密码 RespSetLoginPwd
 */
public class RespSetLoginPwd extends BaseResponse {
    public RespSetLoginPwd(String respCode, String respMessage) {
        super(respCode, respMessage);
    }
}
