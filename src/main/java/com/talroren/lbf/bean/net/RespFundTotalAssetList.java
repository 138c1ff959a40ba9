/*
 * Carries total fund asset data as a list of untyped maps next to the status from BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

/*** @describe 基金总资产 接口返回 */
public class RespFundTotalAssetList extends BaseResponse {
    /**
     * Null until set, and its map values are Objects that readers must cast before use.
     */
    private List<Map<String, Object>> assetBeanList;

    public RespFundTotalAssetList(String retCode, String retMsg) {
        super(retCode, retMsg);
    }

    public List<Map<String, Object>> getAssetBeanList() {
        return assetBeanList;
    }

    public void setAssetBeanList(List<Map<String, Object>> assetBeanList) {
        this.assetBeanList = assetBeanList;
    }
}
