/*
 * Sends the purchase request and the order status queries, parsing both replies as
 * RespQryMemberOrder, and routes each reply by its code and respId. A "000" reply to either
 * request goes to onOrderQueried. A "999" reply to the purchase goes to onPurchaseFailed. Anything
 * else is shown as an error.
 */
package com.talroren.lbf.activity.vip.buy.confirm;

import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.vip.net.ReqPurchaseMember;
import com.talroren.lbf.bean.vip.net.ReqQryMemberOrder;
import com.talroren.lbf.bean.vip.net.RespQryMemberOrder;
import com.talroren.lbf.presenter.view.BasePresenter;

public class VipConfirmPresenterImpl extends BasePresenter implements VipConfirmPresenter {
    private VipConfirmView view = null;

    public VipConfirmPresenterImpl(VipConfirmView view2) {
        this.view = view2;
        super.view = view2;
    }

    public void purchase(ReqPurchaseMember request) {
        // Parsed as RespQryMemberOrder so that a successful purchase reply can feed onOrderQueried
        // directly.
        requester.request(request, RespQryMemberOrder.class);
    }

    public void queryMemberOrder(String orderId) {
        ReqQryMemberOrder reqQryMemberOrder = new ReqQryMemberOrder("/qryMemberOrder.app", "/qryMemberOrder.app");
        reqQryMemberOrder.setOrderId(orderId);
        requester.request(reqQryMemberOrder, RespQryMemberOrder.class);
    }

    @Override
    public void onError2(Exception e) {
        this.view.hideLoading();
        super.onError2(e);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Loading is not hidden on success here; onOrderQueried hides it once polling ends.
        if ("000".equals(response.getRespCode())) {
            if ("/purchaseMember.app".equals(response.getRespId()) || "/qryMemberOrder.app".equals(response.getRespId())) {
                this.view.onOrderQueried((RespQryMemberOrder) response);
            }
        } else if ("999".equals(response.getRespCode()) && "/purchaseMember.app".equals(response.getRespId())) {
            this.view.onPurchaseFailed(response);
            this.view.hideLoading();
        } else {
            this.view.showError(response.getRespMessage());
        }
    }
}
