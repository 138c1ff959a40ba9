/*
 * Receives the outcome of fixed-redeem plan requests. Each successful reply type has its own show
 * method, while a failed reply of any type goes to onCheckResponse instead.
 */
package com.talroren.lbf.component.presenter.fixedredeem;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fixed.RespCheckUpdate;
import com.talroren.lbf.bean.fixed.RespFixedOperate;
import com.talroren.lbf.bean.fixed.redeem.RespFixedRedeemManage;

/**
 * 定赎计划操作的结果；失败时交给 onCheckResponse
 */
public interface FailureView {

    void onCheckResponse(BaseResponse response);

    void showUpdateCheck(RespCheckUpdate bean);

    void showOperateResult(RespFixedOperate bean);

    void showManageResult(RespFixedRedeemManage bean);
}
