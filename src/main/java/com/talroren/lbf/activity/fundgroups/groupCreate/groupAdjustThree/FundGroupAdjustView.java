/*
 * Callbacks that FundGroupAdjustThreeActivity gets from FundGroupAdjustPresenter, on top of
 * LoadingView.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupAdjustThree;

import com.talroren.lbf.bean.FundGroup.net.RespSubmitChangePosition;
import com.talroren.lbf.bean.net.RespCheckSensitiveWords;
import com.talroren.lbf.presenter.view.LoadingView;

public interface FundGroupAdjustView extends LoadingView {

    /**
     * 提交成功，跳转回详情页面
     */
    void onSubmitSuccess(RespSubmitChangePosition bean);

    /**
     * 检查敏感词汇的返回数据
     */
    void onCheckWordsResult(RespCheckSensitiveWords bean);

    /**
     * Shows the server's message when a reply code is not "000".
     */
    void showMessage(String msg);

}
