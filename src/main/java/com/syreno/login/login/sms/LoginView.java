/*
 * Callbacks the presenter uses to send icon, agreement and login results and errors back to the
 * screen; loading state comes from LoadingView.
 */
package com.syreno.login.login.sms;

import com.syreno.libs.base.LoadingView;
import com.syreno.login.bean.response.RespIconResult;
import com.syreno.login.bean.response.RespListBean;
import com.syreno.login.bean.response.RespLoginBean;

public interface LoginView extends LoadingView {
    void showIcoInfo(RespIconResult bean);

    void showAgreementList(RespListBean bean);

    void showSmsError(String msg);

    void showError(String errorMsg);

    void onSmsSent();

    void onQuickLoginSuccess(RespLoginBean bean);
}
