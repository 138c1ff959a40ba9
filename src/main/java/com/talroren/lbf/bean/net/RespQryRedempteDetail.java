/*
 * Holds a response with bank details (id, name, icon and tail number), a return date, agreement
 * and clause URLs, a product code and name, a size, a daily quota and two lists of loose maps. The
 * constructor hands the response code and description to BaseResponse. Every other value goes in
 * through a setter and comes out unchanged through its getter. No field is parsed or checked here.
 */
package com.talroren.lbf.bean.net;

import com.talroren.lbf.bean.base.BaseResponse;

import java.util.List;
import java.util.Map;

public class RespQryRedempteDetail extends BaseResponse {
    /**
     * Every String here starts null. size and todayQuota are kept as text, and nothing ties size
     * to the length of redeemList, so callers must parse them and must not assume the two agree.
     */
    private String backBankDate, bankId, insureClauseUrl, payBankIcon, payBankName, payBanktailNum, persFinaProCode,
            persFinaProName, purchaseAgreementUrl, size, todayQuota;
    /**
     * Both lists start null, unlike clauseList in RespQryPurchaseDetail. Each entry is a
     * key-to-Object map that callers must read by key and cast.
     */
    private List<Map<String, Object>> clauseList, redeemList;

    public RespQryRedempteDetail(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public String getBackBankDate() {
        return backBankDate;
    }

    public String getBankId() {
        return bankId;
    }

    public List<Map<String, Object>> getClauseList() {
        return clauseList;
    }

    public String getInsureClauseUrl() {
        return insureClauseUrl;
    }

    public String getPayBankIcon() {
        return payBankIcon;
    }

    public String getPayBankName() {
        return payBankName;
    }

    public String getPayBanktailNum() {
        return payBanktailNum;
    }

    public String getPersFinaProCode() {
        return persFinaProCode;
    }

    public String getPersFinaProName() {
        return persFinaProName;
    }

    public String getPurchaseAgreementUrl() {
        return purchaseAgreementUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it alter this response.
     */
    public List<Map<String, Object>> getRedeemList() {
        return redeemList;
    }

    public String getSize() {
        return size;
    }

    public String getTodayQuota() {
        return todayQuota;
    }

    public void setBackBankDate(String backBankDate) {
        this.backBankDate = backBankDate;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setClauseList(List<Map<String, Object>> clauseList) {
        this.clauseList = clauseList;
    }

    public void setInsureClauseUrl(String insureClauseUrl) {
        this.insureClauseUrl = insureClauseUrl;
    }

    public void setPayBankIcon(String payBankIcon) {
        this.payBankIcon = payBankIcon;
    }

    public void setPayBankName(String payBankName) {
        this.payBankName = payBankName;
    }

    public void setPayBanktailNum(String payBanktailNum) {
        this.payBanktailNum = payBanktailNum;
    }

    public void setPersFinaProCode(String persFinaProCode) {
        this.persFinaProCode = persFinaProCode;
    }

    public void setPersFinaProName(String persFinaProName) {
        this.persFinaProName = persFinaProName;
    }

    public void setPurchaseAgreementUrl(String purchaseAgreementUrl) {
        this.purchaseAgreementUrl = purchaseAgreementUrl;
    }

    public void setRedeemList(List<Map<String, Object>> redeemList) {
        this.redeemList = redeemList;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTodayQuota(String todayQuota) {
        this.todayQuota = todayQuota;
    }
}
