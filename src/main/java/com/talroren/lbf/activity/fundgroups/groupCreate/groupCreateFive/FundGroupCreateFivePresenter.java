/*
 * Presenter for the confirmation screen. createPortfl builds a create request from the compose
 * list, name and description, and passes it to the inherited requester. handleResponse routes a
 * success code "000" for "/createPortfl.app" to onCreateSuccess, and a failure for that id to
 * showError. Loading is hidden after every response and every request error.
 */
package com.talroren.lbf.activity.fundgroups.groupCreate.groupCreateFive;

import com.talroren.lbf.bean.FundGroup.PortfolioComposeInfoBean;
import com.talroren.lbf.bean.FundGroup.net.ReqCreatePortfl;
import com.talroren.lbf.bean.FundGroup.net.RespCreatePortfl;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.presenter.view.BasePresenter;

import java.util.List;

public class FundGroupCreateFivePresenter extends BasePresenter implements FundGroupCreateFiveView {

    private FundGroupCreateFiveCallback view = null;

    public FundGroupCreateFivePresenter(FundGroupCreateFiveCallback view) {
        // The callback is stored both in the base field and in the typed field, so base methods
        // and the calls here reach the same screen.
        super.view = this.view = view;
    }

    @Override
    public void onRequestError(Exception e) {
        view.hideLoading();
        // Loading is hidden before the base error handling runs.
        super.onRequestError(e);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            // A success for any other response id triggers nothing here apart from hideLoading.
            if ("/createPortfl.app".equals(response.getRespId())) {
                RespCreatePortfl respCreatePortfl = (RespCreatePortfl) response;
                view.onCreateSuccess(respCreatePortfl);
            }
        } else {
            if ("/createPortfl.app".equals(response.getRespId())) {
                view.showError(response.getRespMessage());
            }
        }
        view.hideLoading();
    }

    /**
     * The same path is passed as both constructor arguments, and handleResponse later matches it
     * through getRespId.
     */
    public void createPortfl(List<PortfolioComposeInfoBean> portflComposeInfoList, String portflName, String portflDesc) {
        ReqCreatePortfl bean = new ReqCreatePortfl("/createPortfl.app", "/createPortfl.app");
        bean.setPortflComposeInfoList(portflComposeInfoList);
        bean.setPortflName(portflName);
        bean.setPortflDesc(portflDesc);

        requester.request(bean, RespCreatePortfl.class);
    }

}
