/*
 * Loads a fund company's page through the requester inherited from BasePresenter and hands the
 * reply to CompanyView. requestCompanyPage tags the request with "qryFundCompanyPage", and
 * handleResponse forwards only a successful reply carrying that same respId. Any other code goes
 * to showError instead.
 */
package com.talroren.lbf.activity.fund.company;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQryFundCompanyPage;
import com.talroren.lbf.bean.net.RespQryFundCompanyPage;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

public class CompanyPresenterImpl extends BasePresenter implements CompanyPresenter {

    private CompanyView companyView = null;

    public CompanyPresenterImpl(CompanyView view) {
        this.companyView = view;
        this.view = view;
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        if ("000".equals(baseResponse.getRespCode())) {
            if ("qryFundCompanyPage".equals(baseResponse.getRespId())) {
                RespQryFundCompanyPage bean = (RespQryFundCompanyPage) baseResponse;
                companyView.showCompanyPage(bean);
            }
        } else {
            companyView.showError(baseResponse.getRespMessage());
        }

        // Runs after every reply, success or failure, and this hides the loading the activity
        // shows before requesting.
        companyView.hideLoading();
    }

    @Override
    public void requestCompanyPage(String companyId) {
        // The first argument must stay equal to the respId checked in handleResponse.
        ReqQryFundCompanyPage reqQryFundCompanyPage = new ReqQryFundCompanyPage("qryFundCompanyPage",
                ResourceUtils.getString2(R.string.f_home_page));
        reqQryFundCompanyPage.setCompanyId(companyId);
        requester.request(reqQryFundCompanyPage, RespQryFundCompanyPage.class);
    }
}
