/*
 * Loads the wealth tab by sending two requests together, one for page content and one for the
 * user's compliance info, and shows the page only once both replies are in. Every reply comes back
 * through onResponse, which routes it by its response id. Compliance info is also turned into
 * flags in LbwLocalUserInfo. A separate config request can set a tip on the view.
 */
package com.talroren.lbf.activity.tabpage.wealth;

import com.talroren.lbf.bean.FixedTimeDeposit.ReqAgreementFiles;
import com.talroren.lbf.bean.FixedTimeDeposit.RtnAgreementListFiles;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.base.RequestZeroParameters;
import com.talroren.lbf.bean.wealth.LbfReqQueryComplianceInfo;
import com.talroren.lbf.bean.wealth.LbfRespQueryComplianceInfo;
import com.talroren.lbf.bean.wealth.RespGetWealthPage;
import com.talroren.lbf.storage.AppStorage;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.library.util.log.Logger;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

public class WealthPresenterImpl extends BasePresenter implements WealthCallback{

    /**
     * Typed view used for showPage, setTipVisible and hideLoading; the constructor also assigns it
     * to the base class's view field.
     */
    private WealthView wealthView = null;

    public WealthPresenterImpl(WealthView view)
    {
        this.wealthView = view;
        super.view = view;
    }


    /**
     * Each of these two fields holds its reply once it has arrived; loadWealthPage clears both so
     * a reload never pairs new data with old.
     */
    private RespGetWealthPage wealthPage;
    private LbfRespQueryComplianceInfo complianceInfo;

    // Shows the page only once both the page data and the compliance info have arrived
    private void deliverPending() {
        if(complianceInfo!=null && wealthPage!=null){
            wealthView.showPage(wealthPage,complianceInfo);
            // Only compliance info is cleared and the page is kept, so a later page reply alone
            // does not call showPage again until fresh compliance info arrives.
            complianceInfo =null;
        }
    }

    private void onComplianceInfo(LbfRespQueryComplianceInfo complianceInfo) {
        applyComplianceInfo(complianceInfo);
    }

    public void queryCompliance() {
        // Request id and response id are both the path, which is what onResponse matches on to
        // route the reply.
        LbfReqQueryComplianceInfo reqInfo = new LbfReqQueryComplianceInfo("/queryComplianceInfo.app", "/queryComplianceInfo.app");
        String qryCompliance = AppStorage.getInstance().getServerHost() + "/wealthgateway/queryComplianceInfo.app";
        requester.send(reqInfo, LbfRespQueryComplianceInfo.class, qryCompliance, 1);
    }

    public void loadWealthPage()
    {
        complianceInfo = null;
        wealthPage = null;

        String homepage = AppStorage.getInstance().getServerHost() + "/cms-gateway/queryHeightPageInfo.app";
        RequestZeroParameters reqWealthPage = new RequestZeroParameters("/queryHeightPageInfo.app", "/queryHeightPageInfo.app");

        // The two replies may arrive in any order; deliverPending waits until both fields are set.
        queryCompliance();
        requester.send(reqWealthPage,RespGetWealthPage.class,homepage,1);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {

    }

    /**获取响应结果*/
    @Override
    public void onResponse(BaseResponse baseResponse) {
        try{
            // Any code other than "000" stores nothing, but hideLoading below still runs.
            if("000".equals(baseResponse.getRespCode())){
               if("/queryHeightPageInfo.app".equals(baseResponse.getRespId())){
                   wealthPage = (RespGetWealthPage)baseResponse;
               }else if("/queryComplianceInfo.app".equals(baseResponse.getRespId())){
                   // Saved for deliverPending and also applied to LbwLocalUserInfo at once,
                   // without waiting for the page.
                   complianceInfo = (LbfRespQueryComplianceInfo)baseResponse;
                   onComplianceInfo(complianceInfo);
               }else if("/qryConfigInfoByCodeOrByType.app".equals(baseResponse.getRespId())){
                   RtnAgreementListFiles agreementListFiles = (RtnAgreementListFiles)baseResponse;
                   // The tip is set only when the list exists, is not empty and its first entry is
                   // non-null; otherwise the tip is left unchanged.
                   if(agreementListFiles!=null && agreementListFiles.getConfigResult()!= null && agreementListFiles.getConfigResult().size()>0
                           && agreementListFiles.getConfigResult().get(0)!=null){
                       String tip = agreementListFiles.getConfigResult().get(0).getValue();
                       this.wealthView.setTipVisible(tip);
                   }
               }


                // Runs after every successful reply, including the config one, so whichever of
                // page or compliance arrives second triggers showPage.
                deliverPending();
            }
        }  catch (Exception e) {
            Logger.error("HomeMainPresenter", "首页获取", e);
        }
        // Outside the try, so loading is hidden after every reply, whether it failed, threw or
        // succeeded.
        this.wealthView.hideLoading();
    }

    public void queryLegalCheckConfig() {
        // The reply to this request is handled in onResponse by the
        // "/qryConfigInfoByCodeOrByType.app" branch.
        ReqAgreementFiles req = new ReqAgreementFiles("/qryConfigInfoByCodeOrByType.app", "/qryConfigInfoByCodeOrByType.app");
        req.setType("legal_check");
        req.setCode("is_show_pfund_compliance");
        requester.request(req,RtnAgreementListFiles.class);
    }

    public void applyComplianceInfo(LbfRespQueryComplianceInfo complianceInfo) {
        if(complianceInfo==null){
            return;
        }
        // Each flag below becomes "1" or "0"; a null flag is not "Y" and so gives "0".
        LbwLocalUserInfo.setUserState(complianceInfo.getUserLoginStatus());
        String qualInvestor = "1";
        if(!"Y".equals(complianceInfo.getQualInvestorFlag())){
            qualInvestor = "0";
        }
        //是否启动风险评测
        String pvRishEval = "1";
        // The result is "1" only when riskFlag is Y and riskReviewFlag is not Y: riskFlag Y with
        // riskReviewFlag N gives "1", while both Y, or riskFlag N, gives "0".
        if(!("Y".equals(complianceInfo.getRiskFlag()) && !"Y".equals(complianceInfo.getRiskReviewFlag()))){ //是否已进行风险评测
            pvRishEval = "0";
        }
        String infoCollection = "1";
        //是否需要进行信息采集
        if(!"Y".equals(complianceInfo.getInfoCollectionFlag())){
            infoCollection = "0";
        }
        LbwLocalUserInfo.setQualInvestor(qualInvestor);
        LbwLocalUserInfo.setPvRishEval(pvRishEval);
        LbwLocalUserInfo.setInfoCollection(infoCollection);
    }
}
