/*
 * Response bean whose payload is a List of String-keyed maps with Object values, so the caller
 * reads each row by key and casts the value.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;
import java.util.List;
import java.util.Map;

/**
 * 应答（RespQueryFsTradeList）
 */
public class RespQueryFsTradeList extends BaseResponse {
    private List<Map<String,Object>> list;

    public RespQueryFsTradeList() {
    }

    public RespQueryFsTradeList(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List<Map<String,Object>> getList() {
        return list;
    }

    public void setList(List<Map<String,Object>> list) {
        this.list = list;
    }
}
