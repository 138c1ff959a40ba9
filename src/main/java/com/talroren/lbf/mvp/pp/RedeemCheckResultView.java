/*
 * Shared by two presenters: the redeem check presenter calls the first method and the appointment
 * list presenter calls the second.
 */
package com.talroren.lbf.mvp.pp;

import com.talroren.lbf.bean.pp.response.RespRedeemCheck;
import com.talroren.lbf.bean.pp.response.RespTradeAppointRedeemList;

/**
 * 赎回校验结果与在途预约赎回列表
 */
public interface RedeemCheckResultView {
    void onRedeemCheckResult(RespRedeemCheck bean);

    void onAppointRedeemListResult(RespTradeAppointRedeemList bean);
}
