/*
 * Routes a server reply to the ID-card OCR screen: code "000" is shown as a RespIdCardOcr result,
 * and any other code passes the server message to showOcrError.
 */
package com.talroren.lbf.activity.my.datacompletion.datacompletionone;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.datacompletion.RespIdCardOcr;
import com.talroren.lbf.presenter.view.BasePresenter;

public class IdCardOcrPresenterImpl extends BasePresenter implements  IdCardOcrPresenter{

    IdCardOcrView idCardOcrView;

    public IdCardOcrPresenterImpl(IdCardOcrView view) {
        this.idCardOcrView = view;
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            // The cast requires a success reply to have been parsed as RespIdCardOcr, otherwise it
            // throws ClassCastException.
            idCardOcrView.showIdCardOcr((RespIdCardOcr) response);
        } else {
            idCardOcrView.showOcrError(response.getRespMessage());
        }
    }
}
