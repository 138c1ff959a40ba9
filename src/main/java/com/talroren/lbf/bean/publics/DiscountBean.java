/*
 * Holds purchase or redemption fee figures (a base rate, an actual rate and a fund discount) plus
 * a use flag, as independent properties over BaseDataBean.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 申购费,赎回费DiscountBean
 */

public class DiscountBean extends BaseDataBean {
    //基础费率
    private Double amount;
    //实际费率
    private Double discount;
    //是否使用
    private boolean useRateValue;
    //基金折扣
    private Double value;


    public Double getAmount() {
        return amount;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getValue() {
        return value;
    }



    /**
     * useRateValue is a primitive boolean, so an unset instance reports false. The three Double
     * figures default to null instead.
     */
    public boolean isUseRateValue() {
        return useRateValue;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setUseRateValue(boolean useRateValue) {
        this.useRateValue = useRateValue;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
