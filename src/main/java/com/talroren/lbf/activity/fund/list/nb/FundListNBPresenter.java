/*
 * Sends fund-list page requests and passes each reply to FundListNBView, parsed as
 * RespQryFundbyTypeNB. The request id chosen in requestFundList comes back in the reply, and
 * handleResponse uses it to choose between replacing and appending. hideLoading is called after
 * every reply so the view can end its pull animations.
 */
package com.talroren.lbf.activity.fund.list.nb;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryFundbyType;
import com.talroren.lbf.bean.net.RespQryFundbyTypeNB;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class FundListNBPresenter extends BasePresenter implements FundListNBPresenterApi {

    private FundListNBView fundListNBView = null;

    public FundListNBPresenter(FundListNBView view) {
        this.fundListNBView = view;
        this.view = view;
    }

    @Override
    public void requestFundList(String companyId, String type, String currentPage, boolean clear) {
        // A clearing call always requests page 1 with id "qryFundbyTypeDown" and does not use
        // currentPage. Otherwise currentPage is sent with id "qryFundbyType". The page size is 15
        // either way.
        if (clear) {
            ReqQryFundbyType request = new ReqQryFundbyType("qryFundbyTypeDown", ResourceUtils.getResourcesString(R.string.req_cad_iot23));
            request.setCompanyId(companyId);
            request.setType(type);
            request.setPageIndex("1");
            request.setPageCount("15");
            requester.request(request, RespQryFundbyTypeNB.class);
        } else {
            ReqQryFundbyType request = new ReqQryFundbyType("qryFundbyType", ResourceUtils.getResourcesString(R.string.req_cad_iot23));
            request.setCompanyId(companyId);
            request.setType(type);
            request.setPageIndex(currentPage);
            request.setPageCount("15");
            requester.request(request, RespQryFundbyTypeNB.class);
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {

        // Only "000" counts as success. Successful replies with an unknown id show nothing but
        // still end loading.
        if ("000".equals(response.getRespCode())) {
            if ("qryFundbyType".equals(response.getRespId())) {
                fundListNBView.showFundList((RespQryFundbyTypeNB) response, false);

            } else if ("qryFundbyTypeDown".equals(response.getRespId())) {
                fundListNBView.showFundList((RespQryFundbyTypeNB) response, true);
            }

        } else {
            fundListNBView.showError(response.getRespMessage());
        }
        fundListNBView.hideLoading();
    }
}
