/*
 * Callbacks the SMS-verification presenter uses to hand back the submit result and the
 * opening-status result, and to report a failure to send the code or a failure of any other
 * request.
 */
package com.talroren.lbf.activity.my.openbindbanko;

import com.talroren.lbf.bean.my.RespOpenConfirmBean;
import com.talroren.lbf.bean.my.RespQueryOpenAccInfo;
import com.talroren.lbf.presenter.view.LoadingView;

/** 开户-绑卡验证码 view*/
public interface OpenBindBankView extends LoadingView {

    void onOpenConfirm(RespOpenConfirmBean responseObject);

    void showError(String respMessage);

    void onCodeSendFailed(String msg);

    void onQueryResult(RespQueryOpenAccInfo responseObject);
}
