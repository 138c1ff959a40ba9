/*
 * Sends the fund income query and routes its reply to a RoseView. loadInc shows the loading
 * indicator and sends the request. handleResponse hides the indicator, passes a "000" reply to
 * showIncome and passes the message of any other code to showError. Unlike the rate presenter, it
 * does not check the response id.
 */
package com.talroren.lbf.activity.fund.rose;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryFundInc;
import com.talroren.lbf.bean.net.RespQryFundInc;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class RosePresenterImpl  extends BasePresenter implements RosePresenter{
    RoseView roseView = null;
    public RosePresenterImpl(RoseView view){
        roseView = view;
        this.view =view;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        roseView.hideLoading();
        try {
            if ("000".equals(baseResponse.getRespCode())) {
                // Any reply with code "000" is cast here; a cast failure is caught below, printed
                // and dropped.
                RespQryFundInc rose = (RespQryFundInc) baseResponse;
                roseView.showIncome(rose);
            } else {
                roseView.showError(baseResponse.getRespMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void loadInc(String proId) {
        roseView.showLoading((String)null);
        // The FundIncService string resource supplies both constructor arguments.
        ReqQryFundInc request = new ReqQryFundInc(ResourceUtils.getString(R.string.FundIncService),
                ResourceUtils.getString(R.string.FundIncService));
        request.setProId(proId);
        requester.request(request, RespQryFundInc.class);
    }
}
