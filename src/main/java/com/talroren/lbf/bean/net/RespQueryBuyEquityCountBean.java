/*
 * Response bean whose only added field is flag, a String kept as given. The two-argument
 * constructor forwards respCode and respMessage to BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 应答（RespQueryBuyEquityCountBean）
 */
public class RespQueryBuyEquityCountBean extends BaseResponse {
    private String flag;

    public RespQueryBuyEquityCountBean() {
    }

    public RespQueryBuyEquityCountBean(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
