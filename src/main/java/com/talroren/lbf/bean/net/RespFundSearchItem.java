/*
 * Data item that adds rose, roseDate and prodPackTemUrl to the shared fields of RespFundTextItem.
 * Being concrete, it is one of the classes actually instantiated for that base.
 */
package com.talroren.lbf.bean.net;

/**
 * 数据项（RespFundSearchItem）
 */
public class RespFundSearchItem extends RespFundTextItem {
    /**
     * rose is a String, so any numeric use needs parsing by the caller.
     */
    private String rose;
    private String roseDate;
    private String prodPackTemUrl;

    public String getRose() {
        return rose;
    }

    public void setRose(String rose) {
        this.rose = rose;
    }

    public String getRoseDate() {
        return roseDate;
    }

    public void setRoseDate(String roseDate) {
        this.roseDate = roseDate;
    }

    public String getProdPackTemUrl() {
        return prodPackTemUrl;
    }

    public void setProdPackTemUrl(String prodPackTemUrl) {
        this.prodPackTemUrl = prodPackTemUrl;
    }
}
