package com.talroren.lbf.mvp.todo;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.publics.fund.RespFlow;

/**
 * 待办办理结果回调
 */
public interface TodoFlowView {
    /** 服务端办理待办的返回(成功与否都回调) */
    void rtnCustExchangeServer(BaseResponse response);

    /** 办理成功后返回的流程，custTransId 为待办关键字 */
    default void onFlowResult(String custTransId, RespFlow result) {
    }
}
