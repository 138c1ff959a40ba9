/*
 * Callbacks the plan-detail presenter sends to its screen: the detail, order pages, modify result,
 * fingerprint switch, deal token, errors and dialog dismissal, on top of LoadingView.
 */
package com.talroren.lbf.activity.fixedtimedepositdetail;

import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestOrderListBean;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositDetail;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAfterModifyFixTimeDepositBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.LoadingView;

public interface FixedTimeDepositDetailView extends LoadingView {
    /**
     * The activity appends each page to its list and uses the bean's size as the total page count.
     */
    void onOrderListLoaded(FixInvestOrderListBean bean);
    void onDetailLoaded(FixedTimeDepositDetail fixedTimeDepositDetail);
    void onModifyResult(RtnAfterModifyFixTimeDepositBean bean);
    void onResponseError(BaseResponse response);

    void onDealTokenLoaded(RespGetDealToken token);

    void onFingerSwitchLoaded(RespGetFingerSwitch data);

    /**
     * The activity ignores the string and closes both of its dialogs.
     */
    void dismissDialogs(String source);

    void onLoadFinished();
}
