/*
 * Callbacks the confirm presenter uses: one for each order reply during polling, and one for a
 * rejected purchase.
 */
package com.talroren.lbf.activity.vip.buy.confirm;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.vip.net.RespQryMemberOrder;
import com.talroren.lbf.presenter.view.LoadingView;

public interface VipConfirmView extends LoadingView {
    void onOrderQueried(RespQryMemberOrder respQryMemberOrder);

    void onPurchaseFailed(BaseResponse baseResponse);
}
