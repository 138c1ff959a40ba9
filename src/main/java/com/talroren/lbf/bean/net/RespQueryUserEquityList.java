/*
 * Response carrying the code and message passed to BaseResponse, plus a list of untyped key-value
 * records in retList.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

public class RespQueryUserEquityList extends BaseResponse {

    /**
     * Each entry is a raw map. The field is null unless it is assigned.
     */
    private List<Map<String, Object>> retList;

    public RespQueryUserEquityList(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List<Map<String, Object>> getRetList() {
        return retList;
    }

    public void setRetList(List<Map<String, Object>> retList) {
        this.retList = retList;
    }
}
