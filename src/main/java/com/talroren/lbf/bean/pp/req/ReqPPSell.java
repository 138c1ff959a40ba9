/*
 * Request bean for a redemption order. It holds the share amount and trade account, an encrypted
 * trade password, and flags that select scheduled, fast, full, bank card or conversion handling.
 * The flags are primitive booleans, so any flag left unset is sent as false. For appointRedeem,
 * false means real-time redemption according to its note.
 */
package com.talroren.lbf.bean.pp.req;

import com.syreno.libs.base.bean.request.BaseLBFRequest;

/**
 * Function: 赎回的请求
 */

public class ReqPPSell extends BaseLBFRequest {


    /**
     * @param msCode  渠道
     * @param eventId 交易码
     */
    public ReqPPSell(String msCode, String eventId) {
        super(msCode, eventId);
    }


    /**
     * This date applies only when appointRedeem is true. It is expected as YYYY-MM-DD text and is
     * neither parsed nor checked here.
     */
    private String appointDate;//	appointDate	N	预约日期	YYYY-MM-DD
    private boolean appointRedeem;// appointRedeem	N	是否预约赎回	true预约赎回，false实时赎回
    private boolean fastRedeem;//	fastRedeem	N	是否闪电赎回
    /**
     * The fee is sent without a decimal point: a fee of 0.15% becomes the string 015.
     */
    private String feeFormat;//	feeFormat	N	手续费	不需要小数点，如0.15%写成015
    private boolean redeemAll;//	redeemAll	N	是否全部赎回	true 全部 false 非全部
    private boolean redeemToBankCard;//	redeemToBankCard	N	是否赎回到银行卡	true:银行卡
    /**
     * Shares are held as a string, so the caller's six-digit precision is kept as text and no
     * float rounding happens in this class.
     */
    private String share;//	share	Y	份额	精度6位有效数字
    private String tradeAccount;//	tradeAccount	Y	交易账户
    /**
     * This explicit false matches the primitive default, so only a call to setConvert(true) marks
     * the order as a conversion.
     */
    private boolean convert = false;//	convert	Y	转换	true:转换 false:非转换
    /**
     * The caller must set the password after it is RSA encrypted, because this bean stores the
     * value unchanged.
     */
    private String tradePassword;//	tradePassword	Y	交易密码	RSA加密 脱密 NEW_RSA_PWD
    /**
     * ifRecord has no field note; like convert, it starts as false.
     */
    private boolean ifRecord = false;

    public String getAppointDate() {
        return appointDate;
    }

    public String getFeeFormat() {
        return feeFormat;
    }

    public String getShare() {
        return share;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public String getTradePassword() {
        return tradePassword;
    }

    public boolean isAppointRedeem() {
        return appointRedeem;
    }

    public boolean isConvert() {
        return convert;
    }

    public boolean isFastRedeem() {
        return fastRedeem;
    }

    public boolean isIfRecord() {
        return ifRecord;
    }

    public boolean isRedeemAll() {
        return redeemAll;
    }

    public boolean isRedeemToBankCard() {
        return redeemToBankCard;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public void setAppointRedeem(boolean appointRedeem) {
        this.appointRedeem = appointRedeem;
    }

    public void setConvert(boolean convert) {
        this.convert = convert;
    }

    public void setFastRedeem(boolean fastRedeem) {
        this.fastRedeem = fastRedeem;
    }

    public void setFeeFormat(String feeFormat) {
        this.feeFormat = feeFormat;
    }

    public void setIfRecord(boolean ifRecord) {
        this.ifRecord = ifRecord;
    }

    public void setRedeemAll(boolean redeemAll) {
        this.redeemAll = redeemAll;
    }

    public void setRedeemToBankCard(boolean redeemToBankCard) {
        this.redeemToBankCard = redeemToBankCard;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTradePassword(String tradePassword) {
        this.tradePassword = tradePassword;
    }

    public ReqPPSell(String msCode, String eventId, boolean needSetCookie) {
        super(msCode, eventId, needSetCookie);
    }
}
