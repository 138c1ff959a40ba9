package com.talroren.lbf.bean.net;

/**
 * Bank card fields start as null, and imgCheck starts false until a row is selected.
 */
public class FundRedeemBean{
    /**
     *    必须参数
     */
    private String tradeAccount = null;// 交易账户
    private String bankCardNo = null;// 银行卡号
    private String bankName = null;// 开卡银行
    private String bankTail = null;// 卡尾号
    /**
     * Only the selected state is held here, so nothing in this class limits selection to one card.
     */
    private boolean imgCheck= false;//选中
    private String bankUrl=null;

    public void setImgCheck(boolean imgCheck) {
        this.imgCheck = imgCheck;
    }

    public boolean isImgCheck() {
        return imgCheck;
    }

    private String isCheck;// 选中标记（"1" 选中）

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    /**
     *    非必须参数
     *      资金
     */
    private String currshare = null;// 可用份额
    /**
     * Unlike currshare, this field holds the available balance rather than the share count.
     */
    private String currshare1 = null;// 可用余额
    private String currshareDesc = null;// 可用说明
    /**
     *    非必须参数
     *      在途资金
     */
    private String onroadCapital;

    /**
     *    非必须参数
     *  用于展示 赎回日期
     */
    private String appointmentRedeemDate;
    private String redeemDate;
    private String redeemDateDesc;

    // 保留字段
    private String redeemStatus;// 赎回状态

    public String getAppointmentRedeemDate() {
        return appointmentRedeemDate;
    }

    public void setAppointmentRedeemDate(String appointmentRedeemDate) {
        this.appointmentRedeemDate = appointmentRedeemDate;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    /**
     * @return the bankCardNo
     */
    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * @return the bankTail
     */
    public String getBankTail() {
        return bankTail;
    }

    /**
     * @return the currshare
     */
    public String getCurrshare() {
        return currshare;
    }

    /**
     * @return the currshare1
     */
    public String getCurrshare1() {
        return currshare1;
    }

    /**
     * @return the currshareDesc
     */
    public String getCurrshareDesc() {
        return currshareDesc;
    }

    /**
     * @return the onroadCapital
     */
    public String getOnroadCapital() {
        return onroadCapital;
    }

    /**
     * @return the redeemStatus
     */
    public String getRedeemStatus() {
        return redeemStatus;
    }

    /**
     * @param tradeAccount the tradeAccount to set
     */
    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    /**
     * @param bankCardNo the bankCardNo to set
     */
    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    /**
     * @param bankName the bankName to set
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * @param bankTail the bankTail to set
     */
    public void setBankTail(String bankTail) {
        this.bankTail = bankTail;
    }

    /**
     * @param currshare the currshare to set
     */
    public void setCurrshare(String currshare) {
        this.currshare = currshare;
    }

    /**
     * @param currshare1 the currshare1 to set
     */
    public void setCurrshare1(String currshare1) {
        this.currshare1 = currshare1;
    }

    /**
     * @param currshareDesc the currshareDesc to set
     */
    public void setCurrshareDesc(String currshareDesc) {
        this.currshareDesc = currshareDesc;
    }

    /**
     * @param onroadCapital the onroadCapital to set
     */
    public void setOnroadCapital(String onroadCapital) {
        this.onroadCapital = onroadCapital;
    }

    /**
     * @param redeemStatus the redeemStatus to set
     */
    public void setRedeemStatus(String redeemStatus) {
        this.redeemStatus = redeemStatus;
    }

    /**
     * @return the redeemDate
     */
    public String getRedeemDate() {
        return redeemDate;
    }

    /**
     * @param redeemDate the redeemDate to set
     */
    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    /**
     * @return the redeemDateDesc
     */
    public String getRedeemDateDesc() {
        return redeemDateDesc;
    }

    /**
     * @param redeemDateDesc the redeemDateDesc to set
     */
    public void setRedeemDateDesc(String redeemDateDesc) {
        this.redeemDateDesc = redeemDateDesc;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }
}
