/*
 * Holds a trade state as three Strings, a title, a state value and its display text, each read and
 * written only through its own getter and setter.
 */
package com.talroren.lbf.bean.publics.trade;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * 交易状态
 */
public class TradeState extends BaseDataBean {
    /**
     * 标题
     */
    private String title;
    /**
     * 交易状态
     */
    private String tradeState;
    /**
     * 交易状态页面展示
     */
    private String tradeStateFormat;

    /**
     * All three fields start null, and setTradeState does not fill tradeStateFormat.
     */
    public TradeState() {
    }

    public String getTitle() {
        return title;
    }

    public String getTradeState() {
        return tradeState;
    }

    public String getTradeStateFormat() {
        return tradeStateFormat;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public void setTradeStateFormat(String tradeStateFormat) {
        this.tradeStateFormat = tradeStateFormat;
    }
}
