/*
 * Plain data holder for one fee-rate entry, with eight string fields and a getter and setter for
 * each; it has no base class and only the default constructor.
 */
package com.talroren.lbf.bean.fund;

/**
 * 基金详情调费率信息 dto
 */
public class FeeRateDto {

    /**
     * Every field starts null and changes only through its setter; values are stored exactly as
     * given, with no parsing, trimming or validation, so dates and rates stay in whatever text
     * form the source supplied.
     */
    private String amountdesc;   //费率说明
    private String confirmDate;   //确认日
    /**
     * disValue and ratevalue are separate fields with no link between them here; setting one
     * leaves the other untouched.
     */
    private String disValue;   //费率
    private String gainDate;   //收益显示日
    private String ratetype;   //费率类型
    private String ratetypename;   //费率类型名称
    private String ratevalue;   //费率值
    private String transDate;   //交易日

    public String getAmountdesc() {
        return amountdesc;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public String getDisValue() {
        return disValue;
    }

    public String getGainDate() {
        return gainDate;
    }

    public String getRatetype() {
        return ratetype;
    }

    public String getRatetypename() {
        return ratetypename;
    }

    public String getRatevalue() {
        return ratevalue;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setAmountdesc(String amountdesc) {
        this.amountdesc = amountdesc;
    }

    public void setConfirmDate(String confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setDisValue(String disValue) {
        this.disValue = disValue;
    }

    public void setGainDate(String gainDate) {
        this.gainDate = gainDate;
    }

    public void setRatetype(String ratetype) {
        this.ratetype = ratetype;
    }

    public void setRatetypename(String ratetypename) {
        this.ratetypename = ratetypename;
    }

    public void setRatevalue(String ratevalue) {
        this.ratevalue = ratevalue;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

}
