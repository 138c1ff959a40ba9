/*
 * Wraps the server's fund type list. When the list is null, FundScreenDataUtil gives an empty name
 * list and null code lookups.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 基金类型返回list
 */
public class FundTypeBeanList extends BaseResponse {

    /**
     * 基金分类列表
     */
    private List<FundTypeBean> fundTypeBeanList;

    public List<FundTypeBean> getFundTypeBeanList() {
        return fundTypeBeanList;
    }

    public void setFundTypeBeanList(List<FundTypeBean> fundTypeBeanList) {
        this.fundTypeBeanList = fundTypeBeanList;
    }
}
