/*
 * Drives the fund purchase screen: each public method builds one typed request, tags it with an
 * endpoint identifier and hands it to the requester inherited from BasePresenter. handleResponse
 * later routes each reply by that identifier to the matching BuyFundView callback. A reply with
 * code "000" is dispatched by its respId, and any other code hides loading and shows the server
 * message. The requests share no state in this class, so callers may issue them in any order.
 */
package com.talroren.lbf.activity.fund.buyfund;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqIsSupportOfflinePurchase;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.RespIsSupportOfflinePurchase;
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

/** 购买基金 Presenter 实现类 */
public class BuyFundPresenterImpl extends BasePresenter implements BuyFundPresenter {

  /**
   * Typed reference for the screen-specific callbacks, set once in the constructor alongside the
   * base class's view field.
   */
  private BuyFundView buyFundView = null;

  public BuyFundPresenterImpl(BuyFundView view) {
    this.buyFundView = view;
    this.view = view;
  }

  @Override
  public void queryInvestCycle(String productId, String orderId) {
    // handleResponse does not hide loading after a successful product-detail reply, so this
    // indicator stays up once the detail arrives.
    buyFundView.showLoading("2");
    // The same endpoint string is passed as both constructor arguments, and handleResponse matches
    // the reply's respId against it.
    ReqBuyProductDetail req = new ReqBuyProductDetail(
        ResourceUtils.getString2(R.string.req_buyProductDetail),
        ResourceUtils.getString2(R.string.req_buyProductDetail));
    req.setProductId(productId);
    req.setOrderId(orderId);
    requester.request(req, RespBuyProductDetail.class);
  }

  @Override
  public void handleResponse(BaseResponse response) {
    // Hides loading for every reply except product detail. For example, a fee-rate reply hides it
    // here, while a successful detail reply leaves it showing. Replies to validateBuyPermission
    // and loadFundDetail hide it even though those calls never showed it.
    if (!ResourceUtils.getString2(R.string.req_buyProductDetail).equals(response.getRespId())) {
      buyFundView.hideLoading();
    }
    // "000" is the only code treated as success. Each branch casts to the response class its
    // request method asked for, so a respId must stay paired with that class.
    if ("000".equals(response.getRespCode())) {
      if (ResourceUtils.getString2(R.string.req_buyProductDetail).equals(response.getRespId())) {
        // 基金定投产品详情
        RespBuyProductDetail respBuyProductDetail = (RespBuyProductDetail) response;
        buyFundView.showProductDetail(respBuyProductDetail);
      } else if ("/buyPermissionsValidation.app".equals(response.getRespId())) {
        RespBuyPermissionsValidation respBuyPermissionsValidation = (RespBuyPermissionsValidation) response;
        buyFundView.showPermissionResult(respBuyPermissionsValidation);
      } else if (ResourceUtils.getString2(R.string.req_get_buy_fund_rate).equals(response.getRespId())) {
        RespQryBuyFundRate bean = (RespQryBuyFundRate) response;
        buyFundView.showFundRate(bean);
      } else if (ResourceUtils.getString2(R.string.req_free_lock).equals(response.getRespId())) {
        RespQueryBuyEquityCountBean respQueryBuyEquityCountBean = (RespQueryBuyEquityCountBean) response;
        String msg = respQueryBuyEquityCountBean.getFlag();
        // When CommonUtils.isEmpty reports the flag empty, "0" is sent instead. So an empty flag
        // reaches showTip as "0", while a flag of "1" passes through unchanged.
        if (CommonUtils.isEmpty(respQueryBuyEquityCountBean.getFlag())) {
            msg = "0";
        }
        buyFundView.showTip(msg);
      } else if (ResourceUtils.getString2(R.string.req_get_risk_evaluation).equals(response.getRespId())) {
        RespGetRiskEvaluationUrl bean = (RespGetRiskEvaluationUrl) response;
        buyFundView.showRiskUrl(bean.getRiskEvaluationUrl());
      } else if ("/getCollectInfomationUrl.app".equals(response.getRespId())) {
        RespGetUserInfoUrl respGetUserInfoUrl = (RespGetUserInfoUrl) response;
        buyFundView.showRiskUrl(respGetUserInfoUrl.getCollectInfomationUrl());
      } else if (ResourceUtils.getString2(R.string.req_isSupportOfflinePurchase).equals(response.getRespId())) {
        RespIsSupportOfflinePurchase respIsSupportOfflinePurchase = (RespIsSupportOfflinePurchase) response;
        buyFundView.showOfflineSupport(respIsSupportOfflinePurchase);
      }
    } else {
      // Failure path: for non-detail replies loading was already hidden above, so hideLoading can
      // run twice for one reply.
      buyFundView.hideLoading();
      buyFundView.showNotice(response.getRespMessage());
    }
  }

