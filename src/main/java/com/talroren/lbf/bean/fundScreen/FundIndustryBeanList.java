/*
 * Wraps the server's industry list together with a separate size string that nothing here keeps in
 * step with the list. FundScreenDataUtil reads the list to build a name list and an alias array
 * whose indexes match item for item.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 基金行业返回List
 */
public class FundIndustryBeanList extends BaseResponse {

    /**
     * 基金行业列表
     */
    private List<FundIndustryBean> fundIndustryBeanList;
    /**
     * 集合大小
     */
    private String size;

    public List<FundIndustryBean> getFundIndustryBeanList() {
        return fundIndustryBeanList;
    }

    public String getSize() {
        return size;
    }

    public void setFundIndustryBeanList(List<FundIndustryBean> fundIndustryBeanList) {
        this.fundIndustryBeanList = fundIndustryBeanList;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
