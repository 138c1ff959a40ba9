/*
 * Callbacks for trusted login: the stored trust record, a successful trusted login, and moving on.
 */
package com.talroren.lbf.presenter.login;

import com.talroren.lbf.bean.fingerprint.RespTrustRecord;
import com.talroren.lbf.bean.login.resp.RespLoginTrust;

/**
 * 指纹(信任)登录界面
 */
public interface LoginTrustView {
    void onTrustRecord(RespTrustRecord mRespTrustRecord);

    void onLoginTrustSuccess(RespLoginTrust mRespLoginTrust);

    void nextPage();
}
