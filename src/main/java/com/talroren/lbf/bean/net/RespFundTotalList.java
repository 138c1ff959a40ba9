/*
 * Plain holder for one dated entry with purchase and redeem flags and a cumulative rate, all as
 * Strings. Unlike its neighbours, it does not extend BaseResponse. It therefore has no retCode or
 * retMsg and is built through the implicit no-arg constructor. Every field starts null.
 */
package com.talroren.lbf.bean.net;

public class RespFundTotalList {

    private String datetime;// 产品日期
    private String isPurchase;
    private String isRedeem;
    private String totalyield;// 累计收益率

    public String getDatetime() {
        return datetime;
    }

    public String getIsPurchase() {
        return isPurchase;
    }

    public String getIsRedeem() {
        return isRedeem;
    }

    public String getTotalyield() {
        return totalyield;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setIsPurchase(String isPurchase) {
        this.isPurchase = isPurchase;
    }

    public void setIsRedeem(String isRedeem) {
        this.isRedeem = isRedeem;
    }

    public void setTotalyield(String totalyield) {
        this.totalyield = totalyield;
    }
}
