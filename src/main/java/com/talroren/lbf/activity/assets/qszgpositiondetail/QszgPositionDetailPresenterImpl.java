/*
 * Builds the two requests the detail screen needs and sends them through the inherited requester.
 * handleResponse hides loading first, then routes respCode "000" by respId to showPosition or
 * showOrderList; any other code goes to showError20. Request failures also end in showError20,
 * with an empty message.
 */
package com.talroren.lbf.activity.assets.qszgpositiondetail;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqFundtradeList;
import com.talroren.lbf.bean.net.ReqQryMBrokInfoPosition;
import com.talroren.lbf.bean.net.RespFundtradeListQszg;
import com.talroren.lbf.bean.net.RespQryMBrokInfoPosition;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;
import com.talroren.library.util.log.Logger;

public class QszgPositionDetailPresenterImpl extends BasePresenter
        implements QszgPositionDetailPresenter {
    /**
     * Keeps the specific view type for its extra callbacks, while the base class keeps the same
     * object in its view field.
     */
    QszgPositionDetailView detailView;

    public QszgPositionDetailPresenterImpl(QszgPositionDetailView view) {
        super();
        this.detailView = view;
        this.view = view;
    }

    @Override
    public void onRequestError(Exception e) {
        super.onRequestError(e);
        // The empty message shows no toast; it lets a failed pull-up page step back.
        detailView.showError20("");
    }

    /**
     * 请求返回数据
     *
     * @param response 基类
     */
    @Override
    public void handleResponse(BaseResponse response) {
        // Called before any parsing, so the spinners stop even if the cast or the display code
        // throws.
        detailView.hideLoading();

        try {
            if ("000".equals(response.getRespCode())) {
                // The respId is matched against the same paths that loadPosition and loadOrderList
                // pass to their request constructors.
                if ("/fundPositionDetails.app".equals(response.getRespId())) {
                    RespQryMBrokInfoPosition respQryMBrokInfoPosition = (RespQryMBrokInfoPosition) response;
                    detailView.showPosition(respQryMBrokInfoPosition);
                } else if ("/fundtradeList.app".equals(response.getRespId())) {
                    RespFundtradeListQszg respFundtradeList = (RespFundtradeListQszg) response;
                    detailView.showOrderList(respFundtradeList);
                }
            } else {
                detailView.showError20(response.getRespMessage());
            }
        } catch (Exception e) {
            // Exceptions from the view are logged and swallowed, so the screen keeps whatever it
            // showed before.
            Logger.error("QszgPositionDetailPresenter", "资管持仓详情", e);
        }
    }

    /**
     * 分页查询基金的订单列表
     *
     * @param fundCode 基金编码
     * @param pageIndex 分页索引
     */
    @Override
    public void loadOrderList(int pageIndex, String fundCode) {
        ReqFundtradeList reqFundtradeList =
                new ReqFundtradeList("/fundtradeList.app", ResourceUtils.getString2(R.string.activity_title_share_order_list));
        // The order type, product type, transaction type and empty status are fixed filters. Pages
        // hold 10 records each, and the page index is sent as text.
        reqFundtradeList.setOrderType("LMF");
        reqFundtradeList.setProductType("5");
        reqFundtradeList.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        reqFundtradeList.setPageCount("10");
        reqFundtradeList.setFundCode(fundCode);
        reqFundtradeList.setFundTransType("3");
        reqFundtradeList.setFundTransStatus("");
        requester.request(reqFundtradeList, RespFundtradeListQszg.class);
    }

    /**
     * 获取持仓详情
     *
     * @param fundCode 基金代码
     */
    @Override
    public void loadPosition(String fundCode) {
        ReqQryMBrokInfoPosition reqQryMBrokInfoPosition =
                new ReqQryMBrokInfoPosition(
                        "/fundPositionDetails.app", ResourceUtils.getString2(R.string.activity_title_share_list));
        reqQryMBrokInfoPosition.setFundCode(fundCode);
        requester.request(reqQryMBrokInfoPosition, RespQryMBrokInfoPosition.class);
    }
}
