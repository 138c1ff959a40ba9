/*
 * Mutable product-description holder made of String fields plus two lists, each with a plain
 * getter and setter that store and return the value with no copying, parsing or checks. Amounts,
 * limits, rates and dates are all text, so any arithmetic or comparison is done by whoever reads
 * them. The two list fields are held by reference, so changes made through a returned list show up
 * in this object, and changes to a list passed to a setter do too.
 */
package com.talroren.lbf.bean.net;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrdInfoBean {
    private String annualizedExpireInterest    ;//累计年化收益率
    private String productType1	;
    private String buyStatus	;//资金状态
    private String estimateHonourDesc	;
    /**
     * A raw List of untyped Maps, so neither keys nor value types are fixed by this class and
     * readers must cast each entry themselves.
     */
    private List<Map> fileList;//资产明细
    /**
     * Declared as the concrete ArrayList, so setBrokerFileList accepts only an ArrayList, not just
     * any List.
     */
    private ArrayList<FilesBean> brokerFileList;  //文件列表
    private String profitDate	;
    private String addAmount	;
    /**
     * Together with maxvalue this is a string, so comparing the two as text misorders numbers: "9"
     * sorts after "10" because compareTo checks the first character first.
     */
    private String minvalue	;
    private String maxvalue	;
    private String investMax	;
    private String valueDate   ;
    private String buyDesc   ;
    private String roseValue;//涨幅
    private String prdType;//类型
    private String prdName;//名称
    private String prdTypeName;//类型命名
    private String prdCode;//代码
    private String prdFullName;//中文名称全称
    private String interestPeriod;//收益周期
    private String investTerm;//投资期限
    /**
     * Stored as text alongside investTerm; for example, investTerm "6" with investUnit "2" reads
     * as six months under the codes noted here, but nothing in this class combines the two.
     */
    private String investUnit;//投资期限单位:0--天；1--周；2--月；3--年；
    private String closedPeriod;//封闭期
    private String surplusQuota;//剩余额度
    /**
     * The switch is a string, so the noted "1" must be matched with equals, and how null or any
     * other value is read is left to the caller.
     */
    private String isBuy;//1  买开关
    private String buyLimitType;
    /**
     * Both dates sit in one string joined by a hyphen, and the dates contain hyphens themselves,
     * so splitting the example "2013-01-01-2014-01-01" on "-" yields six parts, not two; the value
     * may also be empty or null.
     */
    private String expireDate;	//兑付日期区间（形如：2013-01-01-2014-01-01）[可能为空]
    private String buttonDesc;//产品状态的描述
    private String investMinFund;

    public String getProfitDate() {
        return profitDate;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getBuyDesc() {
        return buyDesc;
    }

    public void setInvestMinFund(String investMinFund) {
        this.investMinFund = investMinFund;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setFileList(List<Map> fileList) {
        this.fileList = fileList;
    }

    public void setBrokerFileList(ArrayList<FilesBean> brokerFileList) {
        this.brokerFileList = brokerFileList;
    }

    public void setProfitDate(String profitDate) {
        this.profitDate = profitDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setAnnualizedExpireInterest(String annualizedExpireInterest) {
        this.annualizedExpireInterest = annualizedExpireInterest;
    }

    public void setProductType1(String productType1) {
        this.productType1 = productType1;
    }

    public void setBuyStatus(String buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setEstimateHonourDesc(String estimateHonourDesc) {
        this.estimateHonourDesc = estimateHonourDesc;
    }

    public void setAddAmount(String addAmount) {
        this.addAmount = addAmount;
    }

    public void setMinvalue(String minvalue) {
        this.minvalue = minvalue;
    }

    public void setMaxvalue(String maxvalue) {
        this.maxvalue = maxvalue;
    }

    public void setInvestMax(String investMax) {
        this.investMax = investMax;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public void setBuyDesc(String buyDesc) {
        this.buyDesc = buyDesc;
    }

    public void setRoseValue(String roseValue) {
        this.roseValue = roseValue;
    }

    public void setPrdType(String prdType) {
        this.prdType = prdType;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }

    public void setPrdTypeName(String prdTypeName) {
        this.prdTypeName = prdTypeName;
    }

    public void setPrdCode(String prdCode) {
        this.prdCode = prdCode;
    }

    public void setPrdFullName(String prdFullName) {
        this.prdFullName = prdFullName;
    }

    public void setInterestPeriod(String interestPeriod) {
        this.interestPeriod = interestPeriod;
    }

    public void setInvestTerm(String investTerm) {
        this.investTerm = investTerm;
    }

    public void setInvestUnit(String investUnit) {
        this.investUnit = investUnit;
    }

    public void setClosedPeriod(String closedPeriod) {
        this.closedPeriod = closedPeriod;
    }

    public void setSurplusQuota(String surplusQuota) {
        this.surplusQuota = surplusQuota;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public void setBuyLimitType(String buyLimitType) {
        this.buyLimitType = buyLimitType;
    }

    public String getAddAmount() {
        return addAmount;
    }

    public String getMinvalue() {
        return minvalue;
    }

    public String getMaxvalue() {
        return maxvalue;
    }

    public String getInvestMax() {
        return investMax;
    }

    public String getRoseValue() {
        return roseValue;
    }

    public String getPrdType() {
        return prdType;
    }

    public String getPrdName() {
        return prdName;
    }

    public String getPrdTypeName() {
        return prdTypeName;
    }

    public String getPrdCode() {
        return prdCode;
    }

    public String getPrdFullName() {
        return prdFullName;
    }

    public String getInterestPeriod() {
        return interestPeriod;
    }

    public String getInvestTerm() {
        return investTerm;
    }

    public String getInvestUnit() {
        return investUnit;
    }

    public String getClosedPeriod() {
        return closedPeriod;
    }

    public String getSurplusQuota() {
        return surplusQuota;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public String getBuyLimitType() {
        return buyLimitType;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getBuyStatus() {
        return buyStatus;
    }

    /**
     * Returns the stored list itself rather than a copy, or null if it was never set.
     */
    public List<Map> getFileList() {
        return fileList;
    }

    /**
     * Returns the same ArrayList that was set, so edits made by the caller change this object's
     * list; the value is null if it was never set.
     */
    public ArrayList<FilesBean> getBrokerFileList() {
        return brokerFileList;
    }

    public String getInvestMinFund() {
        return investMinFund;
    }

    public String getAnnualizedExpireInterest() {
        return annualizedExpireInterest;
    }

    public String getProductType1() {
        return productType1;
    }

    public String getEstimateHonourDesc() {
        return estimateHonourDesc;
    }
}
