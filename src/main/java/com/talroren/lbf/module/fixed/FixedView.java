/*
 * Results of submitting a plan or operating on one, with loading callbacks.
 */
package com.talroren.lbf.module.fixed;

import com.talroren.lbf.bean.fixed.RespFixConfirm;
import com.talroren.lbf.bean.fixed.RespFixedOperate;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 定投设置/操作（暂停、恢复、终止）的结果
 */
public interface FixedView extends LoadingView {

    void onFixConfirmed(RespFixConfirm bean);

    void onModifySuccess(RespFixedOperate bean);

    /**
     * Defaults to LoadingView's showError, so pages need to override it only when errors are shown
     * differently.
     */
    default void onError(String message) {
        showError(message);
    }
}
