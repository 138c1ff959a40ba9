/*
 * Drives the fund home screen. getData sends a fundPageIndex request carrying the app's
 * net_version string. handleResponse hides the loading indicator, then either shows a successful
 * fundPageIndex response as page data or shows a failure's server message.
 */
package com.talroren.lbf.activity.fundmain;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundPageIndex;
import com.talroren.lbf.bean.net.RespFundPageIndex;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class FundMainPresenterImpl extends BasePresenter implements FundMainPresenter {
    private FundMainView view = null;

    /**
     * Keeps the view both in this class's own typed field and in the base class's field.
     */
    public FundMainPresenterImpl(FundMainView _view) {
        this.view = _view;
        super.view = _view;
    }

    @Override
    public void onError2(Exception e) {
        this.view.hideLoading();
        super.onError2(e);
        // After loading is hidden and the base handling runs, errors reach the view as an empty
        // message.
        this.view.showMessage("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        this.view.hideLoading();
        try {
            String respCode = response.getRespCode();
            String id = response.getRespId();
            // Only code 000 counts as success, and among successes only the fundPageIndex id is
            // handled; other ids are dropped without any message.
            if ("000".equals(respCode)) {
                if ("fundPageIndex".equals(id)) {
                    RespFundPageIndex bean = (RespFundPageIndex) response;
                    this.view.showFundPageIndex(bean);
                }
            } else {
                this.view.showMessage(response.getRespMessage());
            }
        } catch (Exception e) {
            // A failed cast or a null response ends up here and is only logged, so the view gets
            // no message.
            Logger.log("FundMainPresenter", "基金首页获取", e);
        }
    }

    @Override
    public void getData() {
        ReqFundPageIndex req = new ReqFundPageIndex("fundPageIndex", ResourceUtils.getString2(R.string.net_version));
        this.requester.request(req, RespFundPageIndex.class);
    }
}
