/*
 * Response that reports whether the user is buying for the first time.
 */
package com.talroren.lbf.bean.recharge;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 用户是否首次购买了零活宝返回参数
 */
public class RespIsFirstBuyLhb extends BaseResponse {

    /**
     * 是否首次购买
     */
    private String isFirst;

    public RespIsFirstBuyLhb(String code, String message) {
        super(code, message);
    }

    /**
     * isFirst is kept as a string and never turned into a boolean here, so callers compare its
     * text themselves.
     */
    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }
}
