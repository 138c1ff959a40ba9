/*
 * Holds one appointment transaction record. Business type, confirm state and the deletion mark
 * each come with display text, alongside fund code, order and trust order numbers, trade account,
 * time and amount. The members are independent accessors over BaseDataBean with no validation or
 * conversion, so raw codes and their Format labels can disagree if set inconsistently.
 */
package com.talroren.lbf.bean.publics;

import com.syreno.libs.base.bean.BaseDataBean;

/**
 * PPAppointTransactionBean
 */

public class PPAppointTransactionBean extends BaseDataBean {
    //businessType	是	NUMBER	交易业务类型-申购T01
    private String businessType;
    //businessTypeFormat	是	STRING	交易业务描述申购交易
    private String businessTypeFormat;

    //channel	字符串	渠道
    private String channelFormat;//:"移动端"

    //confirmState	是	字符串	交易状态-进行中D11
    private String confirmState;
    //confirmStateFormat	是	STRING	交易状态描述-预约中
    private String confirmStateFormat;
    //deletedFag	否	STRING	撤单标记0或1
    private String deletedFag;
    //fundCode	是	STRING	基金代码
    private String fundCode;
    //orderNo	是	STRING	预约订单号
    private String orderNo;
    //timeFormat	是	STRING	交易时间
    private String timeFormat;
    //tradeAccount	是	STRING	交易帐号
    private String tradeAccount;
    //trustOrderNo	是	STRING	信托后台交易流水号
    private String trustOrderNo;
    //value	是	NUMBER	本次申请金额
    private Double value;
    //valueFormat	是	STRING	本次申请金额描述
    private String valueFormat;

    /**
     * Returns the business type code as text, exactly as given; no mapping to businessTypeFormat
     * happens here.
     */
    public String getBusinessType() {
        return businessType;
    }

    public String getBusinessTypeFormat() {
        return businessTypeFormat;
    }

    /**
     * Only the channel's display text is held. There is no field for a raw channel code, so
     * callers get just the formatted string.
     */
    public String getChannelFormat() {
        return channelFormat;
    }

    public String getConfirmState() {
        return confirmState;
    }

    public String getConfirmStateFormat() {
        return confirmStateFormat;
    }

    /**
     * Returns the deletion mark as text. Checking it needs a string comparison such as equals,
     * since no numeric form is kept.
     */
    public String getDeletedFag() {
        return deletedFag;
    }

    public String getFundCode() {
        return fundCode;
    }

    /**
     * orderNo and trustOrderNo are separate identifiers; setting one leaves the other unchanged.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public String getTrustOrderNo() {
        return trustOrderNo;
    }

    /**
     * value is a boxed Double that stays null until set. valueFormat is stored separately and not
     * derived from it.
     */
    public Double getValue() {
        return value;
    }

    public String getValueFormat() {
        return valueFormat;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeFormat(String businessTypeFormat) {
        this.businessTypeFormat = businessTypeFormat;
    }

    public void setChannelFormat(String channelFormat) {
        this.channelFormat = channelFormat;
    }

    public void setConfirmState(String confirmState) {
        this.confirmState = confirmState;
    }

    public void setConfirmStateFormat(String confirmStateFormat) {
        this.confirmStateFormat = confirmStateFormat;
    }

    public void setDeletedFag(String deletedFag) {
        this.deletedFag = deletedFag;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTrustOrderNo(String trustOrderNo) {
        this.trustOrderNo = trustOrderNo;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }
}
