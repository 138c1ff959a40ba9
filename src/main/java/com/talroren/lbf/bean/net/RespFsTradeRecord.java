/*
 * Wraps a trade-record query result as a list of untyped maps under productInvestList. Keys and
 * value types come from the server data, so readers must cast each value.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 类名：RespFsTradeRecord.java
 */
public class RespFsTradeRecord extends BaseResponse {
    private List<Map<String, Object>> productInvestList;

    public RespFsTradeRecord(String errCode, String errMsg) {
        super(errCode, errMsg);
    }

    public List<Map<String, Object>> getProductInvestList() {
        return productInvestList;
    }

    /**
     * Stores the given list reference, so later changes to the caller's list show through the
     * getter.
     */
    public void setProductInvestList(List<Map<String, Object>> productInvestList) {
        this.productInvestList = productInvestList;
    }
}
