/*
 * Holds a product-list reply: a list of product entries plus a size value kept as text. The
 * entries are an inner class, so each one belongs to an instance of this reply. Every field is
 * filled through setters and read back unchanged; no value is parsed, checked or derived here.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespQueryLDBProductInfoList extends BaseResponse {
    /**
     * Starts as null and is replaced, not copied, by setProductList. Changes the caller later
     * makes to the passed list therefore show through getProductList.
     */
    private ArrayList<LDBProductInfoListItem> productList = null;
    /**
     * Unlike the count in the high-end asset reply, this size is a String, and nothing here keeps
     * it in step with productList.
     */
    private String size;

    public RespQueryLDBProductInfoList(String code, String message) {
        super(code, message);
    }

    public ArrayList<LDBProductInfoListItem> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<LDBProductInfoListItem> productList) {
        this.productList = productList;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * This is a non-static inner class. Outside this reply's own code, an entry must be created
     * through an existing reply, as reply.new LDBProductInfoListItem(), and each entry keeps a
     * reference to that reply.
     */
    public class LDBProductInfoListItem {
        /**
         * These fields have no access modifier, so code in the same package can read and write
         * them directly without going through the setters.
         */
        String annualizedRate;
        String endYieldRate;
        String incomeRateType;
        String insuranceDesc;
        String investTerm;
        /**
         * isShowProgressBar is a String, not a boolean, so callers must compare its text rather
         * than test it directly. The same holds for qualifiedInvestorFlag.
         */
        String isShowProgressBar;
        String link;
        String proLabel;
        String proStatus;
        /**
         * proStatusProgressBar is text, so any numeric value in it must be parsed by the reader,
         * and a malformed value only fails there.
         */
        String proStatusProgressBar;
        String productAbbreviation;
        String productCode;
        String productType;
        /**
         * productType1 is a separate field from productType and type. No code here links the
         * three, so each must be set on its own.
         */
        String productType1;
        /**
         * profitRateScope is independent of startYieldRate and endYieldRate; nothing here builds
         * one from the others, so a range formed from the two ends can differ from the scope text.
         */
        String profitRateScope;
        String progressBarDesc;
        /**
         * qualifiedInvestorUrl and link are kept exactly as given, with no format check.
         */
        String qualifiedInvestorFlag;
        String qualifiedInvestorUrl;
        String saleStartTime;
        String startYieldRate;
        String transactStartFund;
        String type;
        /**
         * This is the only numeric field. As an int it defaults to 0 when never set, while every
         * String field defaults to null.
         */
        int viewType;

        public String getAnnualizedRate() {
            return annualizedRate;
        }

        public String getEndYieldRate() {
            return endYieldRate;
        }

        public String getIncomeRateType() {
            return incomeRateType;
        }

        public String getInsuranceDesc() {
            return insuranceDesc;
        }

        public String getInvestTerm() {
            return investTerm;
        }

        public String getIsShowProgressBar() {
            return isShowProgressBar;
        }

        public String getLink() {
            return link;
        }

        public String getProLabel() {
            return proLabel;
        }

        public String getProStatus() {
            return proStatus;
        }

        public String getProStatusProgressBar() {
            return proStatusProgressBar;
        }

        public String getProductAbbreviation() {
            return productAbbreviation;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductType() {
            return productType;
        }

        public String getProductType1() {
            return productType1;
        }

        public String getProfitRateScope() {
            return profitRateScope;
        }

        public String getProgressBarDesc() {
            return progressBarDesc;
        }

        public String getQualifiedInvestorFlag() {
            return qualifiedInvestorFlag;
        }

        public String getQualifiedInvestorUrl() {
            return qualifiedInvestorUrl;
        }

        public String getSaleStartTime() {
            return saleStartTime;
        }

        public String getStartYieldRate() {
            return startYieldRate;
        }

        public String getTransactStartFund() {
            return transactStartFund;
        }

        public String getType() {
            return type;
        }

        public int getViewType() {
            return viewType;
        }

        public void setAnnualizedRate(String annualizedRate) {
            this.annualizedRate = annualizedRate;
        }

        public void setEndYieldRate(String endYieldRate) {
            this.endYieldRate = endYieldRate;
        }

        public void setIncomeRateType(String incomeRateType) {
            this.incomeRateType = incomeRateType;
        }

        public void setInsuranceDesc(String insuranceDesc) {
            this.insuranceDesc = insuranceDesc;
        }

        public void setInvestTerm(String investTerm) {
            this.investTerm = investTerm;
        }

        public void setIsShowProgressBar(String isShowProgressBar) {
            this.isShowProgressBar = isShowProgressBar;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setProLabel(String proLabel) {
            this.proLabel = proLabel;
        }

        public void setProStatus(String proStatus) {
            this.proStatus = proStatus;
        }

        public void setProStatusProgressBar(String proStatusProgressBar) {
            this.proStatusProgressBar = proStatusProgressBar;
        }

        public void setProductAbbreviation(String productAbbreviation) {
            this.productAbbreviation = productAbbreviation;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductType1(String productType1) {
            this.productType1 = productType1;
        }

        public void setProfitRateScope(String profitRateScope) {
            this.profitRateScope = profitRateScope;
        }

        public void setProgressBarDesc(String progressBarDesc) {
            this.progressBarDesc = progressBarDesc;
        }

        public void setQualifiedInvestorFlag(String qualifiedInvestorFlag) {
            this.qualifiedInvestorFlag = qualifiedInvestorFlag;
        }

        public void setQualifiedInvestorUrl(String qualifiedInvestorUrl) {
            this.qualifiedInvestorUrl = qualifiedInvestorUrl;
        }

        public void setSaleStartTime(String saleStartTime) {
            this.saleStartTime = saleStartTime;
        }

        public void setStartYieldRate(String startYieldRate) {
            this.startYieldRate = startYieldRate;
        }

        public void setTransactStartFund(String transactStartFund) {
            this.transactStartFund = transactStartFund;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
