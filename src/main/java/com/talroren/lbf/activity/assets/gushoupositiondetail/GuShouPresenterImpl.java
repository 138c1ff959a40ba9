/*
 * Sends the screen's three requests (details, trade list and benefit file) through the inherited
 * requester. handleResponse routes each successful reply to the matching GuShouView method by
 * comparing its respId with URL string resources. Failed replies hide loading and show the reply's
 * message.
 */
package com.talroren.lbf.activity.assets.gushoupositiondetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.fixed.ReqGushouPositionDetails;
import com.talroren.lbf.bean.fixed.RespGuShouDetails;
import com.talroren.lbf.bean.fixed.RespGuShouJiaoyiListBean;
import com.talroren.lbf.bean.net.ReqQueryFsBenefitFile;
import com.talroren.lbf.bean.net.ReqQueryFsTradeList;
import com.talroren.lbf.bean.net.RespQueryFsBenefitFile;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class GuShouPresenterImpl extends BasePresenter implements GuShouPresenter {
    GuShouView gushouView;

    public GuShouPresenterImpl(GuShouView view) {
        this.gushouView = view;
        this.view = view;
    }

    /**
     * 请求持仓详情
     */
    public void requestDetails(ReqGushouPositionDetails request) {
        // The reply reaches showDetails only if its respId equals the URL_FIXED_DEMAND_DETAILS
        // string.
        requester.request(request, RespGuShouDetails.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        try {
            if ("000".equals(response.getRespCode())) {
                // Each check is a separate if that compares respId with a string resource read on
                // every reply. The details branch does not hide loading; the other two branches
                // do.
                if (ResourceUtils.getString(R.string.URL_FIXED_DEMAND_DETAILS).equals(response.getRespId())) {
                    RespGuShouDetails respGuShouDetails = (RespGuShouDetails) response;
                    gushouView.showDetails(respGuShouDetails);
                }
                if (ResourceUtils.getString(R.string.URL_FIXED_POSITION_TRADES).equals(response.getRespId())) {
                    gushouView.hideLoading();
                    RespGuShouJiaoyiListBean respGuShouJiaoyiListBean = (RespGuShouJiaoyiListBean) response;
                    gushouView.showTradeList(respGuShouJiaoyiListBean);
                }
                if (ResourceUtils.getString(R.string.URL_CURRENT_BENEFIT_FILE).equals(response.getRespId())) {
                    gushouView.hideLoading();
                    RespQueryFsBenefitFile respQueryFsBenefitFile = (RespQueryFsBenefitFile) response;
                    // Only the HTML page string of the reply is handed to the view.
                    gushouView.showBenefitFile(respQueryFsBenefitFile.getHtmlPage());
                }
            } else {
                gushouView.hideLoading();
                gushouView.showErrorMessage(response.getRespMessage());
            }
        } catch (Exception e) {
            // A failed cast or a view error still ends loading, and it is logged without a message
            // to the user.
            gushouView.hideLoading();
            Logger.error("FixedIncomePresenter", "固收资产列表", e);
        }
    }
    /***
     * 查询收益文件
     * **/
    public void requestBenefitFile(String orderId,String productName,String transTypeCode) {
        // The URL resource is passed as both constructor arguments, and it is the same string
        // handleResponse checks before calling showBenefitFile.
        ReqQueryFsBenefitFile request = new ReqQueryFsBenefitFile(ResourceUtils.getString(R.string.URL_CURRENT_BENEFIT_FILE),
                ResourceUtils.getString(R.string.URL_CURRENT_BENEFIT_FILE));
        request.setOrderId(orderId);
        request.setProductName(productName);
        request.setTransTypeCode(transTypeCode);
        requester.request(request, RespQueryFsBenefitFile.class);
    }
    /**
     * 请求交易记录
     */
    public void requestTradeList(ReqQueryFsTradeList request) {
        // The view gets this reply only when its respId equals the URL_FIXED_POSITION_TRADES
        // string.
        requester.request(request, RespGuShouJiaoyiListBean.class);
    }


}
