/*
 * Holds a product-list response on top of BaseResponse: the outer bean keeps a list of
 * RegularProcuctBean entries and a separate size string, and each entry stores one product's
 * fields, all as strings except the marketing tag list. Values go in through setters and come back
 * unchanged through getters. No method parses, validates or converts them, so rates and amounts
 * stay text and callers must do any conversion. Nothing links size to the real number of list
 * entries.
 */
package com.talroren.lbf.bean.fixed;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * 获取到的固收列表信息
 */
@SuppressWarnings("ALL")
public class FixedIncomeListBean extends BaseResponse{

    /**
     * The getter and setter share this reference directly; the list is never created here, so it
     * stays null until setProductList is called.
     */
    private ArrayList<RegularProcuctBean> productList;
    /**
     * Stored separately from productList: setting one never updates the other, so a caller needing
     * the entry count cannot assume the two agree.
     */
    private String size;

    public ArrayList<RegularProcuctBean> getProductList() {
        return productList;
    }

    public String getSize() {
        return size;
    }

    public void setProductList(ArrayList<RegularProcuctBean> productList) {
        // Stores the caller's list without copying, so later changes the caller makes to that list
        // show through getProductList.
        this.productList = productList;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing FixedIncomeListBean instance; code
     * outside the class creates one with outer.new RegularProcuctBean().
     */
    public class RegularProcuctBean {
        /**
         * Every field has package-private access as well as a getter/setter pair, so code in this
         * package can read or write it directly or through the accessor with the same effect.
         */
        String brokerProductTypeCode;
        String brokerProductTypeName;
        String buyState;
        String buyStateName;
        String custLevelTag;
        /**
         * startYieldRate and endYieldRate are two separate strings; nothing here compares them or
         * keeps them in any order.
         */
        String endYieldRate;
        String incomeRate;
        String incomeRateType;
        String incomeRateTypeName;
        String incomeTypeCode;
        String incomeTypeName;
        /**
         * This is the only field that is not a String: it holds a list of strings, kept by
         * reference like productList.
         */
        ArrayList<String> marketingTag;
        String minAmt;
        String prodPackTemUrl;
        String productPriod;
        String productTimeLimit;
        String productType1;
        String profitRateScope;
        /**
         * qualifiedInvestorFlag and qualifiedInvestorUrl are stored separately; a flag value
         * neither requires nor produces a URL in this class.
         */
        String qualifiedInvestorFlag;
        String qualifiedInvestorUrl;
        /**
         * The class defines no equals or hashCode, so two entries with the same regularProductId
         * are still distinct objects, and a list may hold both.
         */
        String regularProductId;
        String regularProductName;
        String regularProductType;
        String regularProductTypeName;
        String startYieldRate;
        /**
         * buyState, buyStateName and toBuy are independent fields; none is derived from another,
         * so they must be set together to stay consistent.
         */
        String toBuy;

        public String getBrokerProductTypeCode() {
            return brokerProductTypeCode;
        }

        public String getBrokerProductTypeName() {
            return brokerProductTypeName;
        }

        public String getBuyState() {
            return buyState;
        }

        public String getBuyStateName() {
            return buyStateName;
        }

        public String getCustLevelTag() {
            return custLevelTag;
        }

        public String getEndYieldRate() {
            return endYieldRate;
        }

        public String getIncomeRate() {
            return incomeRate;
        }

        public String getIncomeRateType() {
            return incomeRateType;
        }

        public String getIncomeRateTypeName() {
            return incomeRateTypeName;
        }

        public String getIncomeTypeCode() {
            return incomeTypeCode;
        }

        public String getIncomeTypeName() {
            return incomeTypeName;
        }

        public ArrayList<String> getMarketingTag() {
            // Returns the stored list itself, or null when no tags were set, so callers that
            // iterate it should check for null first.
            return marketingTag;
        }

        public String getMinAmt() {
            return minAmt;
        }

        public String getProdPackTemUrl() {
            return prodPackTemUrl;
        }

        public String getProductPriod() {
            return productPriod;
        }

        public String getProductTimeLimit() {
            return productTimeLimit;
        }

        public String getProductType1() {
            return productType1;
        }

        public String getProfitRateScope() {
            return profitRateScope;
        }

        public String getQualifiedInvestorFlag() {
            return qualifiedInvestorFlag;
        }

        public String getQualifiedInvestorUrl() {
            return qualifiedInvestorUrl;
        }

        public String getRegularProductId() {
            return regularProductId;
        }

        public String getRegularProductName() {
            return regularProductName;
        }

        public String getRegularProductType() {
            return regularProductType;
        }

        public String getRegularProductTypeName() {
            return regularProductTypeName;
        }

        public String getStartYieldRate() {
            return startYieldRate;
        }

        public String getToBuy() {
            return toBuy;
        }

        public void setBrokerProductTypeCode(String brokerProductTypeCode) {
            this.brokerProductTypeCode = brokerProductTypeCode;
        }

        public void setBrokerProductTypeName(String brokerProductTypeName) {
            this.brokerProductTypeName = brokerProductTypeName;
        }

        public void setBuyState(String buyState) {
            this.buyState = buyState;
        }

        public void setBuyStateName(String buyStateName) {
            this.buyStateName = buyStateName;
        }

        public void setCustLevelTag(String custLevelTag) {
            this.custLevelTag = custLevelTag;
        }

        public void setEndYieldRate(String endYieldRate) {
            this.endYieldRate = endYieldRate;
        }

        public void setIncomeRate(String incomeRate) {
            this.incomeRate = incomeRate;
        }

        public void setIncomeRateType(String incomeRateType) {
            this.incomeRateType = incomeRateType;
        }

        public void setIncomeRateTypeName(String incomeRateTypeName) {
            this.incomeRateTypeName = incomeRateTypeName;
        }

        public void setIncomeTypeCode(String incomeTypeCode) {
            this.incomeTypeCode = incomeTypeCode;
        }

        public void setIncomeTypeName(String incomeTypeName) {
            this.incomeTypeName = incomeTypeName;
        }

        public void setMarketingTag(ArrayList<String> marketingTag) {
            // Keeps the given list instance rather than a copy.
            this.marketingTag = marketingTag;
        }

        public void setMinAmt(String minAmt) {
            this.minAmt = minAmt;
        }

        public void setProdPackTemUrl(String prodPackTemUrl) {
            this.prodPackTemUrl = prodPackTemUrl;
        }

        public void setProductPriod(String productPriod) {
            this.productPriod = productPriod;
        }

        public void setProductTimeLimit(String productTimeLimit) {
            this.productTimeLimit = productTimeLimit;
        }

        public void setProductType1(String productType1) {
            this.productType1 = productType1;
        }

        public void setProfitRateScope(String profitRateScope) {
            this.profitRateScope = profitRateScope;
        }

        public void setQualifiedInvestorFlag(String qualifiedInvestorFlag) {
            this.qualifiedInvestorFlag = qualifiedInvestorFlag;
        }

        public void setQualifiedInvestorUrl(String qualifiedInvestorUrl) {
            this.qualifiedInvestorUrl = qualifiedInvestorUrl;
        }

        public void setRegularProductId(String regularProductId) {
            this.regularProductId = regularProductId;
        }

        public void setRegularProductName(String regularProductName) {
            this.regularProductName = regularProductName;
        }

        public void setRegularProductType(String regularProductType) {
            this.regularProductType = regularProductType;
        }

        public void setRegularProductTypeName(String regularProductTypeName) {
            this.regularProductTypeName = regularProductTypeName;
        }

        public void setStartYieldRate(String startYieldRate) {
            this.startYieldRate = startYieldRate;
        }

        public void setToBuy(String toBuy) {
            this.toBuy = toBuy;
        }
    }

}
