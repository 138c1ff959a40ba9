/*
 * Sends three requests for the offline buy page and passes each reply to BuyResultCallback. Every
 * request object is built with the same resource string for both constructor arguments.
 * handleResponse compares the reply's response id with those strings to choose the callback. Any
 * code other than "000" becomes an error message, whatever the request.
 */
package com.talroren.lbf.activity.fund.underlinefund;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqBuyProductDetail;
import com.talroren.lbf.bean.net.ReqQryBuyFundRate;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespQryBuyFundRate;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 与基金线下买入页（buyfund.BuyFundPresenterImpl）同样的三个请求，按应答 id 分发
 */
public class UnderlineBuyPresenterImpl extends BasePresenter implements UnderlineBuyPresenter {
    private final BuyResultCallback callback;

    public UnderlineBuyPresenterImpl(BuyResultCallback callback) {
        this.callback = callback;
        // The callback also fills the base presenter's view field.
        this.view = callback;
    }

    @Override
    public void queryBuyProductDetail(String productId, String orderId) {
        callback.showLoading(null);
        ReqBuyProductDetail request = new ReqBuyProductDetail(ResourceUtils.getString2(R.string.buyProductDetail), ResourceUtils.getString2(R.string.buyProductDetail));
        request.setProductId(productId);
        request.setOrderId(orderId);
        requester.request(request, RespBuyProductDetail.class);
    }

    @Override
    public void checkBuy(String productId, String productType, String buyAmount) {
        callback.showLoading(null);
        ReqQueryBuyEquityCountBean request = new ReqQueryBuyEquityCountBean(ResourceUtils.getString2(R.string.queryBuyEquityCount), ResourceUtils.getString2(R.string.queryBuyEquityCount));
        request.setProductType(productType);
        request.setProductId(productId);
        // The product category is fixed for this page; only type, id and amount vary.
        request.setProductCategory("3");
        request.setBuyAmount(buyAmount);
        requester.request(request, RespQueryBuyEquityCountBean.class);
    }

    @Override
    public void queryBuyFundRate(String fundCode) {
        // No loading indicator is shown for the rate query, but its reply still hides one in
        // handleResponse.
        ReqQryBuyFundRate request = new ReqQryBuyFundRate(ResourceUtils.getString2(R.string.qryBuyFundRate), ResourceUtils.getString2(R.string.qryBuyFundRate));
        request.setFundCode(fundCode);
        requester.request(request, RespQryBuyFundRate.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is hidden for every reply first, including replies with an unmatched id, which
        // then do nothing more.
        callback.hideLoading();
        if (!"000".equals(response.getRespCode())) {
            callback.showError(response.getRespMessage());
        } else if (ResourceUtils.getString2(R.string.buyProductDetail).equals(response.getRespId())) {
            callback.onProductDetailLoaded((RespBuyProductDetail) response);
        } else if (ResourceUtils.getString2(R.string.qryBuyFundRate).equals(response.getRespId())) {
            callback.onFundRateLoaded((RespQryBuyFundRate) response);
        } else if (ResourceUtils.getString2(R.string.queryBuyEquityCount).equals(response.getRespId())) {
            String flag = ((RespQueryBuyEquityCountBean) response).getFlag();
            // When CommonUtils.isEmpty reports the flag empty, "0" is sent instead; any other flag
            // passes through unchanged.
            callback.goToConfirmBuy(CommonUtils.isEmpty(flag) ? "0" : flag);
        }
    }
}
