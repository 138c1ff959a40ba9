/*
 * Callbacks through which the presenter hands results and errors back to the login screen; loading
 * display comes from LoadingView.
 */
package com.talroren.lbf.activity.login.quick;

import com.talroren.lbf.bean.net.RespGetIcoInfo;
import com.talroren.lbf.bean.net.RespQueryAgreementList;
import com.talroren.lbf.bean.net.RespQuickLogin;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * <p>
 * 快速登录的操作
 */
public interface QuickLoginView extends LoadingView {

    void showIcon(RespGetIcoInfo resp);

    void onLoginSuccess(RespQuickLogin loginInfo);

    void showAgreements(RespQueryAgreementList resp);//展示协议列表

    /**
     * Also receives an empty string when the request itself fails.
     */
    void showError55(String s);

    void showSmsError(String respMessage);

    void onSmsSent();
}
