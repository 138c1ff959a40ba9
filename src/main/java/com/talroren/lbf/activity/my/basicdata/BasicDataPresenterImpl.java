/*
 * Loads customer basic info for a BasicDataView: loadCustInfo shows loading and sends a
 * zero-parameter query, and handleResponse hides loading and routes the reply to showCustInfo or
 * showError58.
 */
package com.talroren.lbf.activity.my.basicdata;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.RespQryCustInfo;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class BasicDataPresenterImpl extends BasePresenter implements BasicDataPresenter {
    BasicDataView basicDataView;

    public BasicDataPresenterImpl(BasicDataView view) {
        this.basicDataView = view;
        // Stored twice: in the typed field used by the calls below and in the inherited view
        // field.
        this.view = view;
    }


    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Loading is hidden before any checks, so it ends even for error codes or a failing cast.
        basicDataView.hideLoading();
        try {
            if ("000".equals(baseResponse.getRespCode())) {
                //请求成功
                if (ResourceUtils.getString2(R.string.API_qryCustInfo).equals(baseResponse.getRespId())) {//查询客户基本信息
                    RespQryCustInfo bean = (RespQryCustInfo) baseResponse;
                    basicDataView.showCustInfo(bean);
                }
            } else {
                // Any code other than "000" shows the server message.
                basicDataView.showError58(baseResponse.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadCustInfo() {
        basicDataView.showLoading(null);
        RequestZeroParameters requestBean = new RequestZeroParameters(ResourceUtils.getString2(R.string.API_qryCustInfo),ResourceUtils.getString2(R.string.API_qryCustInfo));
        requester.request(requestBean, RespQryCustInfo.class);
    }
}
