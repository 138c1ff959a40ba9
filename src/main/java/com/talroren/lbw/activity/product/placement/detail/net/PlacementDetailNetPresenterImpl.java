/*
 * Requests one page of a fund's net value history and hands the result to the view. A successful
 * "/getPvoFundNav.app" response goes to showFundNav, and any other code shows the message as a
 * toast. Every response then calls hideLoading, which also stops both pull animations.
 */
package com.talroren.lbw.activity.product.placement.detail.net;

import com.talroren.lbw.activity.base.BaseRequestHandler;
import com.talroren.lbw.bean.base.LbwBaseResponse;
import com.talroren.lbw.bean.net.LbwReqGetPvoFundNav;
import com.talroren.lbw.bean.net.LbwRespGetPvoFundNav;

public class PlacementDetailNetPresenterImpl extends BaseRequestHandler implements PlacementDetailNetPresenter {
    private PlacementDetailNetView view;

    public PlacementDetailNetPresenterImpl(PlacementDetailNetView view) {
        this.activityView = view;
        this.view = view;
    }

    /**查询基金历史净值
     */
    public void requestFundNav(int pageIndex,String fundCode) {
        LbwReqGetPvoFundNav req = new LbwReqGetPvoFundNav("/getPvoFundNav.app","/getPvoFundNav.app");
        req.setPageIndex(pageIndex);
        // Each request asks for 15 rows per page.
        req.setPageCount(15);
        req.setFundId(fundCode);
        dataSource.request(req, LbwRespGetPvoFundNav.class);
    }

    /* 响应信息处理
     */
    @Override
    public void handleResponse(LbwBaseResponse response) {
        if ("000".equals(response.getRespCode())) {
            if ("/getPvoFundNav.app".equals(response.getRespId())) {
                LbwRespGetPvoFundNav resp = (LbwRespGetPvoFundNav) response;
                view.showFundNav(resp);
            }
        } else {
            view.showToast(response.getRespMessage());
        }
        view.hideLoading();
    }
}
