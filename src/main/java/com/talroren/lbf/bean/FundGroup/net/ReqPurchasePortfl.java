/*
 * Request type for a purchase. It carries tradeAccount and portflCode, the payment choice
 * (payType, bankId), the amount (balance) with deduceCash and vouchersId, and tradepwd, riskMatch,
 * imei, fingerprintMsg, fingerChangeFlg and dealToken. The class only stores strings, and
 * functionCode and userToken go to BaseRequest.
 */
package com.talroren.lbf.bean.FundGroup.net;

import com.talroren.lbf.bean.base.BaseRequest;

public class ReqPurchasePortfl extends BaseRequest {
    private String tradeAccount;

    private String portflCode;

    private String portflName;

    private String payType;

    //如果paytype=1，则bankid必送
    private String bankId;

    private String balance;

    private String dealToken;

    /**
     * deduceCash and vouchersId are independent strings, and nothing here ties them to balance.
     */
    private String deduceCash;

    private String vouchersId;

    //交易密码
    private String tradepwd;
    //风险提示匹配返回结果，如超出客户风险承受能力时，传2
    private String riskMatch;

    private String imei;

    //指纹信息：报文按照组成的顺序拼为一个字符串（使用“|”进行分隔，不可更改分隔符），按照RSA算法生成签名串，报文体中要求每项都必须进行UTF-8编码
    private String fingerprintMsg;
    //检测APP中指纹信息是否变更，若未变更，数据为2；若变更，数据为1
    private String fingerChangeFlg;

    public ReqPurchasePortfl(String functionCode, String userToken) {
        super(functionCode, userToken);
    }

    public String getBalance() {
        return balance;
    }

    public String getBankId() {
        return bankId;
    }

    public String getDealToken() {
        return dealToken;
    }

    public String getDeduceCash() {
        return deduceCash;
    }

    public String getFingerChangeFlg() {
        return fingerChangeFlg;
    }

    public String getFingerprintMsg() {
        return fingerprintMsg;
    }

    public String getImei() {
        return imei;
    }

    public String getPayType() {
        return payType;
    }

    public String getPortflCode() {
        return portflCode;
    }

    public String getPortflName() {
        return portflName;
    }

    public String getRiskMatch() {
        return riskMatch;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public String getTradepwd() {
        return tradepwd;
    }

    public String getVouchersId() {
        return vouchersId;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setDealToken(String dealToken) {
        this.dealToken = dealToken;
    }

    public void setDeduceCash(String deduceCash) {
        this.deduceCash = deduceCash;
    }

    public void setFingerChangeFlg(String fingerChangeFlg) {
        this.fingerChangeFlg = fingerChangeFlg;
    }

    public void setFingerprintMsg(String fingerprintMsg) {
        this.fingerprintMsg = fingerprintMsg;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPortflCode(String portflCode) {
        this.portflCode = portflCode;
    }

    public void setPortflName(String portflName) {
        this.portflName = portflName;
    }

    public void setRiskMatch(String riskMatch) {
        this.riskMatch = riskMatch;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public void setTradepwd(String tradepwd) {
        this.tradepwd = tradepwd;
    }

    public void setVouchersId(String vouchersId) {
        this.vouchersId = vouchersId;
    }
}
