/*
 * Sends the password login and icon requests through BasePresenter.request and turns each reply
 * into LoginPwdView calls. login shows a loading indicator before sending and dismisses it after a
 * non-null reply or an error has been handled. A respCode of "999" goes to showError; any other
 * code counts as success.
 */
package com.syreno.login.login.pwd;

import com.syreno.libs.base.BasePresenter;
import com.talroren.library.util.log.Logger;
import com.syreno.login.bean.request.ReqIcoInfo;
import com.syreno.login.bean.request.ReqLogin;
import com.syreno.login.bean.response.RespIconResult;
import com.syreno.login.bean.response.RespUserInfoResult;

public class LoginPwdPresenter extends BasePresenter implements LoginPresenter {
    private LoginPwdView view;

    public LoginPwdPresenter(LoginPwdView view) {
        this.view = view;
    }

    @Override
    public void loadIcon() {
        ReqIcoInfo req = new ReqIcoInfo("getIcoInfo.app", "getIcoInfo.app");
        req.setIconType("loginIcon");
        request(req, RespIconResult.class, new ResponseCallback<RespIconResult>() {
            @Override
            public void onSuccess(RespIconResult result) {
                // A null reply returns silently, leaving the default background in place.
                if (result == null) {
                    return;
                }

                Logger.log("LoginPWDPresenter=====>", "code==" + result.respCode);
                Logger.log("LoginPWDPresenter=====>", "MSG==" + result.respMessage);
                view.showIcon(result);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Logger.log("LoginPWDPresenter=====>", "request errorCode:$errCode,errorMsg:$errMsg");
                // Request errors reach the user as a toast through showMessage.
                view.showMessage(errMsg);
            }
        });
    }

    @Override
    public void login(String phone, String pwd) {
        view.showLoading("2");
        ReqLogin reqLogin = new ReqLogin("login.app", "login.app");
        reqLogin.setCustMobile(phone);
        reqLogin.setCustLoginPsw(pwd);
        request(reqLogin, RespUserInfoResult.class, new ResponseCallback<RespUserInfoResult>() {
            @Override
            public void onSuccess(RespUserInfoResult result) {
                if (result == null) {
                    return;
                }

                Logger.log("LoginPWDPresenter=====>", "code==" + result.respCode);
                Logger.log("LoginPWDPresenter=====>", "MSG==" + result.respMessage);
                // "999" goes to showError, which then looks at the sub-system code. Any other code
                // calls showUserInfo and then refresh, in that order, so the cache is filled
                // before onLoginSuccess finishes the activity.
                if (result.getRespCode().equals("999")) {
                    view.showError(result);
                } else {
                    view.showUserInfo(result.getUserInfo());
                    view.refresh();
                }
                view.dismissLoading();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Logger.log("LoginPWDPresenter=====>", "request errorCode:$errCode,errorMsg:$errMsg");
                // Request failure: the message is shown as a toast, then the loading indicator
                // closes.
                view.showMessage(errMsg);
                view.dismissLoading();
            }
        });

    }

}
