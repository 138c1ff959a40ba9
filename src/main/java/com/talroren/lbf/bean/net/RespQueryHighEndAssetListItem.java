/*
 * Models one asset row and maps it onto the LbwListItem text slots. Slot 1 shows the product name,
 * slot 3 the amount joined to its unit, slot 5 the gain, and the other slots return null.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbw.bean.base.LbwListItem;
import com.talroren.library.bean.base.BaseBean;

/**
 * 定制-存量资产
 */
public class RespQueryHighEndAssetListItem extends BaseBean implements LbwListItem {
    private String inComeDay;
    private String investPeriod;
    private String productCode;
    private String productName;
    private String productType;
    private String sumGain;
    private String totalAmt;
    private String totalAmtUnit;

    public String getInComeDay() {
        return inComeDay;
    }

    public String getInvestPeriod() {
        return investPeriod;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getSumGain() {
        return sumGain;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getTotalAmtUnit() {
        return totalAmtUnit;
    }

    public void setInComeDay(String inComeDay) {
        this.inComeDay = inComeDay;
    }

    public void setInvestPeriod(String investPeriod) {
        this.investPeriod = investPeriod;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSumGain(String sumGain) {
        this.sumGain = sumGain;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalAmtUnit(String totalAmtUnit) {
        this.totalAmtUnit = totalAmtUnit;
    }

    @Override
    public String getText1() {
        return getProductName();
    }

    @Override
    public String getText2() {
        // Slots 2, 4, 6 and 7 return null rather than an empty string.
        return null;
    }

    @Override
    public String getText3() {
        // This is plain string concatenation with no separator: totalAmt "12.50" and unit "K" give
        // "12.50K". A null part is written as the text "null", so a missing unit gives
        // "12.50null".
        return getTotalAmt() + getTotalAmtUnit();
    }

    @Override
    public String getText4() {
        return null;
    }

    @Override
    public String getText5() {
        return getSumGain();
    }

    @Override
    public String getText6() {
        return null;
    }

    @Override
    public String getText7() {
        return null;
    }
}
