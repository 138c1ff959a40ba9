/*
 * Turns a list request from MyChoiceFragment into a ReqMyChoiceInfo sent through the inherited
 * requester, and routes replies back through MyChoiceView. The choice type picks the endpoint, and
 * the same endpoint string comes back as the response id, which handleResponse uses to dispatch. A
 * code of "000" shows the page, "777" shows the login prompt, and a request error shows the error
 * view.
 */
package com.talroren.lbf.activity.fund.myoptional.choice;

import com.talroren.lbf.application.ZApplication;
import com.talroren.lbf.bean.FundGroup.ReqMyChoiceInfo;
import com.talroren.lbf.bean.FundGroup.RtnMyChoiceListBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.library.util.log.Logger;

public class MyChoicePresenterImpl extends BasePresenter implements MyChoicePresenter {

    private MyChoiceView choiceView = null;

    public MyChoicePresenterImpl(MyChoiceView view) {
        choiceView = view;
        // The view is kept twice: as MyChoiceView for the calls made here, and in the inherited
        // view field for BasePresenter.
        this.view = view;
    }

    @Override
    public void requestChoices(String choiceType, String pageIndex, String codeList, String orderBy, String dateType) {
        String userId;
        // Type "0" queries /qryPortflSelfChoice.app and any other type /qryMyChoice.app; both send
        // the same fields, with the code list read from the stored "group_code" preference at call
        // time.
        if ("0".equals(choiceType)) {
            userId = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue("group_code"));
            ReqMyChoiceInfo requestEntity = new ReqMyChoiceInfo("/qryPortflSelfChoice.app", "/qryPortflSelfChoice.app");
            requestEntity.setPageIndex(pageIndex);
            requestEntity.setChoiceType(choiceType);
            requestEntity.setOrderBy(orderBy);
            requestEntity.setDateType(dateType);
            requestEntity.setCodeList(userId);
            requester.request(requestEntity, RtnMyChoiceListBean.class);
        } else {
            userId = CommonUtils.toTrimmedString((Object) ZApplication.getPreferenceHelper().getValue("group_code"));
            ReqMyChoiceInfo requestEntity = new ReqMyChoiceInfo("/qryMyChoice.app", "/qryMyChoice.app");
            requestEntity.setPageIndex(pageIndex);
            requestEntity.setChoiceType(choiceType);
            requestEntity.setOrderBy(orderBy);
            requestEntity.setDateType(dateType);
            requestEntity.setCodeList(userId);
            requester.request(requestEntity, RtnMyChoiceListBean.class);
        }
    }


    @Override
    public void onResponse(BaseResponse response) {
        super.onResponse(response);
        // 返回777时需要登录
        if ("777".equals(response.getRespCode())) {
            choiceView.showLoginPrompt();
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is hidden before the code is checked, so it also ends for replies that show
        // nothing.
        choiceView.hideLoading();
        try {
            if ("000".equals(response.getRespCode())) {
                switch (response.getRespId()) {
                    case "/qryPortflSelfChoice.app": {
                        // The cast relies on the reply having been parsed as RtnMyChoiceListBean,
                        // the class passed to requester.request; a failed cast is caught and
                        // logged below.
                        RtnMyChoiceListBean bean = (RtnMyChoiceListBean) response;
                        choiceView.showChoices(bean);
                    }
                    break;
                    case "/qryMyChoice.app": {
                        RtnMyChoiceListBean bean = (RtnMyChoiceListBean) response;
                        choiceView.showChoices(bean);
                    }
                }

            } else if ("777".equals(response.getRespCode())) {
                choiceView.showLoginPrompt();
            }
        } catch (Exception e) {
            Logger.error("MyFundGroupOptionalPresenter", "MyFundGroupOptionalPresenter", e);
        }
    }

    @Override
    public void onRequestError(Exception e) {
        super.onRequestError(e);
        choiceView.hideLoading();
        // showError also rolls back the fragment's page counter after a failed load-more.
        choiceView.showError("");
    }
}
