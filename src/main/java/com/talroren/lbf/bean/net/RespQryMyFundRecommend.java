/*
 * Response that adds a list of string-keyed maps with untyped values to the error code and message
 * kept by BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 描述：我的理财查询
 */
public class RespQryMyFundRecommend extends BaseResponse {
    /**
     * The field is null, not an empty list, until setTabList is called, so readers must handle
     * null.
     */
    private List<Map<String,Object>> tabList = null;

    public RespQryMyFundRecommend(String errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }

    public List<Map<String, Object>> getTabList() {
        return tabList;
    }

    public void setTabList(List<Map<String, Object>> tabList) {
        this.tabList = tabList;
    }
}
