/*
 * Response bean whose payload is orderList, a list of untyped rows, each a Map from String keys to
 * Object values.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import java.util.List;
import java.util.Map;

/**
 * 应答（RespFundtradeList）
 */
public class RespFundtradeList extends BaseResponse {
    /**
     * The getter returns this same list, not a copy, so a caller's changes show in the bean.
     */
    private List<Map<String,Object>> orderList;

    public RespFundtradeList() {
    }

    public RespFundtradeList(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List<Map<String,Object>> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<Map<String,Object>> orderList) {
        this.orderList = orderList;
    }
}
