/*
 * Adds no fields to BaseResponse; a dividend-setting call reports its outcome through retCode and
 * retMsg alone.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * @description 设置分红方式返回实体类
 */

public class RespFundSetDividend extends BaseResponse {

    public RespFundSetDividend(String retCode, String retMsg) {
        super(retCode, retMsg);
    }
}
