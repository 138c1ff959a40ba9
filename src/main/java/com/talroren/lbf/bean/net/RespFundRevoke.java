/*
 * Adds nothing to BaseResponse; the revoke result is carried only by retCode and retMsg.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 基金撤单返回
 */
public class RespFundRevoke extends BaseResponse {

    public RespFundRevoke(String retCode, String retMsg) {
        super(retCode, retMsg);
    }
}