  @Override
  public void submitFundOrder(String fundCode, String productType, String buyAmount) {
    buyFundView.showLoading(null);
    // Submitting an order goes to the free-lock endpoint, and its reply surfaces through showTip
    // rather than an order-specific callback.
    ReqQueryBuyEquityCountBean req = new ReqQueryBuyEquityCountBean(ResourceUtils.getString2(R.string.req_free_lock),
            ResourceUtils.getString2(R.string.req_free_lock));
    req.setProductType(productType);
    req.setProductId(fundCode);
    req.setProductCategory("3");
    req.setBuyAmount(buyAmount);
    requester.request(req, RespQueryBuyEquityCountBean.class);
  }

  @Override
  public void validateBuyPermission(String fundCode) {
    // Sent without a loading indicator, yet the reply still calls hideLoading in handleResponse.
    ReqBuyFundEvalVali req = new ReqBuyFundEvalVali("/buyPermissionsValidation.app",
            "/buyPermissionsValidation.app");
    // Product type is fixed to "LMF", the same value checkPermissions sends.
    req.setProductType("LMF");
    req.setFundCode(fundCode);
    requester.request(req, RespBuyPermissionsValidation.class);
  }

  @Override
  public void loadFundDetail(String fundCode) {
    ReqQryBuyFundRate req = new ReqQryBuyFundRate(ResourceUtils.getString2(R.string.req_get_buy_fund_rate),
            ResourceUtils.getString2(R.string.req_get_buy_fund_rate));
    req.setFundCode(fundCode);
    requester.request(req, RespQryBuyFundRate.class);
  }

  @Override
  public void checkPermissions() {
    buyFundView.showLoading("");
    ReqIsSupportOfflinePurchase req = new ReqIsSupportOfflinePurchase(ResourceUtils.getString2(R.string.req_isSupportOfflinePurchase),
            ResourceUtils.getString2(R.string.req_isSupportOfflinePurchase));
    req.setProductType("LMF");
    requester.request(req, RespIsSupportOfflinePurchase.class);
  }

  @Override
  public void requestRiskEvaluation(int riskCode) {
    buyFundView.showLoading(null);
    // riskCode 0 requests the information-collection URL and 1 requests the risk-evaluation URL.
    // Both reuse ReqGetRiskEvaluationUrl and differ only in endpoint and response class. Any other
    // value sends no request and leaves the indicator shown above in place.
    switch (riskCode) {
      case 0: {
        ReqGetRiskEvaluationUrl req = new ReqGetRiskEvaluationUrl("/getCollectInfomationUrl.app",
                "/getCollectInfomationUrl.app");
        requester.request(req, RespGetUserInfoUrl.class);
      }
      break;
      case 1: {
        ReqGetRiskEvaluationUrl req = new ReqGetRiskEvaluationUrl(ResourceUtils.getString2(R.string.req_get_risk_evaluation),
                ResourceUtils.getString2(R.string.req_get_risk_evaluation));
        requester.request(req, RespGetRiskEvaluationUrl.class);
      }
      break;
      default:
      break;
    }
  }
}
