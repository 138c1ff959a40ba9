/*
 * Drives the money-fund redemption screen by sending requests through the inherited requester and
 * routing each reply to the matching FundRedeemView callback. Most query methods show a loading
 * indicator before requesting; setFingerSwitch does not. handleResponse is the single return path:
 * it first hides loading for most replies, then dispatches on the "000" success code and the
 * response id. Withdrawal and deal-token replies keep loading visible on success and hide it only
 * on failure. The last successful redemption detail is kept in redeemDetail.
 */
package com.talroren.lbf.activity.currency.redeem;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqFundRedeem;
import com.talroren.lbf.bean.net.ReqRedeemDetailPage;
import com.talroren.lbf.bean.net.RespFundRedeem;
import com.talroren.lbf.bean.net.RespRedeemDetailPage;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 货币基金赎回 的业务流程控制类
 *
 */
public class RedeemPresenter extends BasePresenter implements FundRedeemPresenter {
    /**
     * Typed reference used for every callback; the constructor also gives the same object to the
     * inherited view field.
     */
    private FundRedeemView redeemView = null;

    /**
     * Set from the "lhbWithDrawDetail" success reply before it is passed to the view.
     */
    private RespRedeemDetailPage redeemDetail = null;

    public RedeemPresenter(FundRedeemView view) {
        redeemView = view;
        this.view = view;
    }

    @Override
    public void queryFingerSwitch(String deviceId) {
        redeemView.showLoading("2");
        // The response id comes from the same string resource, and handleResponse matches that
        // resource to route the reply to onFingerSwitchLoaded.
        ReqGetFingerSwitch req = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.REQ_GET_FINGER_SWITCH), ResourceUtils.getString2(R.string.REQ_GET_FINGER_SWITCH));
        req.setImei(deviceId);
        requester.request(req, RespGetFingerSwitch.class);
    }

    @Override
    public void handleResponse(BaseResponse resp) {
        // Withdrawal, set-switch and deal-token replies skip this early hide; for withdrawal and
        // deal token, only the failure branches below hide loading.
        if (!"withDraw".equals(resp.getRespId()) && !ResourceUtils.getString2(R.string.REQ_SET_FINGER_SWITCH).equals(resp.getRespId())
                && !ResourceUtils.getString2(R.string.REQ_GET_DEAL_TOKEN).equals(resp.getRespId())) {
            redeemView.hideLoading();
        }

        // "000" is the success code; the detail check below is a separate if, outside the else-if
        // chain on the id.
        if ("000".equals(resp.getRespCode())) {
            if ("lhbWithDrawDetail".equals(resp.getRespId())) {// 货币基金赎回详情
                redeemDetail = (RespRedeemDetailPage) resp;
                redeemView.onDetailLoaded(redeemDetail);
            }

            if ("withDraw".equals(resp.getRespId())) {
                redeemView.onRedeemSuccess((RespFundRedeem) resp);
            } else if (ResourceUtils.getString2(R.string.REQ_GET_FINGER_SWITCH).equals(resp.getRespId())) {
                RespGetFingerSwitch response = (RespGetFingerSwitch) resp;
                redeemView.onFingerSwitchLoaded(response);
            } else if (ResourceUtils.getString2(R.string.REQ_GET_DEAL_TOKEN).equals(resp.getRespId())) {
                RespGetDealToken handlerResponseCopy = (RespGetDealToken) resp;
                redeemView.onDealTokenLoaded(handlerResponseCopy);
            } else if (ResourceUtils.getString2(R.string.REQ_SET_FINGER_SWITCH).equals(resp.getRespId())) {
                // 成功
                redeemView.onFingerprintCancel();
            }
        } else if ("999".equals(resp.getRespCode()) && "withDraw".equals(resp.getRespId())
                && !ResourceUtils.getString2(R.string.REQ_SET_FINGER_SWITCH).equals(resp.getRespId())
                && !ResourceUtils.getString2(R.string.REQ_GET_DEAL_TOKEN).equals(resp.getRespId())) {
            // A "999" code on a withdrawal passes the whole response to showRedeemError instead of
            // only its message.
            redeemView.showRedeemError(resp);
            redeemView.hideLoading();
        } else {
            // Every other failure shows the message. Only withdrawal and deal token hide loading
            // here, because other ids were already hidden at the top.
            redeemView.showError(resp.getRespMessage());
            if ("withDraw".equals(resp.getRespId()) || ResourceUtils.getString2(R.string.REQ_GET_DEAL_TOKEN).equals(resp.getRespId())) {
                redeemView.hideLoading();
            }
        }
    }

    /**
     * 查询货币基金赎回详情
     */
    @Override
    public void queryRedeemDetail(String productCode, String orderId) {
        redeemView.showLoading(null);
        // The literal id "lhbWithDrawDetail" must match the check in handleResponse. This local
        // variable shadows the redeemDetail field.
        ReqRedeemDetailPage redeemDetail = new ReqRedeemDetailPage("lhbWithDrawDetail", ResourceUtils.getString2(R.string.REQ_REDEEM_DETAIL_VERSION));
        redeemDetail.setProductCode(productCode);
        redeemDetail.setOrderId(orderId);
        requester.request(redeemDetail, RespRedeemDetailPage.class);
    }

    @Override
    public void queryDealToken() {
        redeemView.showLoading("2");
        RequestZeroParameters req = new RequestZeroParameters(ResourceUtils.getString2(R.string.REQ_GET_DEAL_TOKEN), ResourceUtils.getString2(R.string.REQ_GET_DEAL_TOKEN));
        requester.request(req, RespGetDealToken.class);
    }

    @Override
    public void setFingerSwitch(String deviceId, String isOn, String fingerprintsMsg) {
        // No loading is shown for this call; a successful reply triggers onFingerprintCancel.
        ReqSetFingerSwitch reqSetFingerSwitch = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.REQ_SET_FINGER_SWITCH), ResourceUtils.getString2(R.string.REQ_SET_FINGER_SWITCH));
        reqSetFingerSwitch.setIsOn(isOn);
        reqSetFingerSwitch.setImei(deviceId);
        reqSetFingerSwitch.setFingerprintMsg(fingerprintsMsg);
        requester.request(reqSetFingerSwitch, ResponseZeroParameters.class);
    }


    /**
     * 赎回请求
     */
    @Override
    public void submitRedeem(ReqFundRedeem reqFundRedeem) {
        // The caller builds the request; handleResponse treats the reply as a redemption only when
        // its id is "withDraw".
        redeemView.showLoading("2");
        requester.request(reqFundRedeem, RespFundRedeem.class);
    }
}
