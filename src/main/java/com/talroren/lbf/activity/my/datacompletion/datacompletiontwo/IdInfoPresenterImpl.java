/*
 * Sends the identity-save request and turns the reply into view calls. Loading is shown before the
 * request and hidden on every reply. Code "000" then calls showResult, and any other code passes
 * the server message to showSaveError.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletiontwo;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.datacompletion.ReqSaveIdInformation;
import com.talroren.lbf.presenter.view.BasePresenter;

public class IdInfoPresenterImpl extends BasePresenter implements IdInfoPresenter{
    IdInfoView idInfoView;

    public IdInfoPresenterImpl(IdInfoView view) {
        this.idInfoView = view;
        this.view = view;
    }

    @Override
    public void save(ReqSaveIdInformation idInformation) {
        idInfoView.showLoading(null);
        requester.request(idInformation, ResponseZeroParameters.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Hidden before branching so the loading state clears on both success and error.
        idInfoView.hideLoading();
        if ("000".equals(response.getRespCode())) {
            idInfoView.showResult();
        } else {
            idInfoView.showSaveError(response.getRespMessage());
        }
    }
}
