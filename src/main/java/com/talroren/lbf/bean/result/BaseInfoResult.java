/*
 * Keeps the data payload as an untyped map. Each value must be cast by the caller, and get on a
 * missing key gives null.
 */
package com.talroren.lbf.bean.result;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.Map;

/**
 * 通用响应：respCode / respMessage 之外，data 里的字段按 Map 取
 */
public class BaseInfoResult extends BaseResponse {

    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }
}
