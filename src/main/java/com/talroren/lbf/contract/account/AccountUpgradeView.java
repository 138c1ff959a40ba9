/*
 * Receives the verification response bean, then a bare success signal once the upgrade is
 * confirmed.
 */
package com.talroren.lbf.contract.account;

import com.talroren.lbf.bean.account.resp.RespAccountVerify;

/**
 * 账户功能升级：银行卡验证、升级结果
 */
public interface AccountUpgradeView {
    void onAccountVerified(RespAccountVerify resp);

    void onUpgradeSuccess();
}
