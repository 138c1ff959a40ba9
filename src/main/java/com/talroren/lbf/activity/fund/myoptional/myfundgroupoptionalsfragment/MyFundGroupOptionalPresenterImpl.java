/*
 * Builds a list request for either portfolio list, sends it through the inherited requester, and
 * turns the replies into calls on MyFundGroupOptionalView. Each query shows progress first, and
 * onResponse or onRequestError closes it. onResponse handles the login case before handleResponse,
 * which splits on the response code.
 */
package com.talroren.lbf.activity.fund.myoptional.myfundgroupoptionalsfragment;

import com.talroren.lbf.bean.FundGroup.ReqMyChoiceInfo;
import com.talroren.lbf.bean.FundGroup.RtnMyChoiceListBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

/**
 * 查询自选组合/我的组合列表；777 时提示登录
 */
public class MyFundGroupOptionalPresenterImpl extends BasePresenter implements MyFundGroupOptionalPresenter {
    private final MyFundGroupOptionalView groupView;

    public MyFundGroupOptionalPresenterImpl(MyFundGroupOptionalView view) {
        this.groupView = view;
    }

    @Override
    public void queryMyChoiceList(String choiceType, String pageIndex, String codeList, String orderBy, String dateType) {
        groupView.showProgress(null);
        // Example: choiceType "0" sends /qryPortflSelfChoice.app; "1", null or any other value
        // sends /qryMyChoice.app.
        String path = "0".equals(choiceType) ? "/qryPortflSelfChoice.app" : "/qryMyChoice.app";
        ReqMyChoiceInfo request = new ReqMyChoiceInfo(path, path);
        request.setPageIndex(pageIndex);
        request.setChoiceType(choiceType);
        request.setOrderBy(orderBy);
        request.setDateType(dateType);
        request.setCodeList(codeList);
        requester.request(request, RtnMyChoiceListBean.class);
    }

    @Override
    public void onResponse(BaseResponse response) {
        groupView.closeProgress();
        // The 777 check runs first, so that reply never reaches handleResponse and shows no
        // failure message.
        if ("777".equals(response.getRespCode())) {
            groupView.showLoginTip();
        } else {
            handleResponse(response);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Only code "000" is cast to the list bean; every other code passes the server message to
        // onLoadFailed.
        if ("000".equals(response.getRespCode())) {
            groupView.onMyChoiceListLoaded((RtnMyChoiceListBean) response);
        } else {
            groupView.onLoadFailed(response.getRespMessage());
        }
    }

    @Override
    public void onRequestError(Exception e) {
        groupView.closeProgress();
        // Network errors report an empty message, unlike server failures.
        groupView.onLoadFailed("");
    }
}
