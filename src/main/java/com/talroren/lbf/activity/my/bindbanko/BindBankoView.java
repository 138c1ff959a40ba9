package com.talroren.lbf.activity.my.bindbanko;

import com.talroren.lbf.bean.my.RespOpenConfirmBean;
import com.talroren.lbf.bean.my.RespQueryOpenAccInfo;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * @ClassName: BindBankoView
 */
public interface BindBankoView extends LoadingView {

    /**
     * Called after a successful submitOpenNext; the result carries the order id to poll.
     */
    void showOpenConfirm(RespOpenConfirmBean respOpenConfirmBean);

    /**
     * Called only for a successful open-account query; the polling decision is made by the
     * implementer.
     */
    void showOpenAccountInfo(RespQueryOpenAccInfo respQueryOpenAccInfo);

    /**
     * 错误提示
     * @param respDesc 错误详情
     * @return void
     */
    void showError60(String respDesc);

    /**
     * 重置下发短信按钮
     * @param msg 提示信息
     * @return: void
     */
    void resetSmsButton(String msg);
}
