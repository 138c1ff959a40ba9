/*
 * Builds the paged work-equity query and turns each reply into a view callback. Code "000" hands
 * over the usable list, while any other code or a failed request goes to showQueryError.
 */
package com.talroren.lbf.activity.my.workequity;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryWorkEquityFlagList;
import com.talroren.lbf.bean.net.RespQueryWorkEquityFlagList;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

public class WorkEquityFlagPresenterImpl extends BasePresenter implements WorkEquityFlagRequester {

    /**
     * Page size sent with every request.
     */
    public static String pageCount = "10"; //默认显示数量

    private WorkEquityFlagView equityView = null;

    public WorkEquityFlagPresenterImpl(WorkEquityFlagView view) {
        this.equityView = view;
        // Also passed to the base class, which takes this view in its view field.
        super.view = view;
    }

    @Override
    public void onRequestError(Exception ex) {
        this.equityView.hideLoading();
        super.onRequestError(ex);
        // Reports the failure with an empty message, so the view rolls back a load-more page and
        // stops its spinners.
        this.equityView.showQueryError("");
    }

    @Override
    public void handleResponse(BaseResponse response) {
        this.equityView.hideLoading();

        try {
            // Only a success code leads to the cast below; any other code sends the server message
            // to showQueryError.
            if ("000".equals(response.getRespCode())) { //成功
                RespQueryWorkEquityFlagList json = (RespQueryWorkEquityFlagList) response;
                // The reply id is what the view receives as totalCount.
                equityView.showEquityList(json.getUseableList(), response.getRespId());
            } else {
                equityView.showQueryError(response.getRespMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestList(int pageIndex, String productId, String productType, String buyAmount, String productCategory) {
        this.equityView.showLoading(null);
        ReqQueryWorkEquityFlagList req = new ReqQueryWorkEquityFlagList(productId, ResourceUtils.getString(R.string.work_equity_flag));
        req.setProductType(productType);
        req.setProductId(productId);
        req.setBuyAmount(buyAmount);
        req.setProductCategory(productCategory);
        req.setPageIndex(CommonUtils.toTrimmedString(pageIndex));
        req.setPageCount(WorkEquityFlagPresenterImpl.pageCount);
        this.requester.request(req, RespQueryWorkEquityFlagList.class);
    }
}
