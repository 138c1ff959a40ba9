/*
 * Declares the two upgrade requests: bank card verification, then SMS-code confirmation.
 */
package com.talroren.lbf.contract.account;

/**
 * 账户功能升级：验证银行卡(发送短信)，以短信验证码确认升级
 */
public interface AccountUpgradePresenter {
    void verifyAccount(String bankAccount, String bankCityName, String bankMobile, String shortName);

    void upgradeAccount(String codeId, String code, String mobilePhone);
}
