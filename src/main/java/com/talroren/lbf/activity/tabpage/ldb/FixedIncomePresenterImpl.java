/*
 * Sends the requests for the fixed-income tab through the inherited requester, and checks login
 * status through a separate presenter. handleResponse first hides loading, then sends any code
 * other than "000" to the error display. Successful replies go to the view method matched by
 * respId, and ids it does not know are ignored. The request ids set in the load methods must stay
 * equal to the ids matched there.
 */
package com.talroren.lbf.activity.tabpage.ldb;

import com.talroren.lbf.R;
import com.talroren.lbf.bean.account.resp.RespLoginStatus;
import com.talroren.lbf.bean.base.BaseResponse;
import com.talroren.lbf.bean.firstpage.PageLdbBean;
import com.talroren.lbf.bean.net.ReqGetIndexPage;
import com.talroren.lbf.bean.net.ReqLdbTradList;
import com.talroren.lbf.bean.net.ReqQueryLDBProCycle;
import com.talroren.lbf.bean.net.ReqQueryLDBProductInfoList;
import com.talroren.lbf.bean.net.RespLdbTradList;
import com.talroren.lbf.bean.net.RespQueryLDBProCycle;
import com.talroren.lbf.bean.net.RespQueryLDBProductInfoList;
import com.talroren.lbf.presenter.account.LoginStatusView;
import com.talroren.lbf.presenter.account.impl.LoginStatusPresenterImpl;
import com.talroren.lbf.presenter.view.BasePresenter;
import com.talroren.lbf.util.ResourceUtils;

/**
 * 定期理财 tab 的请求（与 ldb.main.FixedIncomeMainPresenterImpl 同一组接口），按 respId 交给页面；只有 "000" 算成功
 */
public class FixedIncomePresenterImpl extends BasePresenter implements FixedIncomePresenter, LoginStatusView {
    private final FixedIncomeView fixedView;
    /**
     * Built with this object as its view, so the login result comes back to onLoginStatus.
     */
    private final LoginStatusPresenterImpl loginStatusPresenter = new LoginStatusPresenterImpl(this);

    public FixedIncomePresenterImpl(FixedIncomeView view) {
        super();
        fixedView = view;
        // The inherited view field gets the same object as fixedView.
        this.view = view;
    }

    /** 重新查询登录状态，已登录时页面重新加载 */
    @Override
    public void loadUserState() {
        loginStatusPresenter.getAccountLoginStatus();
    }

    @Override
    public void onLoginStatus(RespLoginStatus loginStatus) {
        // Only a true result reloads the page; a logged-out result does nothing.
        if (loginStatus.isData()) {
            fixedView.onLoginSuccess();
        }
    }

    @Override
    public void loadMarquee() {
        // The same string resource is used for both constructor arguments, and it is also the id
        // that handleResponse matches for trade replies.
        ReqLdbTradList req = new ReqLdbTradList(ResourceUtils.getString(R.string.RespLdbTradList_tag), ResourceUtils.getString(R.string.RespLdbTradList_tag));
        req.setOrderType("LDB");
        requester.request(req, RespLdbTradList.class);
    }

    @Override
    public void loadBanners() {
        ReqGetIndexPage req = new ReqGetIndexPage(ResourceUtils.getString(R.string.ReqGetIndexPage_Tag), ResourceUtils.getString(R.string.ReqGetIndexPage_Tag));
        req.setPageNo("LDFUND-APPM-INDEX3.2");
        requester.request(req, PageLdbBean.class);
    }

    @Override
    public void loadProducts(String min, String max, String sortType, String pageNo) {
        // The literal id here must equal the one matched in handleResponse. Each request asks for
        // a page of 10, with min, max, sort type and page number passed through as given.
        ReqQueryLDBProductInfoList req = new ReqQueryLDBProductInfoList("queryLDBProductInfoList", ResourceUtils.getString(R.string.product_key));
        req.setSortType(sortType);
        req.setInvestPeriodMin(min);
        req.setInvestPeriodMax(max);
        req.setPageCount("10");
        req.setPageIndex(pageNo);
        requester.request(req, RespQueryLDBProductInfoList.class);
    }

    @Override
    public void loadCycles() {
        // Uses the literal id "queryLDBProCycle", which handleResponse matches to show cycles.
        ReqQueryLDBProCycle req = new ReqQueryLDBProCycle("queryLDBProCycle", ResourceUtils.getString(R.string.queryLDBProCycle));
        requester.request(req, RespQueryLDBProCycle.class);
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
        // Shows the exception message in the view after the base class has handled the error.
        fixedView.showError74(e.getMessage());
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Runs before any check, so loading is hidden for failures and for unmatched ids too.
        fixedView.hideLoading();
        // The code is checked first, so a failed reply never reaches the branches below.
        if (!"000".equals(response.getRespCode())) {
            fixedView.showError74(response.getRespMessage());
        } else if ("queryLDBProCycle".equals(response.getRespId())) {
            RespQueryLDBProCycle cycles = (RespQueryLDBProCycle) response;
            // A null or empty cycle list leaves the cycle display unchanged.
            if (cycles.getProCycleList() != null && !cycles.getProCycleList().isEmpty()) {
                fixedView.showCycles(cycles.getProCycleList());
            }
        } else if ("queryLDBProductInfoList".equals(response.getRespId())) {
            fixedView.showProducts((RespQueryLDBProductInfoList) response);
        } else if (ResourceUtils.getString(R.string.ReqGetIndexPage_Tag).equals(response.getRespId())) {
            fixedView.showPage((PageLdbBean) response);
        } else if (ResourceUtils.getString(R.string.RespLdbTradList_tag).equals(response.getRespId())) {
            fixedView.showTrade((RespLdbTradList) response);
        }
    }
}
