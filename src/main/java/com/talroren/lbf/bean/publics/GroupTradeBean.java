/*
 * Represents one portfolio trade record: amount, bank card, business type, dividend method, trade
 * channel and states, each as a raw value paired with a display label. All members are independent
 * accessors over BaseDataBean. None of them derives a label from its raw value, validates input or
 * touches another field, so setters may be called in any order. Every value is a string except
 * cancel, the only primitive field, so any arithmetic on amount requires the caller to parse it
 * first.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

public class GroupTradeBean extends BaseDataBean {

    // amount	是	交易金额
    private String amount;

    // amountFormat	数字	金额显示值
    private String amountFormat;

    // applyDate	交易日期
    private String applyDate;

    // bankAccount	是	String	银行卡号
    private String bankAccount;

    // bankAccountFormat	数字	银行卡显示值
    private String bankAccountFormat;

    // bankName	是	String	银行名称
    private String bankName;

    // businessType	是	String	交易类型
    private String businessType;

    // businessTypeFormat	否	String	交易类型标签
    private String businessTypeFormat;

    // cancel	非必填	boolean	true:可以取消
    private boolean cancel;

    // cancelFormat	否	String	取消显示
    private String cancelFormat;

    // dividendMethod	交易类型为分红类需要
    private String dividendMethod;

    // dividendMethodFormat	否	String	分红方式标签
    private String dividendMethodFormat;

    // orderNo	是	String	订单编号
    private String orderNo;

    // portfolioCode	是	String	组合编号
    private String portfolioCode;

    // portfolioName	是	String	组合名称
    private String portfolioName;

    // tradeChannelType	是	String	交易渠道
    private String tradeChannelType;

    // tradeChannelTypeFormat	否	String	交易渠道标签
    private String tradeChannelTypeFormat;

    // tradeState	否	String	交易状态
    private String tradeState;

    // tradeStateFormat	是	String	交易状态显示
    private String tradeStateFormat;
    // unifiedStatus	否	String	订单状态
    private String unifiedStatus;

    /**
     * Returns amount exactly as set, as text. It is null until set, and amountFormat is a separate
     * value that may differ from it.
     */
    public String getAmount() {
        return amount;
    }

    public String getAmountFormat() {
        return amountFormat;
    }

    public String getApplyDate() {
        return applyDate;
    }

    /**
     * Returns bankAccount unchanged. bankAccountFormat is kept in its own field, so the raw number
     * and its display form are read separately.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankAccountFormat() {
        return bankAccountFormat;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeFormat() {
        return businessTypeFormat;
    }

    public String getCancelFormat() {
        return cancelFormat;
    }

    /**
     * Nothing here ties dividendMethod to businessType, so this returns null whenever no value was
     * set, whatever the trade type.
     */
    public String getDividendMethod() {
        return dividendMethod;
    }

    public String getDividendMethodFormat() {
        return dividendMethodFormat;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPortfolioCode() {
        return portfolioCode;
    }

    public String getPortfolioName() {
        return portfolioName;
    }

    public String getTradeChannelType() {
        return tradeChannelType;
    }

    public String getTradeChannelTypeFormat() {
        return tradeChannelTypeFormat;
    }

    /**
     * tradeState and unifiedStatus are two separate status strings; setting one never updates the
     * other or tradeStateFormat.
     */
    public String getTradeState() {
        return tradeState;
    }

    public String getTradeStateFormat() {
        return tradeStateFormat;
    }

    public String getUnifiedStatus() {
        return unifiedStatus;
    }

    /**
     * Reads the primitive cancel flag, which is false until setCancel(true) is called.
     * cancelFormat holds its display text independently and is not consulted here.
     */
    public boolean isCancel() {
        return cancel;
    }

    /**
     * Takes the amount as a string, so a value such as 100.00 is kept verbatim with no numeric
     * check.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountFormat(String amountFormat) {
        this.amountFormat = amountFormat;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankAccountFormat(String bankAccountFormat) {
        this.bankAccountFormat = bankAccountFormat;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeFormat(String businessTypeFormat) {
        this.businessTypeFormat = businessTypeFormat;
    }

    /**
     * Only stores the flag; it does not cancel anything or change tradeState.
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCancelFormat(String cancelFormat) {
        this.cancelFormat = cancelFormat;
    }

    public void setDividendMethod(String dividendMethod) {
        this.dividendMethod = dividendMethod;
    }

    public void setDividendMethodFormat(String dividendMethodFormat) {
        this.dividendMethodFormat = dividendMethodFormat;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPortfolioCode(String portfolioCode) {
        this.portfolioCode = portfolioCode;
    }

    public void setPortfolioName(String portfolioName) {
        this.portfolioName = portfolioName;
    }

    public void setTradeChannelType(String tradeChannelType) {
        this.tradeChannelType = tradeChannelType;
    }

    public void setTradeChannelTypeFormat(String tradeChannelTypeFormat) {
        this.tradeChannelTypeFormat = tradeChannelTypeFormat;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public void setTradeStateFormat(String tradeStateFormat) {
        this.tradeStateFormat = tradeStateFormat;
    }

    /**
     * Stores the order status as given, including null.
     */
    public void setUnifiedStatus(String unifiedStatus) {
        this.unifiedStatus = unifiedStatus;
    }
}
