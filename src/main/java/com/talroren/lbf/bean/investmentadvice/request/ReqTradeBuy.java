/*
 * Builds a purchase request on the paged ReqBasePageLBF base. It carries an amount, a percent, a
 * bank card id, a channel code, a deal password, a product code and a terminal, all as strings.
 * The constructors set only serviceId and path in the superclass, and each purchase field is null
 * until its setter is called.
 */
package com.talroren.lbf.bean.investmentadvice.request;

import com.drabenia.netrequest.bean.req.ReqBasePageLBF;

/**
 * Amount and percent are separate strings, and nothing in this class requires that one, both or
 * neither be set, or checks that either parses as a number.
 */
public class ReqTradeBuy extends ReqBasePageLBF {
    /**
     * 买入金额
     */
    private String amount;
    /**
     * Holds the bank card identifier as given to setBankCardId, with no format check.
     */
    private String bankCardId;
    /**
     * 渠道号
     */
    private String channelCode;
    /**
     * 交易密码
     */
    private String dealPwd;
    /**
     * 买入比例
     */
    private String percent;
    /**
     * 产品编号
     */
    private String productCode;
    /**
     * 来源终端
     */
    private String terminal;

    public ReqTradeBuy(String serviceId, String path) {
        super(serviceId, path);
    }

    public String getAmount() {
        return amount;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDealPwd() {
        return dealPwd;
    }

    public String getPercent() {
        return percent;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setDealPwd(String dealPwd) {
        this.dealPwd = dealPwd;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    /**
     * Passes the boolean unchanged to the superclass constructor.
     */
    public ReqTradeBuy(String serviceId, String path, boolean z) {
        super(serviceId, path, z);
    }
}
