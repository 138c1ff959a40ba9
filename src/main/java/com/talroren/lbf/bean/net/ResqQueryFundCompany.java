/*
 * Response holding a list of FundCompanyRespBean entries in fundCompanyList next to the base code
 * and message. The list is null until assigned and is returned as the same instance, not a copy.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

public class ResqQueryFundCompany extends BaseResponse {

    private List<FundCompanyRespBean> fundCompanyList;

    public ResqQueryFundCompany(String respCode, String respMessage) {
        super(respCode, respMessage);
    }

    public List<FundCompanyRespBean> getFundCompanyList() {
        return fundCompanyList;
    }

    public void setFundCompanyList(List<FundCompanyRespBean> fundCompanyList) {
        this.fundCompanyList = fundCompanyList;
    }
}
