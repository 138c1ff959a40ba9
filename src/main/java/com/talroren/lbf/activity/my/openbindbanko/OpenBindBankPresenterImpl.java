/*
 * Sends the three requests of the SMS-verified opening step and routes their replies back to an
 * OpenBindBankView. Each request is tagged with a string resource (OpenConfirmSms, OpenNext or
 * OpenQuery), and handleResponse tells replies apart by comparing getRespId with the same strings.
 * Every call first shows the loading indicator. Replies hide it, except successful status-query
 * replies, which leave it for the view to close.
 */
package com.talroren.lbf.activity.my.openbindbanko;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.OpenNextBean;
import com.talroren.lbf.bean.OpenQueryBean;
import com.talroren.lbf.bean.ReqOpenConfirmSmsBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.my.RespOpenConfirmBean;
import com.talroren.lbf.bean.my.RespQueryOpenAccInfo;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/** 实现 */
public class OpenBindBankPresenterImpl extends BasePresenter implements OpenBindBankPresenter {

    OpenBindBankView openBindBankView;

    public OpenBindBankPresenterImpl(OpenBindBankView openBindBankView) {
        this.openBindBankView = openBindBankView;
        this.view = openBindBankView;
    }

    @Override
    public void requestConfirmSms(String openType, String orderId, String verifyType) {
        openBindBankView.showLoading(null);
        ReqOpenConfirmSmsBean openRequest =
                new ReqOpenConfirmSmsBean(
                        ResourceUtils.getResString(R.string.OpenConfirmSms),
                        ResourceUtils.getResString(R.string.OpenConfirmSms));

        // 如果开户类型为"1"，设置操作类型和订单ID
        if ("1".equals(openType)) {
            // For any other openType, including null, neither field is set and the request carries
            // only the verify type.
            openRequest.setOperatorType("RS");
            openRequest.setCustAUTOrderId(orderId);
        }

        // 设置验证类型
        openRequest.setVerifyType(verifyType);

        // The reply is parsed as ResponseZeroParameters. A successful one only hides the loading
        // indicator, since handleResponse has no branch for it.
        requester.request(openRequest, ResponseZeroParameters.class);
    }

    @Override
    public void submitSmsCode(String orderId, String smsCode) {
        openBindBankView.showLoading("2");
        OpenNextBean openNext =
                new OpenNextBean(
                        ResourceUtils.getResString(R.string.OpenNext),
                        ResourceUtils.getResString(R.string.OpenNext));
        // Uses operator type "CS" where requestConfirmSms uses "RS", and sends the order id and
        // the typed code.
        openNext.setOperatorType("CS");
        openNext.setCustAUTOrderId(orderId);
        openNext.setMpSmsValCode(smsCode);
        requester.request(openNext, RespOpenConfirmBean.class);
    }

    @Override
    public void queryOpenAccount(String orderId, String productType) {
        openBindBankView.showLoading("2");
        OpenQueryBean queryBean =
                new OpenQueryBean(
                        ResourceUtils.getResString(R.string.OpenQuery),
                        ResourceUtils.getResString(R.string.OpenQuery));
        queryBean.setCustAUTOrderId(orderId);
        queryBean.setQueryType(productType);
        requester.request(queryBean, RespQueryOpenAccInfo.class);
    }

    @Override
    public void handleResponse(BaseResponse responseObject) {
        // Skipping hideLoading for OpenQuery keeps one indicator up across a whole polling cycle;
        // the failure branch below or the view's own handling closes it.
        if (!ResourceUtils.getResString(R.string.OpenQuery).equals(responseObject.getRespId())) {
            openBindBankView.hideLoading();
        }
        // 返回码为"000"表示请求成功
        if ("000".equals(responseObject.getRespCode())) {
            // Each cast matches the response class the request was sent with. A successful
            // OpenConfirmSms reply matches neither branch, so nothing more happens.
            if (ResourceUtils.getResString(R.string.OpenNext).equals(responseObject.getRespId())) {
                // 处理开户响应
                openBindBankView.onOpenConfirm((RespOpenConfirmBean) responseObject);
            } else if (ResourceUtils.getResString(R.string.OpenQuery).equals(responseObject.getRespId())) {
                openBindBankView.onQueryResult((RespQueryOpenAccInfo) responseObject);
            }
        } else {
            // 请求失败，根据不同的操作给出相应的错误提示
            if (ResourceUtils.getResString(R.string.OpenConfirmSms).equals(responseObject.getRespId())) {
                openBindBankView.onCodeSendFailed(responseObject.getRespMessage());
            } else if (ResourceUtils.getResString(R.string.OpenQuery).equals(responseObject.getRespId())) {
                // A failed status query only closes the indicator that was left up above, with no
                // message. onQueryResult is not called, so polling stops here.
                openBindBankView.hideLoading();
            } else {
                openBindBankView.showError(responseObject.getRespMessage());
            }
        }
    }
}
