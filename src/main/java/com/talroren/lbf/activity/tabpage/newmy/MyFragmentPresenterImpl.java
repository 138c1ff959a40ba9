/*
 * Sends the "my" tab's server requests through the inherited requester and passes the results to
 * MyFragmentView. Each request is built with the same identifier for both constructor arguments.
 * handleResponse later compares a response's respId against those identifiers to pick the view
 * callback. Loading is hidden on every response and on every request error. Any non-success code
 * goes to view.showError.
 */
package com.talroren.lbf.activity.tabpage.newmy;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqAgreementFiles;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.ReqQryMessageSummary;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.messages.MessagesTagBean;
import com.talroren.lbf.bean.my.RespAssetLabelList;
import com.talroren.lbf.bean.my.RespCheckFrameCondition;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class MyFragmentPresenterImpl extends BasePresenter implements MyFragmentPresenter {

    /**
     * The view is stored both here, typed as MyFragmentView for the callbacks below, and in
     * BasePresenter's own field, where the inherited code reads it.
     */
    MyFragmentView view = null;

    public MyFragmentPresenterImpl(MyFragmentView view) {
        this.view = view;
        super.view = view;
    }

    @Override
    public void loadAssetLabels() {
        // The respId check in handleResponse uses this same resource string, so the request
        // identifier and the routing key must stay equal.
        RequestZeroParameters request = new RequestZeroParameters(ResourceUtils.getString2(R.string.respId_queryAssetLabels), ResourceUtils.getString2(R.string.respId_queryAssetLabels));
        requester.request(request, RespAssetLabelList.class);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        super.onResponse(baseResponse);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        view.hideLoading();
        // Only code "000" counts as success. A success whose respId matches none of the branches
        // below reaches no view method, and that includes the answer to loadRedbagConfig, since
        // its identifier is never checked.
        if ("000".equals(baseResponse.getRespCode())) {
            if (ResourceUtils.getString2(R.string.respId_queryAssetLabels).equals(baseResponse.getRespId())) {
                view.showAssetLabels((RespAssetLabelList) baseResponse);
            } else if ("/qryMessageSummary.app".equals(baseResponse.getRespId())) {
                MessagesTagBean messagesTagBean = (MessagesTagBean) baseResponse;
                view.showMessageTag(messagesTagBean);
            } else if (ResourceUtils.getString2(R.string.checkFrameCondition).equals(baseResponse.getRespId())) {
                view.showCheckFrame((RespCheckFrameCondition) baseResponse);
            } else if (ResourceUtils.getString2(R.string.confirmCheckFrame).equals(baseResponse.getRespId())) {
                view.onUserStateResult((ResponseZeroParameters) baseResponse);
            }
        } else {
            view.showError(baseResponse);
        }
    }

    @Override
    public void loadMessageSummary() {
        ReqQryMessageSummary request = new ReqQryMessageSummary("/qryMessageSummary.app", "/qryMessageSummary.app");
        requester.request(request, MessagesTagBean.class);
    }

    @Override
    public void loadRedbagConfig() {
        // Asks for the config entry with type "legal_check" and code "is_show_redbag", parsed as
        // RtnAgreementListFiles.
        ReqAgreementFiles reqAgreementFiles = new ReqAgreementFiles("/qryConfigInfoByCodeOrByType.app", "/qryConfigInfoByCodeOrByType.app");
        reqAgreementFiles.setType("legal_check");
        reqAgreementFiles.setCode("is_show_redbag");
        requester.request(reqAgreementFiles, RtnAgreementListFiles.class);
    }

    @Override
    public void loadCheckFrame() {
        // Shows loading a second time on top of the one refreshOnVisible shows, and the response's
        // hideLoading clears it.
        view.showLoading("");
        RequestZeroParameters request = new RequestZeroParameters(ResourceUtils.getString2(R.string.checkFrameCondition), ResourceUtils.getString2(R.string.checkFrameCondition));
        requester.request(request, RespCheckFrameCondition.class);
    }

    @Override
    public void confirmCheckFrame() {
        view.showLoading("");
        RequestZeroParameters request = new RequestZeroParameters(ResourceUtils.getString2(R.string.confirmCheckFrame), ResourceUtils.getString2(R.string.confirmCheckFrame));
        requester.request(request, ResponseZeroParameters.class);
    }

    @Override
    public void onError2(Exception e) {
        // After a request failure the view gets only hideLoading and stopRefreshing, with no error
        // message, unlike a failed response code, which calls view.showError.
        super.onError2(e);
        view.hideLoading();
        view.stopRefreshing();
    }
}
