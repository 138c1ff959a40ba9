/*
 * Response holding a list of notices, each one a map from string keys to untyped values, so
 * callers must know each key and cast its value.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 产品公告列表的返回
 */
public class RespQryFundNoticeList extends BaseResponse {

    private List<Map<String, Object>> annoList; // 公告集合

    public RespQryFundNoticeList(String code, String message) {
        super(code, message);
    }

    public List<Map<String, Object>> getAnnoList() {
        return annoList;
    }

    public void setAnnoList(List<Map<String, Object>> annoList) {
        this.annoList = annoList;
    }
}
