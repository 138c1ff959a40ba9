package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseRequest;

/**
 * 赎回请求参数
 */
public class ReqFundAppointmentRedeem extends BaseRequest {
    private String fundcode = null;// 基金代码
    private String fundName = null;// 基金名称
    private String fundType = null;// 基金类型()
    /**
     * The field named imei holds the link number.
     */
    private String imei;// 链接号
    private String requestShare = null;// 赎回份额
    private String tradeAccount = null;// 交易账号

    /**
     * The trade password is held as a plain String and returned unchanged by its getter.
     */
    private String tradepwd = null;// 交易密码
    /**
     * A value of "0" means an ordinary redemption and "1" means redemption paid by fingerprint.
     */
    private String payType;    // 指纹支付类型：0：原有的基金赎回1：指纹支付赎回
    private String dealToken;
    /**
     * This field carries the app's encrypted fingerprint payload, used with payType "1".
     */
    private String fingerprintMsg;    // 指纹支付 app加密信息

    /**
     * The flag is numeric text, where "1" means variable and "0" means constant.
     */
    private String fingerChangeFlg;    // 指纹恒量  数字  1：变量  0：常量
    private String redeemDate;



    public ReqFundAppointmentRedeem(String location_id, String id) {
        super(location_id, id);
    }



    /**
     * @return the dealToken
     */
    public String getDealToken() {
        return dealToken;
    }

    /**
     * @return the fingerChangeFlg
     */
    public String getFingerChangeFlg() {
        return fingerChangeFlg;
    }

    /**
     * @return the fingerprintMsg
     */
    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    /**
     * @return the fundName
     */
    public String getFundName() {
        return fundName;
    }

    /**
     * @return the fundType
     */
    public String getFundType() {
        return fundType;
    }

    /**
     * @return the fundcode
     */
    public String getFundcode() {
        return fundcode;
    }

    /**
     * @return the imei
     */
    public String getImei() {
        return imei;
    }


    /**
     * @return the payType
     */
    public String getPayType() {
        return payType;
    }


    public String getRedeemDate() {
        return redeemDate;
    }

    /**
     * @return the requestShare
     */
    public String getRequestShare() {
        return requestShare;
    }

    /**
     * @return the tradeAccount
     */
    public String getTradeAccount() {
        return tradeAccount;
    }

    /**
     * @return the tradepwd
     */
    public String getTradepwd() {
        return tradepwd;
    }

    /**
     * @param dealToken the dealToken to set
     */
    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }

    /**
     * @param fingerChangeFlg the fingerChangeFlg to set
     */
    public void setFingerChangeFlg(String fingerChangeFlg) {
        this.fingerChangeFlg = fingerChangeFlg;
    }

    /**
     * @param fingerprintMsg the fingerprintMsg to set
     */
    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    /**
     * @param fundName the fundName to set
     */
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    /**
     * @param fundType the fundType to set
     */
    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    /**
     * @param fundcode the fundcode to set
     */
    public void setFundcode(String fundcode) {
        this.fundcode = fundcode;
    }

    /**
     * @param imei the imei to set
     */
    public void setImei(String imei) {
        this.imei = imei;
    }


    /**
     * @param payType the payType to set
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    /**
     * @param requestShare the requestShare to set
     */
    public void setRequestShare(String requestShare) {
        this.requestShare = requestShare;
    }

    /**
     * @param tradeAccount the tradeAccount to set
     */
    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    /**
     * @param tradepwd the tradepwd to set
     */
    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }
}
