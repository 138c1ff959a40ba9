/*
 * Page callbacks for the edit-plan form: either showForm with the parsed form, or showFailure with
 * a code and a message.
 */
package com.talroren.lbf.module.fixed;

import com.talroren.lbf.bean.fixed.RespFixForm;
import com.talroren.lbf.presenter.view.LoadingView;

/**
 * 修改定投页：定投表单（FixedPresenter.load）的结果
 */
public interface FixedEndDateView extends LoadingView {

    void showForm(RespFixForm respFixForm);

    /**
     * 表单请求失败：服务端返回码与提示
     */
    void showFailure(String code, String message);
}
