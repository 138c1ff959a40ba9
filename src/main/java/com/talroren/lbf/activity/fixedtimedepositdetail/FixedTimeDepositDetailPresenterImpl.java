/*
 * Presenter for a fixed-investment plan detail screen. It builds and sends requests for the plan
 * detail, its order history, plan modification, the fingerprint switch and a deal token, then
 * routes each reply back to the detail view. Every request goes out through the inherited
 * requester, and every reply comes back through handleResponse, which picks a view callback by the
 * reply's respId. Some query methods show a loading indicator, and handleResponse hides it, except
 * on successful replies whose respId is exempted in its first check.
 */
package com.talroren.lbf.activity.fixedtimedepositdetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FixedTimeDeposit.FixInvestOrderListBean;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositDetail;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestModify;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestOrderList;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedTimeDepositDetails;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAfterModifyFixTimeDepositBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class FixedTimeDepositDetailPresenterImpl extends BasePresenter implements FixedTimeDepositDetailPresenter {

    /**
     * Same object as the inherited view field, kept with its detail-view type so the reply
     * callbacks below can be called without casting.
     */
    FixedTimeDepositDetailView detailView;

    public FixedTimeDepositDetailPresenterImpl(FixedTimeDepositDetailView detailView) {
        this.detailView = detailView;
        this.view = detailView;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {

        // Hides loading for every reply except the modify reply and replies whose respId matches
        // the setFingerSwitch or getDealToken string resources. For those, loading is hidden only
        // on the failure branches below.
        if (!"/fixInvestOperateForIn.app".equals(baseResponse.getRespId())
                && !ResourceUtils.getString(R.string.req_respid_setFingerSwitch).equals(baseResponse.getRespId())
                && !ResourceUtils.getString(R.string.req_respid_getDealToken).equals(baseResponse.getRespId())) {
            detailView.hideLoading();
        }
        if ("000".equals(baseResponse.getRespCode())) {
            // Each case casts the reply to the class passed to requester.request for that call, so
            // a respId and its response class must stay paired. A successful reply with any other
            // respId is ignored.
            switch (baseResponse.getRespId()) {
                case "/fixInvestOperateForIn.app":
                    RtnAfterModifyFixTimeDepositBean bean = (RtnAfterModifyFixTimeDepositBean) baseResponse;
                    detailView.onModifyResult(bean);
                    break;
                case "/fixInvestDetails.app":
                    FixedTimeDepositDetail detail = (FixedTimeDepositDetail) baseResponse;
                    detailView.onDetailLoaded(detail);
                    break;
                case "/qryFixInvestOrderList.app":
                    FixInvestOrderListBean fixInvestOrderListBean = (FixInvestOrderListBean) baseResponse;
                    detailView.onOrderListLoaded(fixInvestOrderListBean);
                    break;
                case "/getFingerSwitch.app":
                    detailView.onFingerSwitchLoaded((RespGetFingerSwitch) baseResponse);
                    break;
                case "/getDealToken.app":
                    detailView.onDealTokenLoaded((RespGetDealToken) baseResponse);
                    break;
                case "/setFingerSwitch.app":
                    // The empty set-switch reply only tells the view the call finished.
                    detailView.onLoadFinished();
                    break;
                default:
                    break;
            }
        } else if (baseResponse.getRespCode().equals("999") && "/fixInvestOperateForIn.app".equals(baseResponse.getRespId())
                && !ResourceUtils.getString(R.string.req_respid_setFingerSwitch).equals(baseResponse.getRespId())
                && !ResourceUtils.getString(R.string.req_respid_getDealToken).equals(baseResponse.getRespId())) {
            // A 999 reply to the modify request is handed to the view whole before loading is
            // hidden. Any other failure only forwards the reply's text to dismissDialogs.
            this.detailView.onResponseError(baseResponse);
            this.detailView.hideLoading();
        } else {
            detailView.dismissDialogs(baseResponse.toString());
            detailView.hideLoading();
        }
    }

    /**
     * 定投修改请求
     */
    public void modifyFixInvest(ReqFixedInvestModify req) {
        // The caller builds the request. Its reply is parsed as RtnAfterModifyFixTimeDepositBean
        // and reaches onModifyResult only if it carries the modify respId.
        requester.request(req, RtnAfterModifyFixTimeDepositBean.class);
    }

    public void queryDetail(String fixInvestCode, String tradeAcco, String fundCode) {
        ReqFixedTimeDepositDetails req = new ReqFixedTimeDepositDetails("/fixInvestDetails.app", "/fixInvestDetails.app");

        // The plan code is sent in the protocol field.
        req.setProtocol(fixInvestCode);
        req.setTradeAcco(tradeAcco);
        req.setFundcode(fundCode);

        requester.request(req, FixedTimeDepositDetail.class);
    }

    public void queryOrderList(String pageIndex, String fundcode, String fixInvestCode) {

        ReqFixedInvestOrderList req = new ReqFixedInvestOrderList("/qryFixInvestOrderList.app", "/qryFixInvestOrderList.app");
        // Sends a fixed transaction type and a page size of 10. pageIndex is sent as given, so the
        // caller keeps track of paging.
        req.setTransType("039");
        req.setFundCode(fundcode);
        req.setProtocol(fixInvestCode);
        req.setPageIndex(pageIndex);
        req.setPageCount("10");
        requester.request(req, FixInvestOrderListBean.class);
    }

    public void queryFingerSwitch(String imel) {
        // Shows loading before sending. handleResponse hides it when the reply arrives.
        detailView.showLoading("2");
        ReqGetFingerSwitch reqGetFingerSwitch = new ReqGetFingerSwitch(ResourceUtils.getString(R.string.req_respid_getFingerSwitch), ResourceUtils.getString(R.string.req_respid_getFingerSwitch));
        reqGetFingerSwitch.setImei(imel);
        requester.request(reqGetFingerSwitch, RespGetFingerSwitch.class);
    }

    public void queryDealToken() {
        // If the reply's respId matches the getDealToken resource, a successful reply leaves this
        // loading indicator showing, because handleResponse skips hiding for it.
        detailView.showLoading("2");
        RequestZeroParameters reqDealToken = new RequestZeroParameters(ResourceUtils.getString(R.string.req_respid_getDealToken), ResourceUtils.getString(R.string.req_respid_getDealToken));
        requester.request(reqDealToken, RespGetDealToken.class);
    }

    public void setFingerSwitch(String imel, String isOn, String finger) {
        // Sends without showing loading. All three string arguments are passed through unchanged.
        ReqSetFingerSwitch reqSetFingerSwitch = new ReqSetFingerSwitch(ResourceUtils.getString(R.string.req_respid_setFingerSwitch), ResourceUtils.getString(R.string.req_respid_setFingerSwitch));
        reqSetFingerSwitch.setIsOn(isOn);
        reqSetFingerSwitch.setImei(imel);
        reqSetFingerSwitch.setFingerprintMsg(finger);
        requester.request(reqSetFingerSwitch, ResponseZeroParameters.class);
    }

}
