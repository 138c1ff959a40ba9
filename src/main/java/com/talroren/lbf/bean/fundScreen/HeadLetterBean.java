/*
 * Groups fund companies under one initial letter, as one entry of the server's company data. Each
 * entry holds the letter and a list of nested FundCompanyBean items, each with a company id and
 * short name stored as plain strings. FundScreenDataUtil.getLetters reads only headLetter from
 * each entry, in list order, to build its letter array.
 */
package com.talroren.lbf.bean.fundScreen;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;

/**
 * 基金公司对应首字母list内元素
 */
public class HeadLetterBean extends BaseResponse {
    /**
     * 基金公司首字母
     */
    private String headLetter;
    /**
     * 基金公司信息组
     */
    private List<FundCompanyBean> fundCompanyBeanList;

    public HeadLetterBean(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public List<FundCompanyBean> getFundCompanyBeanList() {
        return fundCompanyBeanList;
    }

    public String getHeadLetter() {
        return headLetter;
    }

    public void setFundCompanyBeanList(List<FundCompanyBean> fundCompanyBeanList) {
        this.fundCompanyBeanList = fundCompanyBeanList;
    }

    public void setHeadLetter(String headLetter) {
        this.headLetter = headLetter;
    }

    /**
     * 基金公司信息bean
     */
    public static class FundCompanyBean {
        /**
         * 基金公司id
         */
        private String compId;
        /**
         * 基金公司名字简称
         */
        private String compName;

        /**
         * The nested class stores id and name exactly as set. Unlike the outer class, it takes no
         * constructor arguments and does not extend BaseResponse.
         */
        public String getCompId() {
            return compId;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompId(String compId) {
            this.compId = compId;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }
    }
}
