/*
 * Callbacks for the watch-list: a loaded page, or the whole failed response so the screen can read
 * its code and message.
 */
package com.talroren.lbf.presenter.fund;

import com.syreno.libs.base.bean.BaseResponse;
import com.talroren.lbf.bean.fund.RespFundOptionalList;

/**
 * 自选基金列表回调
 */
public interface FundOptionalView {
    void onFundOptionalList(RespFundOptionalList list);

    void onRequestError(BaseResponse response);
}
