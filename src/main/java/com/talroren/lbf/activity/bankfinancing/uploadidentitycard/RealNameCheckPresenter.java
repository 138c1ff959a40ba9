/*
 * Runs the identity-card real-name check against the server and reports the outcome to a
 * RealNameCheckView. requestRealNameCheck shows loading and sends both uploaded image paths under
 * the "xwRealNameCheck.app" request id. handleResponse then hides loading and maps the reply to a
 * numeric result. Errors pass through the base class first and then show the exception message on
 * the view.
 */
package com.talroren.lbf.activity.bankfinancing.uploadidentitycard;

import com.talroren.lbf.bean.ReqXwRealNameCheckBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.presenter.view.BasePresenter;

public class RealNameCheckPresenter extends BasePresenter implements RealNameCheckContract{

    private RealNameCheckView realNameView;

    public RealNameCheckPresenter(RealNameCheckView view) {
        realNameView = view;
        // The same view is kept both in the typed field used for check callbacks and in the base
        // class's view field.
        super.view = view;
    }

    @Override
    public void onError2(Exception e) {
        super.onError2(e);
        realNameView.showMessage(e.getMessage());
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {

        realNameView.hideLoading();

        ResponseZeroParameters response;
        // With the check's response id, "000" gives result 0 and any other code gives -1; replies
        // with other ids only hide loading.
        if("000".equals(baseResponse.getRespCode())){
            if("xwRealNameCheck.app".equals(baseResponse.getRespId())){
                response = (ResponseZeroParameters)baseResponse;
                realNameView.onRealNameChecked(0, baseResponse.respMessage);
            }


        }else{
            if("xwRealNameCheck.app".equals(baseResponse.getRespId())){
                realNameView.onRealNameChecked(-1, baseResponse.respMessage);
            }


        }
    }

    public void requestRealNameCheck(String frontImagePath, String backImagePath) {
        realNameView.showLoading(null);
        ReqXwRealNameCheckBean requestBean = new ReqXwRealNameCheckBean("xwRealNameCheck.app", "/xwRealNameCheck.app");
        requestBean.setFrontImagePath(frontImagePath);
        requestBean.setBackImagePath(backImagePath);

        requester.request(requestBean, ResponseZeroParameters.class);
    }
}
