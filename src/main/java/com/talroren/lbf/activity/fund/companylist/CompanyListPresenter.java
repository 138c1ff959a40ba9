/*
 * Builds paged fund-company queries and routes each reply back to the list view. requestPage sends
 * a query through the inherited requester. handleResponse hides loading, then calls
 * showCompanyList for the success code or showError for any other code.
 */
package com.talroren.lbf.activity.fund.companylist;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.net.ReqQueryFundCompany;
import com.talroren.lbf.bean.net.ResqQueryFundCompany;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.CommonUtils;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 基金公司列表Presenter
 */
public class CompanyListPresenter extends BasePresenter implements CompanyListRequest {
    /**
     * Sent as the page count and parsed by the activity to detect the last page.
     */
    public static String PAGE_SIZE = "15";

    CompanyListView companyListView = null;

    public CompanyListPresenter(CompanyListView v) {
        super();
        this.companyListView = v;
        // The same object is stored both as the typed view used here and as the inherited view
        // field.
        this.view = v;
    }

    @Override
    public void requestPage(int pageIndex) {
        //基金公司列表
        ReqQueryFundCompany reqQueryFundCompany = new ReqQueryFundCompany(ResourceUtils.getString(R.string.queryFundCompany), ResourceUtils.getString(R.string.queryFundCompany));
        // The int page index is sent as a string.
        reqQueryFundCompany.setPageIndex(CommonUtils.valueOf(pageIndex));
        reqQueryFundCompany.setPageCount(PAGE_SIZE);
        // Passing the response class lets handleResponse cast the reply to ResqQueryFundCompany.
        requester.request(reqQueryFundCompany, ResqQueryFundCompany.class);
    }

    /**
     * 业务处理
     */
    @Override
    public void handleResponse(BaseResponse mBaseResponse) {
        // Runs before the branch, so loading is hidden on both success and error.
        companyListView.hideLoading();
        try {
            // Calling equals on the literal sends a null code to showError instead of throwing.
            if ("000".equals(mBaseResponse.getRespCode())) {
                ResqQueryFundCompany resp = (ResqQueryFundCompany) mBaseResponse;
                companyListView.showCompanyList(resp);
            } else {
                companyListView.showError(mBaseResponse.getRespMessage());
            }
        } catch (Exception e) {
            // Exceptions from the cast or the view callbacks are printed and not rethrown.
            e.printStackTrace();
        }
    }
}
