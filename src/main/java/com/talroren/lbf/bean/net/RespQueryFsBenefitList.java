/*
 * Holds a response with one list of key-to-Object maps under fiAssetList. The list starts null,
 * and the caller must read each map by key and cast its values.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

public class RespQueryFsBenefitList extends BaseResponse {

    private List<Map<String, Object>> fiAssetList;

    public RespQueryFsBenefitList(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public List<Map<String, Object>> getFiAssetList() {
        return fiAssetList;
    }

    public void setFiAssetList(List<Map<String, Object>> fiAssetList) {
        this.fiAssetList = fiAssetList;
    }
}
