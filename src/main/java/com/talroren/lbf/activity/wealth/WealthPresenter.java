/*
 * Loads the wealth page through two requests, page content and compliance data, and shows it on
 * the view only once both have succeeded. onResponse sorts each response by its id. Compliance
 * data is first written into the local user info flags. An agreement-config response passes its
 * first value to setFloatVisible. After any successful response, dispatchPendingResult checks
 * whether both results are held. queryHeightPage is the entry point for a full load because it
 * clears both held results before sending. The loading indicator is hidden after each response
 * that reaches onResponse, whether or not it succeeded.
 */
package com.talroren.lbf.activity.wealth;

import com.talroren.lbf.bean.FixedTimeDeposit.ReqAgreementFiles;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.wealth.LbfReqQueryComplianceInfo;
import com.talroren.lbf.bean.wealth.LbfRespQueryComplianceInfo;
import com.talroren.lbf.bean.wealth.RespGetWealthPage;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.library.util.log.Logger;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

public class WealthPresenter extends BasePresenter implements WealthPresenterContract {

    private RespGetWealthPage wealthPage;
    private LbfRespQueryComplianceInfo complianceInfo;

    public WealthPresenter(WealthView view){
        this.view167 = view;
        this.view = view;

    }
    /**
     * Fires only when both results are held, so the two requests may come back in either order.
     * Only complianceInfo is cleared afterwards and wealthPage stays. A later lone compliance
     * response therefore shows the held page again, while an agreement-config response alone does
     * not.
     */
    private void dispatchPendingResult() {
        if (complianceInfo != null && wealthPage != null) {
            view167.showWealthPage(wealthPage, complianceInfo);
            complianceInfo = null;
        }
    }

    private void handleComplianceInfo(final LbfRespQueryComplianceInfo response) {
        applyComplianceInfo(response);
    }
    /**
     * Declared below the methods, but field initializers run before the constructor body, so the
     * constructor's assignment is not overwritten by this null.
     */
    private WealthView view167 =null;

    //查询合规数据
    public void queryComplianceInfo() {
        LbfReqQueryComplianceInfo reqInfo = new LbfReqQueryComplianceInfo("/queryComplianceInfo.app", "/queryComplianceInfo.app");
        String requestURL = AppStorage.getInstance().getServerHost() + "/wealthgateway/queryComplianceInfo.app";
        requester.send(reqInfo, LbfRespQueryComplianceInfo.class,requestURL,1);
    }

    public void queryHeightPage() {
        // Clearing both first keeps a result from an earlier load from being paired with a result
        // from this one.
        complianceInfo = null;
        wealthPage = null;
        String requestURL = AppStorage.getInstance().getServerHost() + "/cms-gateway/queryHeightPageInfo.app";
        RequestZeroParameters reqInfo = new RequestZeroParameters("/queryHeightPageInfo.app", "/queryHeightPageInfo.app");
        //查询合规数据
        queryComplianceInfo();
        requester.send(reqInfo, RespGetWealthPage.class,requestURL,1);
    }

    @Override
    public void onResponse(BaseResponse response) {
        try {

            // Only respCode "000" is handled; any other code skips straight to hideLoading.
            if("000".equals(response.getRespCode())){
                if("/queryHeightPageInfo.app".equals(response.getRespId())){
                    wealthPage= (RespGetWealthPage) response;
                }

                else if("/queryComplianceInfo.app".equals(response.getRespId())){
                    complianceInfo = (LbfRespQueryComplianceInfo) response;
                    handleComplianceInfo(complianceInfo);

                } else if("/qryConfigInfoByCodeOrByType.app".equals(response.getRespId())){
                    RtnAgreementListFiles rtnAgreementListFiles = (RtnAgreementListFiles) response;
                    // A null or empty result list leaves the float visibility unchanged.
                    if(rtnAgreementListFiles != null && rtnAgreementListFiles.getConfigResult() != null
                            && rtnAgreementListFiles.getConfigResult().size() > 0
                            && rtnAgreementListFiles.getConfigResult().get(0) != null){
                        view167.setFloatVisible(rtnAgreementListFiles.getConfigResult().get(0).getValue());
                    }
                }

                dispatchPendingResult();
            }
        } catch (Exception e) {
            // A failed cast or a view error inside the branches ends up here and is only logged;
            // hideLoading below still runs.
            Logger.error("HomeMainPresenter", "首页获取", e);
        }
        view167.hideLoading();
    }
    @Override
    public void handleResponse(BaseResponse response) {

    }

    public void queryAgreementConfig() {
        ReqAgreementFiles reqProtocolListFiles = new ReqAgreementFiles("/qryConfigInfoByCodeOrByType.app", "/qryConfigInfoByCodeOrByType.app");
        reqProtocolListFiles.setType("legal_check");
        reqProtocolListFiles.setCode("is_show_pfund_compliance");
        requester.request(reqProtocolListFiles, RtnAgreementListFiles.class);
    }

    /** 应用数据
     * @param complianceInfo 合规返回数据
     */
    public void applyComplianceInfo(LbfRespQueryComplianceInfo complianceInfo) {

        // A null response leaves the local user info untouched.
        if (complianceInfo == null) {
            return;
        }

        // Each flag becomes "1" or "0", and null counts as not "Y". RiskEval is "1" only when
        // riskFlag is "Y" and riskReviewFlag is not: ("Y","Y") gives "0", ("Y","N") gives "1", and
        // ("N", anything) gives "0". userStatus is stored unchanged.
        String userStatus = complianceInfo.getUserLoginStatus();
        String qualInvestor = "Y".equals(complianceInfo.getQualInvestorFlag()) ? "1" : "0";
        String RiskEval = "Y".equals(complianceInfo.getRiskFlag()) ? "Y".equals(complianceInfo.getRiskReviewFlag()) ? "0" : "1" : "0";
        String InfoCollection = !"Y".equals(complianceInfo.getInfoCollectionFlag()) ? "0" : "1";
        LbwLocalUserInfo.setUserState(userStatus);
        LbwLocalUserInfo.setQualInvestor(qualInvestor);
        LbwLocalUserInfo.setPvRishEval(RiskEval);
        LbwLocalUserInfo.setInfoCollection(InfoCollection);

    }
}
