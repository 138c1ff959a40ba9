/*
 * Wraps the server's list of concept sectors together with a size string. The two are set
 * independently, so size is neither derived from the list nor checked against it.
 * FundScreenDataUtil keeps one instance of this class per period key.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 基金概念板块返回list
 */
public class FundConceptBeanList extends BaseResponse {

    /**
     * 基金概念板块列表
     */
    private List<FundConceptBean> fundConceptBeanList;
    /**
     * 集合大小
     */
    private String size;

    public List<FundConceptBean> getFundConceptBeanList() {
        return fundConceptBeanList;
    }

    public String getSize() {
        return size;
    }

    public void setFundConceptBeanList(List<FundConceptBean> fundConceptBeanList) {
        this.fundConceptBeanList = fundConceptBeanList;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
