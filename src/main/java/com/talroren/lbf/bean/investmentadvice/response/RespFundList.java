/*
 * Response listing the funds in the candidate pool. The outer class holds the list, and the nested
 * FundBean holds each entry's name, code and type name as strings.
 */
package com.talroren.lbf.bean.investmentadvice.response;

import com.syreno.libs.base.bean.BaseDataBean;
import com.syreno.libs.base.bean.BaseResponse;

import java.util.List;

/**
 * 基金备选库列表
 */
public class RespFundList extends BaseResponse {
    /**
     * The list has no initializer, so it is null until set, and callers should check before
     * iterating.
     */
    private List<FundBean> list;

    public List<FundBean> getList() {
        return list;
    }

    public void setList(List<FundBean> list) {
        this.list = list;
    }

    /**
     * The class is static nested, so entries can be created without an outer response instance.
     */
    public static class FundBean extends BaseDataBean {
        private String fundName;
        private String fundCode;
        private String fundTypeName;

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getFundCode() {
            return fundCode;
        }

        public void setFundCode(String fundCode) {
            this.fundCode = fundCode;
        }

        public String getFundTypeName() {
            return fundTypeName;
        }

        public void setFundTypeName(String fundTypeName) {
            this.fundTypeName = fundTypeName;
        }
    }
}
