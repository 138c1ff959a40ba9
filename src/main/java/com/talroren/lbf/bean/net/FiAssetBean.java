/*
 * Plain mutable holder of one asset position's values, each a String whose getter and setter
 * return and store it unchanged, so no parsing, validation or defaults happen here and unset
 * fields stay null. Amounts, gains and yields are carried as text, so callers must parse them
 * before doing any arithmetic. Status fields such as buyStatusWG and gainExpires hold code strings
 * like "1" and "3" rather than numbers.
 */
package com.talroren.lbf.bean.net;

public class FiAssetBean{
    /***客户号*/
    private String custId;
    /**购买份数*/
    private String invAmt;
    /**持仓收益：Y收益/亏损  (使用负数 -)*/
    private String positionGain;
    /**累计收益*/
    private String sumgain;
    /**收益率*/
    private String gainYield;
    /**状态提示：正在支付==1*/
    private String buyStatusWG;
    /**
     * Kept as text, so a check against the "0" code noted here must compare strings, not ints.
     */
    private String productType;    //0注册作为铺底产品

    /**状态提示：持有中==3*/
    private String gainExpires;
    private String invExpires;
    /**净值更新时间*/
    private String valueDate;
    /**可用*/
    private String usableUnits;
    /**收益率类型*/
    private String incomeTypeCode;
    /**收益类型*/
    private String incomeType;
    private String productCode;
    private String productName;

    /**基金的状态*/
    private String proStatus;

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * The field comment ties this to the holding-status code "3"; the getter returns that text
     * unchanged, or null if it was never set.
     */
    public String getGainExpires() {
        return gainExpires;
    }

    public String getInvExpires() {
        return invExpires;
    }

    public void setInvExpires(String invExpires) {
        this.invExpires = invExpires;
    }

    public void setGainExpires(String gainExpires) {
        this.gainExpires = gainExpires;
    }

    /**
     * The field read here is declared below this accessor, as are the other four qszg_ fields;
     * Java fields are visible throughout the class body, so this order has no effect.
     */
    public String getQszg_ts() {
        return qszg_ts;
    }

    public void setQszg_ts(String qszg_ts) {
        this.qszg_ts = qszg_ts;
    }

    private String qszg_ts;
    private String qszg_sz;
    private String qszg_zq_end;
    private String qszg_zq;
    private String qszg_dqsy;

    public String getQszg_sz() {
        return qszg_sz;
    }

    public void setQszg_sz(String qszg_sz) {
        this.qszg_sz = qszg_sz;
    }

    public String getQszg_zq_end() {
        return qszg_zq_end;
    }

    public void setQszg_zq_end(String qszg_zq_end) {
        this.qszg_zq_end = qszg_zq_end;
    }

    public String getQszg_zq() {
        return qszg_zq;
    }

    public void setQszg_zq(String qszg_zq) {
        this.qszg_zq = qszg_zq;
    }

    public String getQszg_dqsy() {
        return qszg_dqsy;
    }

    public void setQszg_dqsy(String qszg_dqsy) {
        this.qszg_dqsy = qszg_dqsy;
    }

    /**定期余额生息  新增生息属性*/
    private String burgetIncome;
    /**定期,收益 展示时间*/
    private String expiresDate;

    public String getProStatus() {
        return proStatus;
    }

    public void setProStatus(String proStatus) {
        this.proStatus = proStatus;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName the productName to set
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getCustId() {
        return custId;
    }

    public String getInvAmt() {
        return invAmt;
    }

    /**
     * Returns the text as stored, sign included, so a loss such as "-12.50" parses to a negative
     * number, while null or an empty string must be handled before parsing.
     */
    public String getPositionGain() {
        return positionGain;
    }

    public String getSumgain() {
        return sumgain;
    }

    public String getGainYield() {
        return gainYield;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getUsableUnits() {
        return usableUnits;
    }

    public String getIncomeTypeCode() {
        return incomeTypeCode;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public String getProductCode() {
        return productCode;
    }


    /**
     * Returns the raw status string, so the "1" code noted on the field has to be matched with
     * equals rather than by parsing to an int.
     */
    public String getBuyStatusWG() {
        return buyStatusWG;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setInvAmt(String invAmt) {
        this.invAmt = invAmt;
    }

    public void setPositionGain(String positionGain) {
        this.positionGain = positionGain;
    }

    public void setSumgain(String sumgain) {
        this.sumgain = sumgain;
    }

    public void setGainYield(String gainYield) {
        this.gainYield = gainYield;
    }

    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    public void setUsableUnits(String usableUnits) {
        this.usableUnits = usableUnits;
    }

    public void setIncomeTypeCode(String incomeTypeCode) {
        this.incomeTypeCode = incomeTypeCode;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }


    public void setBuyStatusWG(String buyStatusWG) {
        this.buyStatusWG = buyStatusWG;
    }

    public String getBurgetIncome() {
        return burgetIncome;
    }

    public String getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(String expiresDate) {
        this.expiresDate = expiresDate;
    }

    /**
     * Nothing is checked, so null or an empty string is stored exactly as given.
     */
    public void setBurgetIncome(String burgetIncome) {
        this.burgetIncome = burgetIncome;
    }
}
