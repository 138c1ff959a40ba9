/*
 * Builds fund-list page requests and turns each reply into a call on FundListView. requestFundList
 * picks the request id by mode. handleResponse uses the id carried by the reply to tell a refresh
 * from an append, then always calls hideLoading so the view can stop its pull animations.
 */
package com.talroren.lbf.activity.fund.list;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryFundbyType;
import com.talroren.lbf.bean.net.RespQryFundbyType;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class FundListPresenter extends BasePresenter implements FundListPresenterApi {

    private FundListView fundListView = null;

    public FundListPresenter(FundListView view) {
        this.fundListView = view;
        this.view = view;
    }

    @Override
    public void requestFundList(String companyId, String type, String currentPage, boolean clear) {
        // A clearing request always asks for page 1 under "qryFundbyTypeDown" and ignores
        // currentPage. A paging request sends currentPage under "qryFundbyType". Both ask for 15
        // items per page.
        if (clear) {
            ReqQryFundbyType request = new ReqQryFundbyType("qryFundbyTypeDown", ResourceUtils.getResourcesString(R.string.req_cad_iot23));
            request.setCompanyId(companyId);
            request.setType(type);
            request.setPageIndex("1");
            request.setPageCount("15");
            requester.request(request, RespQryFundbyType.class);
        } else {
            ReqQryFundbyType request = new ReqQryFundbyType("qryFundbyType", ResourceUtils.getResourcesString(R.string.req_cad_iot23));
            request.setCompanyId(companyId);
            request.setType(type);
            request.setPageIndex(currentPage);
            request.setPageCount("15");
            requester.request(request, RespQryFundbyType.class);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {

        // "000" is the success code. A successful reply with any other id is dropped but still
        // ends loading.
        if ("000".equals(response.getRespCode())) {
            if ("qryFundbyType".equals(response.getRespId())) {
                fundListView.showFundList((RespQryFundbyType) response, false);

            } else if ("qryFundbyTypeDown".equals(response.getRespId())) {
                fundListView.showFundList((RespQryFundbyType) response, true);
            }

        } else {
            fundListView.showError(response.getRespMessage());
        }
        fundListView.hideLoading();
    }
}
