package com.talroren.lbf.activity.my.forgetpasstrad;

import com.talroren.lbf.presenter.view.PresenterMarker;

/**
 * 找回交易密码页面请求接口
 */
interface ForgetPassTradPresenter extends PresenterMarker {

}
