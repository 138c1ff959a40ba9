/*
 * Response bean for one trade entry shown on a holdings view. It holds the requested amount, asset
 * type, fund, confirmation state, payment deadline, trade date and order numbers, plus bank and
 * company account details for display. Many values come in pairs of a raw field and a preformatted
 * display field, such as amount with amountFormat and confirmFlag with confirmFlagFormat, so a
 * view can show text without formatting it again. Every field is a String, including amounts and
 * dates, so nothing is parsed as a number here. RespLargeTradeList holds a list of these entries.
 */
package com.talroren.lbf.bean.pp.response;

import com.syreno.libs.base.bean.BaseResponse;

/**
 * Function: Holding 页面 不同的板块
 */

public class PPTradingParticularsBean  extends BaseResponse {

    /**
     * The amount is in yuan but is stored as text, so parse it before comparing or adding; use
     * amountFormat when displaying it.
     */
    private String amount;//	申请金额	单位:元
    private String amountFormat;//	申请金额格式化显示	单位:元
    /**
     * Asset type codes are 01 for money market, 02 for wealth management and 03 for trust, the
     * same codes that ReqCancelOrder sends.
     */
    private String assetType;//	类型	货币：01 理财:02 信托:03
    private String bankName;//	倍加投回款银行名称
    private String bankServiceNumber;// 	倍加投回款银行服务电话
    /**
     * Only the last digits of the user's card are held, never the full card number.
     */
    private String cardTailNumber;//	银行卡尾号
    private String channelInfo;//	倍加投回款渠道
    /**
     * The company fields hold the counterpart account's number, logo, bank name, short bank name
     * and card tail for display; companyCardTailNumber also holds only the last digits.
     */
    private String companyAccount;//	倍加投账户
    private String companyBankLogo;//	倍加投银行LOGO
    private String companyBankName;//	倍加投银行名
    private String companyBankSimplifyName;//	倍加投银行简称
    private String companyCardTailNumber;//	倍加投银行卡尾号
    private String companyName;//	公司名称
    /**
     * confirmFlag codes are 1 for confirming, 2 for confirmed and 3 for failed, and
     * confirmFlagFormat holds the matching display text.
     */
    private String confirmFlag;//	确认状态	1-确认中；2-已确认；3-失败；
    private String confirmFlagFormat;//	确认状态显示格式	1-确认中；2-已确认；3-失败；
    private String fundCode;//	fundCode	基金代码
    private String fundName;//	基金名称
    /**
     * The deadline is raw text with no stated format, and payDeadlineRemark holds the note shown
     * next to it.
     */
    private String payDeadline;//	订单付款截止时间
    private String payDeadlineRemark;//	付款截止时间备注
    /**
     * privateOrderType codes are 0 for the default, 1 for booked and awaiting payment, 2 for paid
     * and awaiting upload, and 3 for view details. The code is a String, so compare it with equals
     * rather than ==.
     */
    private String privateOrderType;//	私募用户订单状态	0：默认格式
//1：已预约, 去付款 (PS: 前端修改文案)
//                                   2：已支付，去上传
//3：查看详情
    private String remark;//	余额利息备注
    private String requestTime;//	申请时间
    /**
     * Each trade entry carries its own token string.
     */
    private String token;//	token	No	token
    private String tradeBankLogo;//	交易账户LOGO
    /**
     * The trade date uses dots, as in YYYY.MM.DD, while ReqPPSell expects appointDate with dashes,
     * as in YYYY-MM-DD.
     */
    private String tradeDate;//	交易日期  YYYY.MM.DD
    /**
     * This trust order number is the same kind of value that ReqCancelOrder sends as orderNo.
     */
    private String trustOrderNo;//	trustOrderNo	信托订单号

    public String getAmount() {
        return amount;
    }

    public String getAmountFormat() {
        return amountFormat;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankServiceNumber() {
        return bankServiceNumber;
    }

    public String getCardTailNumber() {
        return cardTailNumber;
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public String getCompanyAccount() {
        return companyAccount;
    }

    public String getCompanyBankLogo() {
        return companyBankLogo;
    }

    public String getCompanyBankName() {
        return companyBankName;
    }

    public String getCompanyBankSimplifyName() {
        return companyBankSimplifyName;
    }

    public String getCompanyCardTailNumber() {
        return companyCardTailNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getConfirmFlag() {
        return confirmFlag;
    }

    public String getConfirmFlagFormat() {
        return confirmFlagFormat;
    }

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getPayDeadline() {
        return payDeadline;
    }

    public String getPayDeadlineRemark() {
        return payDeadlineRemark;
    }

    public String getPrivateOrderType() {
        return privateOrderType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getToken() {
        return token;
    }

    public String getTradeBankLogo() {
        return tradeBankLogo;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getTrustOrderNo() {
        return trustOrderNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountFormat(String amountFormat) {
        this.amountFormat = amountFormat;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankServiceNumber(String bankServiceNumber) {
        this.bankServiceNumber = bankServiceNumber;
    }

    public void setCardTailNumber(String cardTailNumber) {
        this.cardTailNumber = cardTailNumber;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setCompanyAccount(String companyAccount) {
        this.companyAccount = companyAccount;
    }

    public void setCompanyBankLogo(String companyBankLogo) {
        this.companyBankLogo = companyBankLogo;
    }

    public void setCompanyBankName(String companyBankName) {
        this.companyBankName = companyBankName;
    }

    public void setCompanyBankSimplifyName(String companyBankSimplifyName) {
        this.companyBankSimplifyName = companyBankSimplifyName;
    }

    public void setCompanyCardTailNumber(String companyCardTailNumber) {
        this.companyCardTailNumber = companyCardTailNumber;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConfirmFlag(String confirmFlag) {
        this.confirmFlag = confirmFlag;
    }

    public void setConfirmFlagFormat(String confirmFlagFormat) {
        this.confirmFlagFormat = confirmFlagFormat;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    public void setPayDeadline(String payDeadline) {
        this.payDeadline = payDeadline;
    }

    public void setPayDeadlineRemark(String payDeadlineRemark) {
        this.payDeadlineRemark = payDeadlineRemark;
    }

    public void setPrivateOrderType(String privateOrderType) {
        this.privateOrderType = privateOrderType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTradeBankLogo(String tradeBankLogo) {
        this.tradeBankLogo = tradeBankLogo;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTrustOrderNo(String trustOrderNo) {
        this.trustOrderNo = trustOrderNo;
    }
}
