/*
 * Product detail for one income voucher holding. Four date entries are held as string-to-string
 * maps, alongside status codes with their display names, rate and income figures, an amount, a
 * market flag and product identity. Codes and names sit side by side, such as proStatus with
 * proStatusDesc and tradeStatus with tradeStatusDesc, and nothing keeps each pair consistent.
 * Every value, numbers included, is a string kept exactly as set, so formatting and arithmetic
 * fall to the caller.
 */
package com.talroren.lbf.bean.inComeVoucher;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.Map;

/**
 * 描述： 收益凭证-产品详情网络响应实体
 */

public class IncomeCertifiaAssertBean extends BaseResponse {

    /**
     * Each date is a map rather than one string; the keys it holds are decided by whoever fills
     * the bean, and nothing here checks them.
     */
    private Map<String, String> expectToAccountDate;//到账日
    private Map<String, String> expiresDate;//到期时间
    private Map<String, String> buyDate;//申购时间
    private Map<String, String> valueDate;//起息时间
    private String mktIdentify;//市场标识
    private String totalIncome;//累计收益
    private String proName;//产品名称
    private String profitTypeName;//预期收益率名称
    private String tradeStatusDesc;//交易状态名称
    private String proCode;//产品代码
    private String proTypeName;//产品类型名称
    private String proType;//产品类型
    /**
     * The amount stays a string, so arithmetic needs parsing first, for example into BigDecimal so
     * that a value like 0.10 keeps its exact decimal.
     */
    private String invAmt;//持有金额
    private String proStatusDesc;//产品状态名称
    /**
     * Code and description are written by separate setters, so updating one without the other
     * leaves them disagreeing.
     */
    private String proStatus;//产品状态
    private String tradeStatus;//交易状态
    private String yesterdayIncome;//昨日收益
    /**
     * The rate is kept apart from profitRateType, and this class never combines them, so any use
     * that depends on the type must read that field too.
     */
    private String profitRate;//预期年化收益率
    private String profitRateType;//预期年化收益率类型
    private String invExpires;//预期收益
    private String gainExpires;//到期收益
    private String profitType;//预期收益率类型

    /**
     * Returns the stored map itself, not a copy; it is null until setBuyDate is called.
     */
    public Map<String, String> getBuyDate() {
        return buyDate;
    }

    public Map<String, String> getExpectToAccountDate() {
        return expectToAccountDate;
    }

    public Map<String, String> getExpiresDate() {
        return expiresDate;
    }

    public String getGainExpires() {
        return gainExpires;
    }

    public String getInvAmt() {
        return invAmt;
    }

    public String getInvExpires() {
        return invExpires;
    }

    public String getMktIdentify() {
        return mktIdentify;
    }

    public String getProCode() {
        return proCode;
    }

    public String getProName() {
        return proName;
    }

    public String getProStatus() {
        return proStatus;
    }

    public String getProStatusDesc() {
        return proStatusDesc;
    }

    public String getProType() {
        return proType;
    }

    public String getProTypeName() {
        return proTypeName;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public String getProfitRateType() {
        return profitRateType;
    }

    public String getProfitType() {
        return profitType;
    }

    public String getProfitTypeName() {
        return profitTypeName;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public String getTradeStatusDesc() {
        return tradeStatusDesc;
    }

    public Map<String, String> getValueDate() {
        return valueDate;
    }

    public String getYesterdayIncome() {
        return yesterdayIncome;
    }


    /**
     * Keeps the caller's map reference, so later edits to that map show through this bean.
     */
    public void setBuyDate(Map<String, String> buyDate) {
        this.buyDate = buyDate;
    }

    public void setExpectToAccountDate(Map<String, String> expectToAccountDate) {
        this.expectToAccountDate = expectToAccountDate;
    }

    public void setExpiresDate(Map<String, String> expiresDate) {
        this.expiresDate = expiresDate;
    }

    public void setGainExpires(String gainExpires) {
        this.gainExpires = gainExpires;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

    public void setInvExpires(String invExpires) {
        this.invExpires = invExpires;
    }

    public void setMktIdentify(String mktIdentify) {
        this.mktIdentify = mktIdentify;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    public void setProStatusDesc(String proStatusDesc) {
        this.proStatusDesc = proStatusDesc;
    }

    public void setProType(String proType) {
        this.proType = proType;
    }

    public void setProTypeName(String proTypeName) {
        this.proTypeName = proTypeName;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public void setProfitRateType(String profitRateType) {
        this.profitRateType = profitRateType;
    }

    public void setProfitType(String profitType) {
        this.profitType = profitType;
    }

    public void setProfitTypeName(String profitTypeName) {
        this.profitTypeName = profitTypeName;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setTradeStatusDesc(String tradeStatusDesc) {
        this.tradeStatusDesc = tradeStatusDesc;
    }

    public void setValueDate(Map<String, String> valueDate) {
        this.valueDate = valueDate;
    }

    public void setYesterdayIncome(String yesterdayIncome) {
        this.yesterdayIncome = yesterdayIncome;
    }

}
