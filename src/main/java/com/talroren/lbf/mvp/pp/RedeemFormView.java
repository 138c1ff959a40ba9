package com.talroren.lbf.mvp.pp;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespPurchase;
import com.talroren.lbf.bean.pp.response.RespRedeemForm;

/**
 * 私募赎回：赎回表单、提交结果、失败应答
 */
public interface RedeemFormView {
    void onRedeemFormLoaded(RespRedeemForm respRedeemForm);

    void onPurchaseSuccess(RespPurchase purchase);

    void onResponseError(BaseResponse response);
}
