/*
 * Receives the current dividend method, the raw submit reply whatever its code, and error text.
 */
package com.talroren.lbf.mvp.product;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.pp.response.RespDividendMethod;

/**
 * 修改分红方式页回调；提交的应答（成功或失败）交给 onSubmitResult
 */
public interface DividendWayView {
    void showDividendMethod(RespDividendMethod respDividendMethod);

    void onSubmitResult(BaseResponse baseResponse);

    void showError(String msg);
}
