/*
 * Holds a response with a typed list of FiAssetBean entries and a size string, both starting null.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 权证质押 查询持仓列表
 */
public class RespQueryFsBenefitListQszg extends BaseResponse {
    /**
     * Set separately from fiAssetList, so nothing makes it match the list's length; it is text,
     * and callers must parse it.
     */
    private String size;
    private List<FiAssetBean> fiAssetList;

    public List<FiAssetBean> getFiAssetList() {
        return fiAssetList;
    }

    public String getSize() {
        return size;
    }

    public void setFiAssetList(List<FiAssetBean> fiAssetList) {
        this.fiAssetList = fiAssetList;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public RespQueryFsBenefitListQszg(String respCode, String respDesc) {
        super(respCode, respDesc);
    }
}
