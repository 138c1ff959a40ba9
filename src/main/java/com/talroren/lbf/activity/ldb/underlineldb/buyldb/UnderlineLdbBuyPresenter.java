/*
 * Sends each buy-screen request through the inherited requester and routes every reply back to the
 * view. handleResponse hides loading and then dispatches on respId for code "000", or shows the
 * server message for any other code. Product-detail replies go to showProductDetail, agreement
 * replies to showElecAgreements, order pre-check replies to onOrderSubmitted, and equity-count
 * replies to navigateToConfirm. This drives the activity's request chain.
 */
package com.talroren.lbf.activity.ldb.underlineldb.buyldb;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.ReqOrderSubmitBean;
import com.talroren.lbf.bean.ReqQueryBuyEquityCountBean;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqBuyProductDetail;
import com.talroren.lbf.bean.net.RespBuyProductDetail;
import com.talroren.lbf.bean.net.RespOrderSubmitBean;
import com.talroren.lbf.bean.net.RespQueryBuyEquityCountBean;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class UnderlineLdbBuyPresenter extends BasePresenter implements UnderlineLdbBuyInteractor {
    UnderlineLdbBuyView buyView;

    public UnderlineLdbBuyPresenter(UnderlineLdbBuyView buyView) {
        this.buyView = buyView;
        // The view is stored twice: typed for the buy-specific callbacks, and in the inherited
        // field used by the base class.
        this.view = buyView;
    }

    @Override
    public void queryProductDetail(ReqBuyProductDetail reqQueryWtAccountInfo) {
        buyView.showLoading(null);
        requester.request(reqQueryWtAccountInfo, RespBuyProductDetail.class);
    }

    @Override
    public void prepareOrder(ReqOrderSubmitBean submitBean) {
        buyView.showLoading(null);
        // Agreements and the order pre-check share a response class, so only the request's id
        // tells them apart when the reply arrives.
        requester.request(submitBean, RespOrderSubmitBean.class);
    }

    @Override
    public void submitOrder(ReqOrderSubmitBean submitBean) {
        buyView.showLoading("2");
        requester.request(submitBean, RespOrderSubmitBean.class);
    }

    @Override
    public void queryBuyEquityCount(ReqQueryBuyEquityCountBean queryBuyEquityCountBean) {
        // No loading indicator is shown for this call, though handleResponse still hides loading
        // when the reply comes.
        requester.request(queryBuyEquityCountBean, RespQueryBuyEquityCountBean.class);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is hidden before any check, so it also goes away on error codes.
        buyView.hideLoading();
        try {
            if ("000".equals(response.getRespCode())) {
                // Dispatch is by respId. A successful reply whose id matches no branch is silently
                // ignored.
                if (ResourceUtils.getString2(R.string.string_identify_1001).equals(response.getRespId())) {
                    //产品详情
                    RespBuyProductDetail productDetail = (RespBuyProductDetail) response;
                    buyView.showProductDetail(productDetail);
                } else if (ResourceUtils.getString2(R.string.asset_chase_200).equals(response.getRespId())) {
                    RespQueryBuyEquityCountBean buyEquityCountBean = (RespQueryBuyEquityCountBean) response;
                    buyView.navigateToConfirm(buyEquityCountBean);
                } else if (ResourceUtils.getString2(R.string.asset_chase_11).equals(response.getRespId())) {
                    //下单
                    RespOrderSubmitBean respTransAccountOrder = (RespOrderSubmitBean) response;
                    buyView.onOrderSubmitted(respTransAccountOrder);
                } else if (ResourceUtils.getString2(R.string.asset_chase_112).equals(response.getRespId())) {
                    RespOrderSubmitBean respTransAccountOrder = (RespOrderSubmitBean) response;
                    buyView.showElecAgreements(respTransAccountOrder);
                }
            } else {
                buyView.showMessage(response.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
