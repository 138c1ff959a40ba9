/*
 * Gathers what an account-settings screen needs in one response: account info, agreement entries,
 * the bank card count and a risk-assessment result with its web link. It adds plain accessors to
 * BaseResponse. Reference fields stay null until set, and the card count starts at 0.
 */
package com.talroren.lbf.bean.account.resp;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.LabelBean;
import com.talroren.lbf.bean.publics.RiskInfo;

import java.util.List;

/**
 * 获取账户设置信息
 */
public class RespAccountSettingInfo extends BaseResponse {
    private AccountSettingInfoBean accountInfo; //账户信息
    private List<LabelBean> agreementList; //账户协议信息
    /**
     * A primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int bankCardCount; //银行卡数量
    /**
     * Text form of bankCardCount, set separately; for example, setting the count to 2 leaves this
     * string unchanged.
     */
    private String bankCardCountFormat; //格式化银行卡数量
    private RiskInfo riskInfo; //风险测评
    private String webLink;//风险测评h5链接

    /**
     * Returns the stored object itself rather than a copy.
     */
    public AccountSettingInfoBean getAccountInfo() {
        return accountInfo;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this response too.
     */
    public List<LabelBean> getAgreementList() {
        return agreementList;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public String getBankCardCountFormat() {
        return bankCardCountFormat;
    }

    public RiskInfo getRiskInfo() {
        return riskInfo;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setAccountInfo(AccountSettingInfoBean accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setAgreementList(List<LabelBean> agreementList) {
        this.agreementList = agreementList;
    }

    public void setBankCardCount(int bankCardCount) {
        this.bankCardCount = bankCardCount;
    }

    public void setBankCardCountFormat(String bankCardCountFormat) {
        this.bankCardCountFormat = bankCardCountFormat;
    }

    public void setRiskInfo(RiskInfo riskInfo) {
        this.riskInfo = riskInfo;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
