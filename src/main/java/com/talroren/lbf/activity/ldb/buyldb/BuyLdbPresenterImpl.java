/*
 * Drives the Ldb buy screen by sending requests through the inherited requester and routing each
 * reply to a BuyLdbView. Each request method builds or receives a request bean and names the
 * expected response class. The reply later arrives in handleResponse, which hides loading, checks
 * for the "000" success code and picks a view callback by comparing the response id with string
 * resources or literal paths. The constructor keeps the view both in view107, used for every
 * callback here, and in the inherited view field.
 */
package com.talroren.lbf.activity.ldb.buyldb;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqIsSupportOfflinePurchase;
import com.talroren.lbf.bean.ReqOrderSubmitBean;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.RespIsSupportOfflinePurchase;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqBuyFundEvalVali;
import com.talroren.lbf.bean.net.ReqBuyProductDetail;
import com.talroren.lbf.bean.net.ReqGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.bean.net.RespOrderSubmitBean;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class BuyLdbPresenterImpl extends BasePresenter implements BuyLdbPresenter {

    BuyLdbView view107=null;
    public BuyLdbPresenterImpl(BuyLdbView view) {
        this.view107 = view;
        this.view = view;
    }

    public void requestProductDetail(ReqBuyProductDetail req) {
        view107.showLoading(null);
        requester.request(req, RespBuyProductDetail.class);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Hides loading for every reply, including replies to requestPermissionsValidation and
        // requestEquityCount, which never showed it.
        view107.hideLoading();
        // Any exception in the dispatch, such as a ClassCastException when a reply of an
        // unexpected class carries a known id, is printed and dropped, so the view gets no
        // callback.
        try {
            // A reply whose code is not "000" only has its message shown; a successful reply whose
            // id matches no branch is ignored once loading is hidden.
            if ("000".equals(baseResponse.getRespCode())) {
                if (ResourceUtils.getString2(R.string.ldb_product_detail_id).equals(baseResponse.getRespId())) {
                    RespBuyProductDetail bean = (RespBuyProductDetail) baseResponse;
                    view107.showProductDetail(bean);
                } else if (ResourceUtils.getString2(R.string.ldb_product_confirm_count_id).equals(baseResponse.getRespId())) {
                    RespQueryBuyEquityCountBean bean = (RespQueryBuyEquityCountBean) baseResponse;
                    view107.showEquityCount(bean);
                } else if (ResourceUtils.getString2(R.string.ldb_product_submit_confirm_id).equals(baseResponse.getRespId())) {
                    // Both order branches cast to RespOrderSubmitBean, so only the response id
                    // tells a confirm reply from a submit reply.
                    RespOrderSubmitBean bean = (RespOrderSubmitBean) baseResponse;
                    view107.showOrderConfirm(bean);
                } else if (ResourceUtils.getString2(R.string.ldb_product_submit_id).equals(baseResponse.getRespId())) {
                    RespOrderSubmitBean bean = (RespOrderSubmitBean) baseResponse;
                    view107.showOrderSubmit(bean);
                } else if (ResourceUtils.getString2(R.string.risk_evl_url_id).equals(baseResponse.getRespId())) {
                    RespGetRiskEvaluationUrl bean = (RespGetRiskEvaluationUrl) baseResponse;
                    String url = bean.getRiskEvaluationUrl();
                    view107.openUrl(url);
                } else if ("/getCollectInfomationUrl.app".equals(baseResponse.getRespId())) {
                    RespGetUserInfoUrl bean = (RespGetUserInfoUrl) baseResponse;
                    String url = bean.getCollectInfomationUrl();
                    view107.openUrl(url);
                } else if ("/buyPermissionsValidation.app".equals(baseResponse.getRespId())){
                    RespBuyPermissionsValidation permissionsValidation = (RespBuyPermissionsValidation) baseResponse;
                    view107.showPermissionsValidation(permissionsValidation);
                }
                else if (ResourceUtils.getString2(R.string.support_offline_purchase).equals(baseResponse.getRespId())){
                    view107.showOfflinePurchaseSupport((RespIsSupportOfflinePurchase)baseResponse);
                }
            } else {
                view107.showMessage(baseResponse.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestPermissionsValidation(String fundCode) {
        // The same path is passed as both constructor arguments and is the literal that
        // handleResponse matches to reach showPermissionsValidation; no loading is shown first.
        ReqBuyFundEvalVali req = new ReqBuyFundEvalVali("/buyPermissionsValidation.app", "/buyPermissionsValidation.app");
        req.setProductType("LDB");
        req.setFundCode(fundCode);
        requester.request(req, RespBuyPermissionsValidation.class);

    }

    public void requestOfflinePurchaseCheck() {
        view107.showLoading("");
            // The support_offline_purchase resource both builds this request and recognises its
            // reply in handleResponse, so changing it changes both sides.
            ReqIsSupportOfflinePurchase req = new ReqIsSupportOfflinePurchase(ResourceUtils.getString2(R.string.support_offline_purchase), ResourceUtils.getString2(R.string.support_offline_purchase));
            req.setProductType("LDB");
            requester.request(req, RespIsSupportOfflinePurchase.class);
    }

    /**
     * Sends the caller's bean unchanged and without loading; the reply reaches showEquityCount
     * only when its id equals the ldb_product_confirm_count_id resource.
     */
    public void requestEquityCount(ReqQueryBuyEquityCountBean bean){
        requester.request(bean, RespQueryBuyEquityCountBean.class);
    }

    /**
     * Identical to confirmOrder except that loading is shown with "2" instead of null; which
     * callback gets the reply depends only on the response id.
     */
    public void submitOrder(ReqOrderSubmitBean bean){
        view107.showLoading("2");
        requester.request(bean, RespOrderSubmitBean.class);
    }

    public void confirmOrder(ReqOrderSubmitBean bean){
        view107.showLoading(null);
        requester.request(bean, RespOrderSubmitBean.class);
    }

    /**
     * Tag 0 fetches the information collection URL and tag 1 the risk evaluation URL, the same
     * numbers BuyPermissionDialogHelper passes to onEvaluationChosen; any other tag shows loading
     * but sends no request.
     */
    public void requestEvaluationUrl(int tag) {
        view107.showLoading(null);
        switch (tag) {
            case 0:
                // Reuses ReqGetRiskEvaluationUrl with the collect-information path but expects
                // RespGetUserInfoUrl back, matching the literal-path branch in handleResponse.
                ReqGetRiskEvaluationUrl req_user = new ReqGetRiskEvaluationUrl("/getCollectInfomationUrl.app", "/getCollectInfomationUrl.app");
                requester.request(req_user, RespGetUserInfoUrl.class);
                break;
            case 1:
                ReqGetRiskEvaluationUrl req_riskEval = new ReqGetRiskEvaluationUrl(ResourceUtils.getString2(R.string.risk_evl_url_id), ResourceUtils.getString2(R.string.risk_evl_url_id));
                requester.request(req_riskEval, RespGetRiskEvaluationUrl.class);
        }
    }

}
