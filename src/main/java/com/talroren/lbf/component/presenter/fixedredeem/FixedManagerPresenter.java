/*
 * Declares three request starters. None returns a result; FixedManagerPresenterImpl delivers the
 * replies to a FailureView instead.
 */
package com.talroren.lbf.component.presenter.fixedredeem;

import com.talroren.lbf.bean.fixed.redeem.req.ReqFixedUpdate;

/**
 * 定赎计划管理：校验可否修改、提交、操作（"01" 暂停、"02" 恢复、"03" 终止）
 */
public interface FixedManagerPresenter {

    void operatePlan(String protocolNo, String tradePwd, String operate, String tradeAccount);

    void checkUpdate(String orderNo);

    void submitFixedUpdate(ReqFixedUpdate req);
}
