/*
 * Request bean that changes the dividend method of one fund holding. It sends the method code,
 * fund code, trade account and encrypted trade password. All four fields are strings and stay null
 * until they are set.
 */
package com.talroren.lbf.bean.pp.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

/**
 * Function: 修改分红方式
 */

public class ReqTradeDividend extends BaseLBFRequest {

    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public ReqTradeDividend(String msCode, String eventId) {
        super(msCode, eventId);
    }

    /**
     * Going by the note, 0 selects cash and 1 selects the other noted method; any other string is
     * passed through without a check.
     */
    private String dividendMethod;// dividendMethod	Y	分红方式	现金：0   转单：1
    private String fundCode;//	fundCode	Y	基金代码
    private String tradeAccount;//	tradeAccount	Y	交易账号
    /**
     * The caller must RSA encrypt the password before setting it, because this bean stores the
     * value unchanged.
     */
    private String tradePassword;//	tradePassword	Y	交易密码	RSA加密 脱密 NEW_RSA_PWD

    public String getDividendMethod() {
        return dividendMethod;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public void setDividendMethod(String dividendMethod) {
        this.dividendMethod = dividendMethod;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public ReqTradeDividend(String msCode, String eventId, boolean needSetCookie) {
        super(msCode, eventId, needSetCookie);
    }
}
