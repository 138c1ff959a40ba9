/*
 * Sends the buy screen's network requests and routes every reply back to the BuyProductView. Each
 * load or query method builds a request whose id is either a string resource or a literal path,
 * then hands it to the inherited requester together with the expected response class.
 * handleResponse later matches getRespId against that same id to choose the cast and the view
 * method. Only respCode "000" counts as success; any other code shows the server message. Some
 * requests show the loading indicator and some do not, but every reply hides it.
 */
package com.talroren.lbf.activity.securitiestrader.buysecuritiestrader;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqBuyFundEvalVali;
import com.talroren.lbf.bean.net.ReqBuyProductDetail;
import com.talroren.lbf.bean.net.ReqGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.ReqQryBuyFundRate;
import com.talroren.lbf.bean.net.RespBuyPermissionsValidation;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespGetRiskEvaluationUrl;
import com.talroren.lbf.bean.net.RespGetUserInfoUrl;
import com.talroren.lbf.bean.net.RespQryBuyFundRate;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

public class BuyTraderPresenter extends BasePresenter implements BuyTraderView {
    /**
     * Typed reference to the same object stored in the inherited view field, kept so the
     * BuyProductView methods can be called directly.
     */
    private BuyProductView productView = null;

    public BuyTraderPresenter(BuyProductView BProductView) {
        view = BProductView;
        productView = BProductView;
    }

    /**
     * 获取产品详情的请求
     */
    @Override
    public void loadProductDetail(String productCode, String orderId) {
        productView.showLoading(null);
        // The same id string goes into both constructor arguments, and handleResponse matches the
        // reply's id against it.
        ReqBuyProductDetail detail = new ReqBuyProductDetail(ResourceUtils.getString2(R.string.req_buy_get_product_detail), ResourceUtils.getString2(R.string.req_buy_get_product_detail));
        detail.setProductId(productCode);
        // Product type is fixed to "BROKER", as in validatePermissions.
        detail.setProductType("BROKER");
        detail.setOrderId(orderId);
        requester.request(detail, RespBuyProductDetail.class);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Runs first for every reply, including replies to validatePermissions and loadFundRate,
        // which never showed the indicator.
        productView.hideLoading();
        String respCode = baseResponse.getRespCode();
        String respMessage = baseResponse.getRespMessage();
        // A success reply whose id matches no branch is dropped without any view call.
        if ("000".equals(respCode)) {
            if (ResourceUtils.getString2(R.string.req_buy_get_product_detail).equals(baseResponse.getRespId())) {
                // Each cast relies on the reply being of the class that was passed with the
                // matching request.
                RespBuyProductDetail bean = (RespBuyProductDetail) baseResponse;
                productView.showProductDetail(bean);
            } else if ("/buyPermissionsValidation.app".equals(baseResponse.getRespId())) {
                RespBuyPermissionsValidation bean = (RespBuyPermissionsValidation) baseResponse;
                productView.showPermissionResult(bean);
            } else if (ResourceUtils.getString2(R.string.req_qry_buy_fund_code_rate).equals(baseResponse.getRespId())) {
                RespQryBuyFundRate bean = (RespQryBuyFundRate) baseResponse;
                productView.showFundRate(bean);
            } else if (ResourceUtils.getString2(R.string.req_query_buy_equity_count).equals(baseResponse.getRespId())) {
                RespQueryBuyEquityCountBean bean = (RespQueryBuyEquityCountBean) baseResponse;

                String flag = bean.getFlag();
                // An empty flag is replaced by "0" before it reaches the view.
                if (CommonUtils.isEmpty((Object) bean.getFlag())) {
                    flag = "0";
                }
                productView.showEquityCount(flag);
            } else if (ResourceUtils.getString2(R.string.req_investor_evaluation).equals(baseResponse.getRespId())) {
                RespGetRiskEvaluationUrl bean = (RespGetRiskEvaluationUrl) baseResponse;
                productView.showEvaluationUrl(bean.getRiskEvaluationUrl());
            } else if ("/getCollectInfomationUrl.app".equals(baseResponse.getRespId())) {
                RespGetUserInfoUrl bean = (RespGetUserInfoUrl) baseResponse;
                productView.showEvaluationUrl(bean.getCollectInfomationUrl());
            }
        } else {
            // This failure path treats every request kind alike.
            productView.showMessage(respMessage);
        }

    }

    @Override
    public void queryEquityCount(String productId, String productType, String buyAmount) {
        productView.showLoading(null);
        ReqQueryBuyEquityCountBean bean = new ReqQueryBuyEquityCountBean(ResourceUtils.getString2(
                R.string.req_query_buy_equity_count), ResourceUtils.getString2(R.string.req_query_buy_equity_count));
        bean.setProductType(productType);
        bean.setProductId(productId);
        // Category is sent as the fixed value "6"; buyAmount is passed through as the string it
        // was given.
        bean.setProductCategory("6");
        bean.setBuyAmount(buyAmount);//购买金额

        requester.request(bean, RespQueryBuyEquityCountBean.class);
    }

    @Override
    public void validatePermissions(String productId) {
        // Uses a literal path rather than a string resource as the id, and handleResponse matches
        // the same literal. No loading indicator is shown for this request.
        ReqBuyFundEvalVali bean = new ReqBuyFundEvalVali("/buyPermissionsValidation.app", "/buyPermissionsValidation.app");
        bean.setProductType("BROKER");
        bean.setFundCode(productId);
        requester.request(bean, RespBuyPermissionsValidation.class);
    }

    @Override
    public void loadFundRate(String productId) {
        // Sent without showing the loading indicator.
        ReqQryBuyFundRate bean = new ReqQryBuyFundRate(ResourceUtils.getString2(R.string.req_qry_buy_fund_code_rate), ResourceUtils.getString2(R.string.req_qry_buy_fund_code_rate));
        bean.setFundCode(productId);
        requester.request(bean, RespQryBuyFundRate.class);
    }

    @Override
    public void loadEvaluationUrl(int evaluationType) {
        productView.showLoading(null);
        // Type 0 asks for the collect-information URL and type 1 for the investor-evaluation URL,
        // matching the values that BuyPermissionChecker passes to onEvaluationTypeSelected. Any
        // other value sends no request.
        switch (evaluationType) { //0 个人信息完善, 1 风险测评
            case 0:
                // Both cases reuse ReqGetRiskEvaluationUrl and differ only in the id and the
                // expected response class.
                ReqGetRiskEvaluationUrl bean = new ReqGetRiskEvaluationUrl("/getCollectInfomationUrl.app", "/getCollectInfomationUrl.app");
                requester.request(bean, RespGetUserInfoUrl.class);
                break;
            case 1:
                ReqGetRiskEvaluationUrl bean2 = new ReqGetRiskEvaluationUrl(ResourceUtils.getString2(R.string.req_investor_evaluation), ResourceUtils.getString2(R.string.req_investor_evaluation));
                requester.request(bean2, RespGetRiskEvaluationUrl.class);
                break;
        }
    }
}
