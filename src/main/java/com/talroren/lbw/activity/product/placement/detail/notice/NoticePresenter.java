/*
 * Requests a product's notices and routes the reply to a NoticeView. loadNotice shows loading,
 * sends the request with the product code as fund id, and lets the inherited dataSource deliver
 * the reply to handleResponse. handleResponse forwards successful notice replies, shows failed
 * replies as a toast, and hides loading either way.
 */
package com.talroren.lbw.activity.product.placement.detail.notice;

import com.talroren.lbw.activity.base.BaseRequestHandler;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqGetPvoFundNotice;
import com.talroren.lbw.bean.net.LbwRespGetPvoFundNotice;

public class NoticePresenter extends BaseRequestHandler implements NoticePresenterApi {
    private NoticeView view;

    public NoticePresenter(NoticeView activityView) {
        // Both the inherited activityView and the typed view refer to the same screen object.
        this.activityView = activityView;
        this.view = activityView;
    }

    @Override
    public void handleResponse(LbwBaseResponse response) {
        // Only code "000" counts as success. Any other code shows the server message instead.
        if ("000".equals(response.getRespCode())) {
            // Successful replies with a different id are ignored here.
            if ("/getPvoFundNotice.app".equals(response.getRespId())) {
                LbwRespGetPvoFundNotice resp = (LbwRespGetPvoFundNotice) response;
                view.showNotice(resp);
            }
        } else {
            view.showToast(response.getRespMessage());
        }

        // Runs on success and on failure alike, so the loading indicator never stays up after a
        // reply.
        view.hideLoading();
    }

    public void loadNotice(String productCode) {
        view.showLoading(null);
        LbwReqGetPvoFundNotice req = new LbwReqGetPvoFundNotice("/getPvoFundNotice.app", "/getPvoFundNotice.app");
        req.setFundId(productCode);
        dataSource.request(req, LbwRespGetPvoFundNotice.class);
    }
}
