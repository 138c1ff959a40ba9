/*
 * Holds a response with one list of key-to-Object maps under hqList. The list starts null and is
 * passed in and out by reference through its setter and getter.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

public class RespQueryCurrentList extends BaseResponse {
    private List<Map<String, Object>> hqList;

    public RespQueryCurrentList(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public List<Map<String, Object>> getHqList() {
        return hqList;
    }

    public void setHqList(List<Map<String, Object>> hqList) {
        this.hqList = hqList;
    }
}
