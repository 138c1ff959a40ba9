/*
 * Adds a single String flag to the base response; flag stays null when absent.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * 赎回校验结果：flag 为"1"时有未撤销的追加订单，需先撤单
 */
public class RespRedeemCheck extends BaseResponse {
    private String flag;

    public String getFlag() {
        return flag;
    }
}
