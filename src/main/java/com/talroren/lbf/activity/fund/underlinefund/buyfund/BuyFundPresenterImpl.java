/*
 * Sends the buy-fund screen's network requests and routes each reply back to the view. Each
 * request is built with the same resource string as both constructor arguments. handleResponse
 * recognises a reply by comparing its response id with that string, then casts it to the matching
 * response class. A reply with code "000" goes to the view method for its kind, and any other code
 * goes to showError with the server message. Loading is shown by the detail and equity requests,
 * and it is hidden on every reply before dispatch.
 */
package com.talroren.lbf.activity.fund.underlinefund.buyfund;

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

public class BuyFundPresenterImpl extends BasePresenter implements BuyFundPresenter {
    BuyFundView fundView;

    /**
     * The same view is stored twice: typed as BuyFundView for the screen callbacks, and in the
     * inherited view field.
     */
    BuyFundPresenterImpl(BuyFundView buyFundView) {
        this.fundView = buyFundView;
        this.view = buyFundView;
    }

    @Override
    public void requestProductDetail(String fundCode, String orderId) {
        fundView.showLoading(null);
        // Both constructor arguments carry the buyProductDetail string, and handleResponse matches
        // the reply's respId against that same string.
        ReqBuyProductDetail request = new ReqBuyProductDetail(ResourceUtils.getString2(R.string.buyProductDetail), ResourceUtils.getString2(R.string.buyProductDetail));
        request.setProductId(fundCode);
        request.setOrderId(orderId);
        requester.request(request, RespBuyProductDetail.class);
    }

    @Override
    public void handleResponse(BaseResponse responseBean) {
        fundView.hideLoading();
        // Only "000" counts as success. A successful reply whose respId matches none of the three
        // strings is dropped after loading is hidden.
        if ("000".equals(responseBean.getRespCode())) {
            if (ResourceUtils.getString2(R.string.buyProductDetail).equals(responseBean.getRespId())) {
                RespBuyProductDetail response = (RespBuyProductDetail) responseBean;
                fundView.showProductDetail(response);
            } else if (ResourceUtils.getString2(R.string.qryBuyFundRate).equals(responseBean.getRespId())) {
                RespQryBuyFundRate rate = (RespQryBuyFundRate) responseBean;
                fundView.showFundRate(rate);
            } else if (ResourceUtils.getString2(R.string.queryBuyEquityCount).equals(responseBean.getRespId())) {
                RespQueryBuyEquityCountBean bean = (RespQueryBuyEquityCountBean) responseBean;
                String bk = bean.getFlag();
                // An empty flag is replaced by "0", so showEquityFlag gets "0" rather than an
                // empty value.
                if (CommonUtils.isEmpty(bean.getFlag())) {
                    bk = "0";
                }
                fundView.showEquityFlag(bk);
            }
        } else {
            fundView.showError(responseBean.respMessage);
        }
    }

    @Override
    public void requestEquityCount(String productId, String productType, String buyAmount) {
        fundView.showLoading(null);
        ReqQueryBuyEquityCountBean request = new ReqQueryBuyEquityCountBean(ResourceUtils.getString2(R.string.queryBuyEquityCount), ResourceUtils.getString2(R.string.queryBuyEquityCount));
        request.setProductType(productType);
        request.setProductId(productId);
        // The category is always sent as "3", whatever the arguments are.
        request.setProductCategory("3");
        request.setBuyAmount(buyAmount);
        requester.request(request, RespQueryBuyEquityCountBean.class);
    }

    @Override
    public void requestFundRate(String fundCode) {
        // No loading is shown here, yet the reply still passes through handleResponse, which calls
        // hideLoading.
        ReqQryBuyFundRate reqQryBuyFundRate =
                new ReqQryBuyFundRate(
                        ResourceUtils.getString2(R.string.qryBuyFundRate),
                        ResourceUtils.getString2(R.string.qryBuyFundRate));
        reqQryBuyFundRate.setFundCode(fundCode);
        requester.request(reqQryBuyFundRate, RespQryBuyFundRate.class);
    }
}
