/*
 * Data bean for one fee rule row: a ratio, a fixed value, a discount and an amount range between
 * minamount and maxamount. Each row is tagged with a fund code, a fee type and an
 * increase/decrease flag. The money fields are BigDecimal, so ratio and amount arithmetic avoids
 * binary floating-point rounding.
 */
package com.talroren.lbf.bean.net.resp.pub;

import com.talroren.library.bean.base.BaseBean;

import java.math.BigDecimal;

public class FareRateBean  extends BaseBean {

    private BigDecimal fareratio;//收费比例

    /**
     * faretype is a primitive int, so a missing value reads as 0, not null; this class does not
     * define what each code means.
     */
    private int faretype;//收费方式

    private BigDecimal discount;//优惠比率

    private BigDecimal farevalue;//收费值

    /**
     * Going by the note, 1 means increase and 0 means decrease, so an unset flag defaults to 0 and
     * reads as decrease.
     */
    private int flag; //增减标志 1-增；0-减

    private String fundcode;//基金代码

    /**
     * Both bounds are BigDecimal and can be null, and this class does not check that minamount is
     * no greater than maxamount.
     */
    private BigDecimal maxamount;//金额上限

    private BigDecimal minamount;//金额下限

    public BigDecimal getDiscount() {
        return discount;
    }

    public BigDecimal getFareratio() {
        return fareratio;
    }

    public int getFaretype() {
        return faretype;
    }

    public BigDecimal getFarevalue() {
        return farevalue;
    }

    public int getFlag() {
        return flag;
    }

    public String getFundcode() {
        return fundcode;
    }

    public BigDecimal getMaxamount() {
        return maxamount;
    }

    public BigDecimal getMinamount() {
        return minamount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setFareratio(BigDecimal fareratio) {
        this.fareratio = fareratio;
    }

    public void setFaretype(int faretype) {
        this.faretype = faretype;
    }

    public void setFarevalue(BigDecimal farevalue) {
        this.farevalue = farevalue;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    public void setMaxamount(BigDecimal maxamount) {
        this.maxamount = maxamount;
    }

    public void setMinamount(BigDecimal minamount) {
        this.minamount = minamount;
    }
}
