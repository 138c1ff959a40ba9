/*
 * Sends the fund position detail screen's server requests and routes each reply to the matching
 * view method. Every request method fills a request bean and passes it to requester, together with
 * the class the reply parses into. Replies come back through handleResponse, which tells them
 * apart by response id, while request errors reach onRequestError. Only setDividend,
 * requestFingerSwitch and requestDealToken show loading, and handleResponse hides it on every
 * reply. detailView and the base class's view are the same object.
 */
package com.talroren.lbf.activity.assets.positiondetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.FixedTimeDeposit.FixedTimeDepositCount;
import com.talroren.lbf.bean.FixedTimeDeposit.ReqFixedInvestOrderCount;
import com.talroren.lbf.bean.ReqFundSetDividendBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.base.ResponseZeroParameters;
import com.talroren.lbf.bean.fingerprint.ReqGetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.ReqSetFingerSwitch;
import com.talroren.lbf.bean.fingerprint.RespGetDealToken;
import com.talroren.lbf.bean.fingerprint.RespGetFingerSwitch;
import com.talroren.lbf.bean.net.ReqFundPositionDetails;
import com.talroren.lbf.bean.net.ReqFundtradeList;
import com.talroren.lbf.bean.net.ReqQueryFundNavChart;
import com.talroren.lbf.bean.net.RespFundPositionDetails;
import com.talroren.lbf.bean.net.RespFundSetDividend;
import com.talroren.lbf.bean.net.RespFundtradeList;
import com.talroren.lbf.bean.net.RespQueryFundNavChart;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class PositionDetailPresenterImpl extends BasePresenter implements PositionDetailPresenter {


    PositionDetailView detailView;

    public PositionDetailPresenterImpl(PositionDetailView view) {
        detailView = view;
        // Set on the base class too, so code there reaches the same view.
        super.view = view;
    }

    @Override
    public void setDividend(ReqFundSetDividendBean req) {
        // A 999 reply to this request reaches showResponseFailure, and a successful one reaches
        // onDividendSet.
        detailView.showLoading("2");
        requester.request(req, RespFundSetDividend.class);
    }

    @Override
    public void onRequestError(Exception e) {
        super.onRequestError(e);
        // The empty message shows no toast; it ends a pull and lets a failed pull-up page step back.
        detailView.showMessage("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        detailView.hideLoading();
        if(!ResourceUtils.getString2(R.string.jyjkh012).equals(response.getRespId())&& !ResourceUtils.getString2(R.string.jyjkh031).equals(response.getRespId())){
            detailView.hideLoading();
        }
        // Any exception while dispatching, such as a reply whose class does not match its id, is
        // logged and loading is hidden instead of the exception escaping to the caller.
        try {//成功
            // On success the response id picks the view method. An id that matches no branch is
            // dropped without any callback.
            if ("000".equals(response.getRespCode())) {
                //公募持仓详情
                if ("/fundPositionDetails.app".equals(response.getRespId())) {
                    RespFundPositionDetails bean = (RespFundPositionDetails) response;
                    detailView.showPositionDetails(bean);//展示持仓详情
                } else if ("/queryFundNavChart.app".equals(response.getRespId())) {//基金净值走势
                    RespQueryFundNavChart bean = (RespQueryFundNavChart) response;
                    detailView.showNavChart(bean);//展示净值走势图
                } else if ("/fundtradeList.app".equals(response.getRespId())) {//基金交易列表
                    RespFundtradeList bean = (RespFundtradeList) response;
                    detailView.showTradeList(bean);//展示交易列表
                } else if ("/fundSetDividend.app".equals(response.getRespId())) {
                    RespFundSetDividend bean = (RespFundSetDividend) response;
                    detailView.onDividendSet();
                } else if ("/qryFixInvestSum.app".equals(response.getRespId())) {//基金定期定投
                    FixedTimeDepositCount bean = (FixedTimeDepositCount) response;
                    detailView.showFixedInvestCount(bean);
                } else if (ResourceUtils.getString2(R.string.jyjkh011).equals(response.getRespId())) {//获取指纹开关状态
                    detailView.showFingerSwitch((RespGetFingerSwitch) response);
                } else if (ResourceUtils.getString2(R.string.jyjkh031).equals(response.getRespId())) {//获取deal token
                    detailView.showDealToken((RespGetDealToken) response);
                } else if (ResourceUtils.getString2(R.string.jyjkh012).equals(response.getRespId())) {//设置指纹开关
                    detailView.onFingerSwitchSaved();
                }
            } else {
                // A 999 failure on the dividend reply goes to showResponseFailure with the whole
                // response, and every other failure shows only its message. A null code throws
                // here and lands in the catch below.
                if(response.getRespCode().equals("999")&&"/fundSetDividend.app".equals(response.getRespId())){
                    detailView.showResponseFailure(response);
                    detailView.hideLoading();
                }else {
                    detailView.showMessage(response.getRespMessage());
                    detailView.hideLoading();
                }
            }
        } catch (Exception e) {
            detailView.hideLoading();
            Logger.error("PositionDetailPresenter", "持仓详情", e);
        }
    }

    /**
     * 从服务器获取交易列表
     *
     * @param pageIndex  页码
     * @param productCode  产品代码
     */
    @Override
    public void requestTradeList(int pageIndex, String productCode) {
        // The status, order type and transaction type are fixed; only the page and the fund code
        // vary per call.
        ReqFundtradeList req = new ReqFundtradeList("/fundtradeList.app", ResourceUtils.getString2(R.string.jyjkh005));
        req.setFundTransStatus("");
        req.setOrderType("LMF");
        req.setFundTransType("3");
        // The int page is sent as text, and pageCount as the string pageSize.
        req.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        req.setPageCount(pageSize);
        req.setFundCode(productCode);

        requester.request(req, RespFundtradeList.class);
    }

    /**
     * 从服务器获取净值走势数据
     *
     * @param proId 产品id
     */
    @Override
    public void requestNavChart(String proId) {
        ReqQueryFundNavChart req = new ReqQueryFundNavChart("/queryFundNavChart.app", ResourceUtils.getString2(R.string.jjjkh008));
        req.setProId(proId);
        // The date type is fixed, so every call asks for the same chart range.
        req.setDateType("3");

        requester.request(req, RespQueryFundNavChart.class);
    }

    /**
     * The page size as text: 10 rows per trade list request.
     */
    public static String pageSize = "10";

    @Override
    public void requestFixedInvestCount(String custId, String productCode) {
        ReqFixedInvestOrderCount req = new ReqFixedInvestOrderCount("/qryFixInvestSum.app", "/qryFixInvestSum.app");
        req.setCustId(custId);
        req.setFundCode(productCode);
        // Both states go in one comma-separated value.
        req.setFixInvestState("0,1");
        requester.request(req, FixedTimeDepositCount.class);
    }

    /**
     * 网络请求获得指纹开关状态
     *
     * @param IMEI 唯一码
     */
    @Override
    public void requestFingerSwitch(String IMEI) {
        // The loading shown here is hidden at the top of handleResponse when the reply arrives.
        detailView.showLoading("2");
        ReqGetFingerSwitch rgfs = new ReqGetFingerSwitch(ResourceUtils.getString2(R.string.jyjkh011), ResourceUtils.getString2(R.string.jyjkh011));
        rgfs.setImei(IMEI);
        requester.request(rgfs, RespGetFingerSwitch.class);
    }

    /**
     * 获取Token口令
     */
    @Override
    public void requestDealToken() {
        detailView.showLoading("2");
        RequestZeroParameters rzp = new RequestZeroParameters(ResourceUtils.getString2(R.string.jyjkh031), ResourceUtils.getString2(R.string.jyjkh031));
        requester.request(rzp, RespGetDealToken.class);
    }

    /**
     * 指纹开关设置
     *
     * @param IMEI 唯一码
     * @param onOff 开关状态
     * @param token 验证码
     */
    @Override
    public void setFingerSwitch(String IMEI, String onOff, String token) {
        // No loading is shown for this call. The reply parses as ResponseZeroParameters, and
        // handleResponse reports it through onFingerSwitchSaved when the code is 000.
        ReqSetFingerSwitch rsfs = new ReqSetFingerSwitch(ResourceUtils.getString2(R.string.jyjkh012), ResourceUtils.getString2(R.string.jyjkh012));
        rsfs.setIsOn(onOff);//开关
        rsfs.setImei(IMEI);
        // The token argument travels in the fingerprintMsg field.
        rsfs.setFingerprintMsg(token);
        requester.request(rsfs, ResponseZeroParameters.class);
    }


    /**
     * 从服务器获取最新的持仓数据
     *
     * @param productCode 产品代码
     */
    @Override
    public void requestPositionDetails(String productCode) {

        // No loading is shown for this call; a successful reply with id /fundPositionDetails.app
        // reaches showPositionDetails.
        ReqFundPositionDetails req = new ReqFundPositionDetails("/fundPositionDetails.app", ResourceUtils.getString2(R.string.jjjyh003));
        req.setFundCode(productCode);
        requester.request(req, RespFundPositionDetails.class);
    }
}
