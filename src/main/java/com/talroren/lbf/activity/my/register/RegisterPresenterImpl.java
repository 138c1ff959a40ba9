/*
 * Presenter for the registration screen: each method sends one request through the inherited
 * requester, and replies come back into handleResponse, which routes them to the RegisterView by
 * response id. Requests carry the ids fuserRegedit, qryValidateCode, queryAgreementList and
 * getIcoInfo, and handleResponse dispatches on those same strings, so a request id and its case
 * there must change together.
 */
package com.talroren.lbf.activity.my.register;

import com.talroren.library.util.log.Logger;
import com.talroren.lbf.R;
import com.talroren.lbf.bean.RegisterBean;
import com.talroren.lbf.bean.ReqGetAuthCodeBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqGetIcoInfo;
import com.talroren.lbf.bean.net.ReqQueryAgreementList;
import com.talroren.lbf.bean.net.RespGetIcoInfo;
import com.talroren.lbf.bean.net.RespLogin;
import com.talroren.lbf.bean.net.RespQryValidateCode;
import com.talroren.lbf.bean.net.RespQueryAgreementList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * @desc 注册页面Imp
 */
public class RegisterPresenterImpl extends BasePresenter implements RegisterPresenter {

    RegisterView registerView = null;

    /**
     * The view is kept twice: as RegisterView for the screen callbacks, and in the inherited view
     * field.
     */
    public RegisterPresenterImpl(RegisterView view) {
        this.registerView = view;
        this.view = view;
    }

    @Override
    public void register(RegisterBean registerBean) {
        // Registration shows loading with no text and getAuthCode passes "2"; queryAgreementList
        // and loadIcoInfo show no loading at all.
        registerView.showLoading((String) null);
        requester.request(registerBean, RespLogin.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is hidden first for every reply, including replies to requests that never showed
        // it.
        registerView.hideLoading();
        try {
            // Only code "000" counts as success. Failure messages reach the view only for the code
            // and register requests; failed agreement or icon queries are dropped. Each cast
            // relies on the response id matching the class passed to requester.request; a mismatch
            // throws and is only logged below.
            if ("000".equals(response.getRespCode())) {
                if ("fuserRegedit".equals(response.getRespId())) {
                    RespLogin resp = (RespLogin) response;
                    registerView.onLogin(resp);
                } else if ("qryValidateCode".equals(response.getRespId())) {
                    RespQryValidateCode code = (RespQryValidateCode) response;
                    registerView.onValidateCode(code);
                } else if ("queryAgreementList".equals(response.getRespId())) {
                    RespQueryAgreementList respQueryAgreementList = (RespQueryAgreementList) response;
                    registerView.onAgreementList(respQueryAgreementList);
                } else if ("getIcoInfo".equals(response.getRespId())) {
                    RespGetIcoInfo icoInfoBean = (RespGetIcoInfo) response;
                    registerView.onIcoInfo(icoInfoBean);
                }
            } else {
                if ("qryValidateCode".equals(response.getRespId())) {
                    registerView.showCodeError(response.getRespMessage());
                } else if ("fuserRegedit".equals(response.getRespId())) {
                    registerView.showRegisterError(response.getRespMessage());
                }
            }
        } catch (Exception exception) {
            Logger.e("RegisterPresenter", "注册 response:", exception);
        }
    }

    @Override
    public void queryAgreementList(ReqQueryAgreementList requestBean) {
        requester.request(requestBean, RespQueryAgreementList.class);
    }


    @Override
    public void getAuthCode(ReqGetAuthCodeBean reqGetAuthCodeBean) {
        registerView.showLoading("2");
        requester.request(reqGetAuthCodeBean, RespQryValidateCode.class);
    }

    @Override
    public void loadIcoInfo() {
        ReqGetIcoInfo requestBean = new ReqGetIcoInfo("getIcoInfo", ResourceUtils.getString2(R.string.loading_query_article));
        // The only request built inside the presenter; it asks for the "regIcon" type, and the
        // reply reaches onIcoInfo.
        requestBean.setIconType("regIcon");
        requester.request(requestBean, RespGetIcoInfo.class);
    }
}
