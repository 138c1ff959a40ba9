/*
 * Data item for one stock row with stockName, stockCode, newPercent and stockChangePercent.
 * Despite the Resp prefix, it extends BaseDataBean, not BaseResponse.
 */
package com.talroren.lbf.bean.net;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 应答（RespStockinvList）
 */
public class RespStockinvList extends BaseDataBean {
    /**
     * Both percent fields are Strings, so any sign, percent symbol or decimal format is whatever
     * was set, and callers must parse them before doing arithmetic.
     */
    private String newPercent;
    private String stockName;
    private String stockCode;
    private String stockChangePercent;

    public String getNewPercent() {
        return newPercent;
    }

    public void setNewPercent(String newPercent) {
        this.newPercent = newPercent;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getStockChangePercent() {
        return stockChangePercent;
    }

    public void setStockChangePercent(String stockChangePercent) {
        this.stockChangePercent = stockChangePercent;
    }
}
