/*
 * A response holding the self-chosen fund list, each entry an untyped map, next to the inherited
 * code and message.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/**
 * 基金自选列表查询
 */
public class RespQryMyFund extends BaseResponse {
    /**
     * 自选列表
     */
    private List<Map<String, Object>> selfChoiceList;

    public RespQryMyFund(String code, String msg) {
        super(code, msg);
    }

    /**
     * Returns the list itself. Values come out as Object and need casting by the caller, which
     * fails with ClassCastException on an unexpected type.
     */
    public List<Map<String, Object>> getSelfChoiceList() {
        return selfChoiceList;
    }

    public void setSelfChoiceList(List<Map<String, Object>> selfChoiceList) {
        this.selfChoiceList = selfChoiceList;
    }

}
