/*
 * Holds the result of the purchase-permission check. It carries whether the customer may go on,
 * the customer's numeric risk level and the level below which buying is direct. It also carries
 * the intervention mode, the product's risk text, the allowed product levels and the investor
 * category. Each value is a string or a list of strings that the setters fill after construction;
 * the constructor only passes the error code and message to BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.ArrayList;

public class RespBuyPermissionsValidation extends BaseResponse {
    /**
     * 是否可以进行下一步(0否 1是)
     */
    private String collectFlag;
    /**
     * 客户风险等级（数字）(后台)
     */
    private String customerRiskLevel;
    /**
     * 风险等级低于此等级可以直接购买(后台)
     */
    private String lowRiskLevel;
    /**
     * 是否干涉风评（Y-干涉，N-非干涉，async-异步干涉，sync-同步干涉）
     */
    private String mapperStatus;
    /**
     * 理财文字（R1-R5）
     */
    private String productRiskLevel;
    /**
     * 风险提示文字
     */
    private String riskMessage;
    /**
     * 风评有效日期内是否可重新评测 0否 1是
     */
    private String riskReviewFlag;
    /**
     * 投资者类别，专业与非专业投资者 C0普通投资者，C1专业投资者
     */
    private String subInvestorType;

    /**
     * 允许风险等级范（理财产品使用，理财文字）
     */
    private ArrayList<String> validProductRiskLevel;

    public RespBuyPermissionsValidation(String errCode, String errMsg) {
        super(errCode, errMsg);
    }

    /**
     * Returns "0" or "1" as text, or null if the value was never set; callers decide with string
     * equality, not by number.
     */
    public String getCollectFlag() {
        return collectFlag;
    }

    public String getCustomerRiskLevel() {
        return customerRiskLevel;
    }

    /**
     * customerRiskLevel and lowRiskLevel are both numeric text. To compare them, parse them first,
     * because String.compareTo orders by character and would put "10" before "9".
     */
    public String getLowRiskLevel() {
        return lowRiskLevel;
    }

    public String getMapperStatus() {
        return mapperStatus;
    }

    public String getProductRiskLevel() {
        return productRiskLevel;
    }

    public String getRiskMessage() {
        return riskMessage;
    }

    public String getRiskReviewFlag() {
        return riskReviewFlag;
    }

    public String getSubInvestorType() {
        return subInvestorType;
    }

    /**
     * Returns the stored list itself and not a copy, so changes the caller makes appear in this
     * response. It stays null until setValidProductRiskLevel runs.
     */
    public ArrayList<String> getValidProductRiskLevel() {
        return validProductRiskLevel;
    }

    public void setCollectFlag(String collectFlag) {
        this.collectFlag = collectFlag;
    }

    public void setCustomerRiskLevel(String customerRiskLevel) {
        this.customerRiskLevel = customerRiskLevel;
    }

    public void setLowRiskLevel(String lowRiskLevel) {
        this.lowRiskLevel = lowRiskLevel;
    }

    public void setMapperStatus(String mapperStatus) {
        this.mapperStatus = mapperStatus;
    }

    public void setProductRiskLevel(String productRiskLevel) {
        this.productRiskLevel = productRiskLevel;
    }

    public void setRiskMessage(String riskMessage) {
        this.riskMessage = riskMessage;
    }

    public void setRiskReviewFlag(String riskReviewFlag) {
        this.riskReviewFlag = riskReviewFlag;
    }

    public void setSubInvestorType(String subInvestorType) {
        this.subInvestorType = subInvestorType;
    }

    /**
     * Keeps the given list reference as it is; later changes to the caller's list show through
     * getValidProductRiskLevel.
     */
    public void setValidProductRiskLevel(ArrayList<String> validProductRiskLevel) {
        this.validProductRiskLevel = validProductRiskLevel;
    }
}
