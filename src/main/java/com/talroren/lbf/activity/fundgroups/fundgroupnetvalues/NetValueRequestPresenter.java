/*
 * Builds paged net value requests for a fund group and routes the replies back to NetValueView,
 * either as a list or as an error message.
 */
package com.talroren.lbf.activity.fundgroups.fundgroupnetvalues;

import com.talroren.lbf.bean.FundGroup.ReqFundGroupNavList;
import com.talroren.lbf.bean.FundGroup.RtnFundGroupNavList;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.library.util.log.Logger;

public class NetValueRequestPresenter extends BasePresenter implements NetValueRequest {

    private NetValueView view;

    public NetValueRequestPresenter(NetValueView view) {
        this.view = view;
        // The view is stored both here and in the base presenter's field.
        super.view = view;
    }



    @Override
    public void handleResponse(BaseResponse res) {
        // Loading is hidden before anything else, so it ends on success, on error codes and on
        // exceptions alike.
        view.hideLoading();
        try {
            // Only respCode "000" counts as success. Any other code passes the response message to
            // showError35, and exceptions during handling, such as a failed cast, are logged.
            if ("000".equals(res.getRespCode())) {
                switch (res.getRespId()) {
                    case "/qryPortflNavList.app":
                        RtnFundGroupNavList result = (RtnFundGroupNavList) res;
                        view.showNavList(result);
                        break;
                    default:
                }
            } else {
                view.showError35(res.getRespMessage());
            }
        } catch (Exception e) {
            Logger.error("AssetsFundPresenter", "基金资产列表", e);
        }
    }


    @Override
    public void requestNavList(String fundCode, String pageIndex) {
        ReqFundGroupNavList req = new ReqFundGroupNavList("/qryPortflNavList.app", "/qryPortflNavList.app");
        req.setPortflCode(fundCode);
        req.setPageIndex(pageIndex);
        // Pages are requested 20 entries at a time.
        req.setPageCount("20");
        requester.request(req, RtnFundGroupNavList.class);
    }


}
