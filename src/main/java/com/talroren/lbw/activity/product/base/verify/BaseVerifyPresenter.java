/*
 * Shared presenter logic for compliance checks. It sends the compliance-info and
 * qualified-investor requests through dataSource, and handleResponse routes successful replies by
 * respId back to the VerifyView. A compliance reply goes to the view first and then to the
 * subclass hook onComplianceInfoLoaded. saveComplianceState turns the reply's "Y" flags into
 * "1"/"0" values kept in LbwLocalUserInfo.
 */
package com.talroren.lbw.activity.product.base.verify;

import com.talroren.lbw.activity.base.BaseRequestHandler;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqQueryComplianceInfo;
import com.talroren.lbw.bean.net.LbwRespQueryComplianceInfo;
import com.talroren.lbw.bean.net.LbwZeroPramenterRequest;
import com.talroren.lbw.bean.net.LbwZeroPramenterResponse;
import com.talroren.lbw.data.user.LbwLocalUserInfo;

public abstract class BaseVerifyPresenter extends BaseRequestHandler implements VerifyPresenter {

    /**
     * Same object as the base activityView, kept under its VerifyView type so the compliance
     * callbacks can be called without casts.
     */
    protected VerifyView view;

    public BaseVerifyPresenter(VerifyView view) {
        this.activityView = view;
        this.view = view;
    }

    @Override
    public void handleResponse(LbwBaseResponse response) {
        // Only replies with code "000" are routed here; failures are left to subclasses.
        if ("000".equals(response.getRespCode())) {
            if ("/queryComplianceInfo.app".equals(response.getRespId())) {//获取合规信息
                LbwRespQueryComplianceInfo result = (LbwRespQueryComplianceInfo) response;
                if (result != null) {
                    //回显数据
                    view.onComplianceInfo(result);
                    onComplianceInfoLoaded(result);
                }
            } else if ("/qualifiedInvestor.app ".equals(response.getRespId())) {//合格投资者认证
                view.onQualifiedInvestorChecked();
            }
        }
    }

    public abstract void onComplianceInfoLoaded(LbwRespQueryComplianceInfo result);

    @Override
    public void requestQualifiedInvestor(){
        // Nothing here hides the loader; the subclass handleResponse closes it, as
        // CurrentPresenterImpl does after every reply.
        view.showLoading(null);
        LbwZeroPramenterRequest request = new LbwZeroPramenterRequest( "/qualifiedInvestor.app ", "/qualifiedInvestor.app ");
        dataSource.request(request, LbwZeroPramenterResponse.class);
    }
    @Override
    public void requestComplianceInfo( String proCode, String proType) {
        LbwReqQueryComplianceInfo request = new LbwReqQueryComplianceInfo("/queryComplianceInfo.app", "/queryComplianceInfo.app");
        request.setFundCode(proCode);
        request.setProType(proType);
        dataSource.request(request, LbwRespQueryComplianceInfo.class);
    }
    public void saveComplianceState(LbwRespQueryComplianceInfo result){
        if (result == null) {return; }
        LbwLocalUserInfo.setUserState(result.getUserLoginStatus());
        // Every flag starts at "0", so a missing or non-"Y" value, including null, is stored as
        // "0".
        String qualInvestorFlag = "0";
        String riskReviewFlag = "0";
        String infoCollectionFlag = "0";
        if ("Y".equals(result.getQualInvestorFlag())) {//合格投资者
            qualInvestorFlag = "1";
        }

        // Example: riskFlag "Y" with riskReviewFlag "N" or null stores "1"; riskReviewFlag "Y", or
        // any riskFlag other than "Y", stores "0".
        if ("Y".equals(result.getRiskFlag()) && !"Y".equals(result.getRiskReviewFlag())) {//风险评测
            riskReviewFlag = "1";
        }

        if ("Y".equals(result.getInfoCollectionFlag())) {//是否已完成信息采集
            infoCollectionFlag = "1";
        }else{
            infoCollectionFlag = "0";
        }
        LbwLocalUserInfo.setQualInvestor(qualInvestorFlag);
        LbwLocalUserInfo.setPvRishEval(riskReviewFlag);
        LbwLocalUserInfo.setInfoCollection(infoCollectionFlag);
    }
}
