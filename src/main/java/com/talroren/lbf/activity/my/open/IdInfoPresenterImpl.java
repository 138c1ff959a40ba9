/*
 * Sends the confirmed ID information through the inherited requester and routes the reply to the
 * activity view. A "000" reply whose id equals the code_no_data_invest string is handled as a
 * recognition result and passed to showOcrResult. Any other "000" reply moves on with
 * goToNextStep. A reply that is not "000" goes to showOcrError, with the reply id as the error
 * code.
 */
package com.talroren.lbf.activity.my.open;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.datacompletion.ReqSaveIdInformation;
import com.talroren.lbf.bean.datacompletion.RespIdCardOcr;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class IdInfoPresenterImpl extends BasePresenter implements IdInfoPresenter {

    IdCardOcrView view;
    public IdInfoPresenterImpl(IdCardOcrView view) {
        this.view = view;
        setBaseView(view);

    }

    //上传保存信息
    @Override
    public void saveIdInformation( ReqSaveIdInformation req) {
        view.showLoading(null);

        requester.request(req, ResponseZeroParameters.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            if(ResourceUtils.getString(R.string.code_no_data_invest).equals( response.getRespId())) {
                view.showOcrResult((RespIdCardOcr) response);
            }else{
                view.goToNextStep();
            }
        } else {
            view.showOcrError(response.getRespId(), response.getRespMessage());
        }
    }
}
