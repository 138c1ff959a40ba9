/*
 * No state of its own. The constructor only passes the code and message to BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 类说明: 解挂银行卡 **
 */
public class RespUnbundBankCard extends BaseResponse {
    public RespUnbundBankCard(String respCode, String respMessage) {
        super(respCode, respMessage);
    }
}
