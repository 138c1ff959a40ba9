package com.talroren.lbf.activity.bankfinancing.verifyaccount;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * <p>开户验证码验证<p/>
 */
interface VerifyAccountPresenter extends PresenterMarker {
}
