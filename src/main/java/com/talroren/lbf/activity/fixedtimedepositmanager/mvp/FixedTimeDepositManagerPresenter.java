/*
 * Builds the paged plan-list request and routes its replies back to the manager view: only a
 * success code paired with the plan-list response id reaches showList, and errors go to showError.
 */
package com.talroren.lbf.activity.fixedtimedepositmanager.mvp;

import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositList;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqManagerFixedInvestList;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

public class FixedTimeDepositManagerPresenter extends BasePresenter implements ManagerPresenterContract {
    private ManagerViewContract managerView = null;

    public FixedTimeDepositManagerPresenter(ManagerViewContract tview) {
        managerView = tview;
        view = tview;
    }

    @Override
    public void onError(Exception errorText) {
        // The exception is not passed on; the view gets an empty message.
        managerView.showError("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        managerView.hideLoading();

        // Any other response code or id is ignored once the loading indicator is hidden.
        if ("000".equals(response.getRespCode())) {
            switch (response.getRespId()) {
                case "/qryFixInvestPlanList.app":
                    FixedTimeDepositList timeDepositList = (FixedTimeDepositList) response;
                    managerView.showList(timeDepositList);
                    break;
            }
        }
    }

    public void requestPlanList(int pageIndex) {
        ReqManagerFixedInvestList fixedInvestList =
                new ReqManagerFixedInvestList(
                        "/qryFixInvestPlanList.app", "/qryFixInvestPlanList.app");
        // Pages hold 20 rows and the index is sent as a string; the class passed below is the type
        // handleResponse casts to.
        fixedInvestList.setPageCount("20");
        fixedInvestList.setPageIndex(String.valueOf(pageIndex));
        fixedInvestList.setState("2");
        requester.request(fixedInvestList, FixedTimeDepositList.class);
    }
}
// end of FixedTimeDepositManagerPresenter.java
