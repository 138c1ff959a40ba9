/*
 * Carries the server's answer to the risk check made before a fund purchase: the customer's and
 * the product's risk levels, whether a prompt is needed, and the mismatch message to show. Every
 * value is text, starts as null and is filled through the setters; the constructor only forwards
 * the error code and message to BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

/**
 * 基金购买风险评测校验(响应体)
 */
public class RespBuyFundEvalVali extends BaseResponse {
    private String custRiskLevel;//客户风险等级  //3
    /**
     * Held as text, so callers branch with a string test such as "1".equals(getIsPrompt()); a null
     * value matches neither "0" nor "1".
     */
    private String isPrompt;//是否提示  // 0 不提示 1提示
    private String productRiskLevel;//产品风险等级 //2
    private String promptProductRiskLevel;//产品风险等级
    private String riskAssessment;
    private String riskMessage;//风险等级是否匹配，为空则完全匹配；不为空，则不匹配，该字段转到页面提示即可

    public RespBuyFundEvalVali(String errCode, String errMsg) {
        super(errCode, errMsg);
    }

    public String getCustRiskLevel() {
        return custRiskLevel;
    }

    public String getIsPrompt() {
        return isPrompt;
    }

    public String getProductRiskLevel() {
        return productRiskLevel;
    }

    public String getPromptProductRiskLevel() {
        return promptProductRiskLevel;
    }

    public String getRiskAssessment() {
        return riskAssessment;
    }

    /**
     * The field note treats an empty value as a full match. A test for the mismatch case should
     * therefore look for non-empty text, not just for non-null.
     */
    public String getRiskMessage() {
        return riskMessage;
    }

    public void setCustRiskLevel(String custRiskLevel) {
        this.custRiskLevel = custRiskLevel;
    }

    public void setIsPrompt(String isPrompt) {
        this.isPrompt = isPrompt;
    }

    public void setProductRiskLevel(String productRiskLevel) {
        this.productRiskLevel = productRiskLevel;
    }

    public void setPromptProductRiskLevel(String promptProductRiskLevel) {
        this.promptProductRiskLevel = promptProductRiskLevel;
    }

    public void setRiskAssessment(String riskAssessment) {
        this.riskAssessment = riskAssessment;
    }

    public void setRiskMessage(String riskMessage) {
        this.riskMessage = riskMessage;
    }
}
