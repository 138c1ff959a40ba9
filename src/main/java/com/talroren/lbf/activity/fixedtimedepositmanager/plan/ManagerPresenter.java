/*
 * Loads the user's plan list for a ManagerView. queryPlanList sends one page request, and
 * handleResponse turns the reply into showList or showError.
 */
package com.talroren.lbf.activity.fixedtimedepositmanager.plan;

import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositList;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqManagerFixedInvestList;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.eventbus.KeyValuePair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.orhanobut.logger.Logger;

/**
 * 我的定投计划 列表
 */
public class ManagerPresenter extends BasePresenter implements ManagerPresenterApi {
    // 曝露出来的UI面
    private ManagerView managerView = null;

    public ManagerPresenter(ManagerView view) {
        this.managerView = view;
        this.view = view;
    }

    @Override
    public void onError(Exception error) {
        // Request failures reach the view with an empty message.
        managerView.showError("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is hidden for every reply, before the result is checked.
        managerView.hideLoading();

        if ("000".equals(response.getRespCode())) {
            // Only the plan-list respId is handled. A successful reply with any other respId is
            // ignored.
            switch (response.getRespId()) {
                case "/qryFixInvestPlanList.app":
                    FixedTimeDepositList beans = (FixedTimeDepositList) response;
                    managerView.showList(beans);
                    break;
            }
        } else {
            managerView.showError(response.toString());
        }
    }

    public void queryPlanList(int pageIndex) {
        ReqManagerFixedInvestList queryPlanList = new ReqManagerFixedInvestList("/qryFixInvestPlanList.app", "/qryFixInvestPlanList.app");

        // Each page holds 20 plans. The state filter is sent as the fixed string "0,1".
        queryPlanList.setPageCount("20");
        queryPlanList.setPageIndex(String.valueOf(pageIndex));
        queryPlanList.setState("0,1");
        requester.request(queryPlanList, FixedTimeDepositList.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(KeyValuePair messageEvent) {
        // Matches on the event key, unlike the fragment, which matches on the value. It only logs.
        if ("ManagerFixedTimeDepositActivity".equals(messageEvent.getKey())) {
            Logger.t("devuser").d("messageEvent=========" + messageEvent.getKey());

        }
    }
}
