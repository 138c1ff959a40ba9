/*
 * Callbacks the password presenter drives: icon display, the logged-in user, server error
 * responses and messages, plus the loading and empty-state calls inherited from LoadingView.
 */
package com.talroren.lbf.activity.login.pwd;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.RespGetIcoInfo;
import com.syreno.libs.bean.user.UserInfoBean;
import com.talroren.lbf.presenter.view.LoadingView;

public interface PwdLoginView extends LoadingView {
    void showIcoInfo(RespGetIcoInfo responseBean);

    void onUserInfo(UserInfoBean user);

    void showResponseError(BaseResponse responseBean);

    void showMessage(String message);
}
