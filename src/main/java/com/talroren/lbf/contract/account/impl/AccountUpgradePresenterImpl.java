/*
 * Sends the two account-upgrade requests through the inherited send of AccountBasePresenter and
 * routes successes back to the AccountUpgradeView. Both requests share one onSuccess, which tells
 * them apart by the response type each asked for.
 */
package com.talroren.lbf.contract.account.impl;

import com.syreno.libs.base.bean.BaseResponse;
import com.syreno.libs.base.bean.RespEmptyLbf;
import com.talroren.lbf.bean.account.req.ReqAccountBankConfirm;
import com.talroren.lbf.bean.account.req.ReqGetAccountVerify;
import com.talroren.lbf.bean.account.resp.RespAccountVerify;
import com.talroren.lbf.contract.account.AccountUpgradePresenter;
import com.talroren.lbf.contract.account.AccountUpgradeView;
import com.talroren.lbf.presenter.account.impl.AccountBasePresenter;

public class AccountUpgradePresenterImpl extends AccountBasePresenter implements AccountUpgradePresenter {
    private final AccountUpgradeView view;

    public AccountUpgradePresenterImpl(AccountUpgradeView view) {
        this.view = view;
    }

    @Override
    public void verifyAccount(String bankAccount, String bankCityName, String bankMobile, String shortName) {
        ReqGetAccountVerify req = new ReqGetAccountVerify("accountVerify", "/getAccountVerify.app", false);
        req.setBankAccount(bankAccount);
        req.setBankCityName(bankCityName);
        req.setBankMobile(bankMobile);
        req.setShortName(shortName);
        send(req, RespAccountVerify.class);
    }

    @Override
    public void upgradeAccount(String codeId, String code, String mobilePhone) {
        ReqAccountBankConfirm req = new ReqAccountBankConfirm("accountBankConfirm", "/accountBankConfirm.app", false);
        req.setCodeId(codeId);
        req.setCode(code);
        req.setMobilePhone(mobilePhone);
        send(req, RespEmptyLbf.class);
    }

    @Override
    protected void onSuccess(BaseResponse resp) {
        // A RespAccountVerify can only come from verifyAccount, so it goes to onAccountVerified.
        // Every other type, here the RespEmptyLbf asked for by upgradeAccount, counts as upgrade
        // success. A new request type added to this presenter would fall into the else branch
        // unless it gets its own check.
        if (resp instanceof RespAccountVerify) {
            view.onAccountVerified((RespAccountVerify) resp);
        } else {
            view.onUpgradeSuccess();
        }
    }
}
