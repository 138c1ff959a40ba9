/*
 * Callbacks the confirm presenter uses to hand the screen purchase and order-status replies, the
 * SMS dialog trigger and its outcome, and failures; loading control comes from LoadingView.
 */
package com.talroren.lbf.activity.incomevouchers.incomesvoucherconfirm;

import com.talroren.lbf.bean.RespNetBankSendSms;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.inComeVoucher.IncomeBuyProofConfirmBean;
import com.talroren.lbf.presenter.view.LoadingView;

interface InComeConfirmView extends LoadingView {

    //收益凭证购买反馈（密码支付）
    void onBuyProofPayResult(IncomeBuyProofConfirmBean mBean);
    //验证码提交或重发成功
    void onSmsSent(String flag);
    //购买失败提示（密码支付）
    void onBuyFailure(BaseResponse aReponse);
    //弹出输入网银支付验证码弹层
    void showSmsDialog(RespNetBankSendSms mBean);
    //订单状态查询反馈
    void onBuyProofResult(IncomeBuyProofConfirmBean mBean);
    //短信验证码错误提示
    void onSmsFailure(BaseResponse response);
}
