/*
 * Models one fund row and maps it onto the ProductItem text slots: slot 1 is the fund name, slot 2
 * yearlyRose, slot 3 unitYield and slot 4 minValue.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.fundt0.ProductItem;
import com.talroren.library.bean.base.BaseBean;

public class RespQueryProductListItem extends BaseBean implements ProductItem {
    /**
     * These explicit null initialisers match Java's default for fields, so removing them changes
     * nothing.
     */
    private String fundCode = null;
    private String fundName = null;
    private String minValue = null;
    private String unitYield = null;

    private String yearlyRose = null;

    /**
     * fundCode is not exposed through any text slot, so code that needs it must call this getter.
     */
    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getMinValue() {
        return minValue;
    }

    @Override
    public String getText1() {
        // Each slot getter goes through the matching field getter, so overriding a field getter in
        // a subclass also changes the slot text.
        return getFundName();
    }

    @Override
    public String getText2() {
        return getYearlyRose();
    }

    @Override
    public String getText3() {
        return getUnitYield();
    }

    @Override
    public String getText4() {
        return getMinValue();
    }

    public String getUnitYield() {
        return unitYield;
    }

    public String getYearlyRose() {
        return yearlyRose;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setUnitYield(String unitYield) {
        this.unitYield = unitYield;
    }

    public void setYearlyRose(String yearlyRose) {
        this.yearlyRose = yearlyRose;
    }
}
