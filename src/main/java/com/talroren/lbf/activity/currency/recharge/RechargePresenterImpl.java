/*
 * Sends the first-purchase query for the logged-in member and routes the reply to RechargeView.
 * Code "000" goes to showFirstBuyState and any other code's message goes to showError21.
 */
package com.talroren.lbf.activity.currency.recharge;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.recharge.ReqIsFirstBuyLhb;
import com.talroren.lbf.bean.recharge.RespIsFirstBuyLhb;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.user.UserSession;
import com.talroren.lbf.util.ResourceUtils;

public class RechargePresenterImpl extends BasePresenter implements RechargePresenter {

    RechargeView view42 = null;

    public RechargePresenterImpl(RechargeView view) {
        // view42 keeps the RechargeView type for the screen-specific callbacks, while the
        // inherited view field is given the same object.
        this.view42 = view;
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        view42.hideLoading();
        // Loading is hidden before the code check. A failed cast or any other exception is only
        // printed, so the screen then gets no result callback.
        try {
            if ("000".equals(baseResponse.getRespCode())) {
                RespIsFirstBuyLhb respBody = (RespIsFirstBuyLhb) baseResponse;
                view42.showFirstBuyState(respBody);
            } else {
                view42.showError21(baseResponse.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getData() {
        view42.showLoading((String) null);
        ReqIsFirstBuyLhb req = new ReqIsFirstBuyLhb("isFirstBuyLhb", ResourceUtils.getString2(R.string.isFirstBuyLhb));
        req.setClientId(UserSession.getMemberId());
        requester.request(req, RespIsFirstBuyLhb.class);
    }
}
