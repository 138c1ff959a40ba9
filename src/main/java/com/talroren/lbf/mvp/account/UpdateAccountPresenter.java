/*
 * Declares two names for submitting an account detail update request.
 */
package com.talroren.lbf.mvp.account;

import com.talroren.lbf.bean.account.req.ReqAccountDetail;

/**
 * 账户资料更新
 */
public interface UpdateAccountPresenter {
    void updateAccountDetail(ReqAccountDetail req);

    void updateAccount(ReqAccountDetail req);
}
